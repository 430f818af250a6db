/*
 * A bottom sheet for picking goods, built on the device-selection layout and ids. setRv shares the
 * caller's goods list with the adapter, and each tapped row flips isSelect on its bean and redraws
 * that row. Confirming sends code 1 with the entire list before dismissing, so the caller reads
 * isSelect to find the chosen goods. Closing by touching outside sends nothing but keeps any
 * toggles already made on the shared beans.
 */
package com.dralarix.sys.ui.dailog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.CouponAddInfoBean
import com.dralarix.sys.ui.adpter.CouponGoodsSelectAdapter
import com.dralarix.sys.ui.listener.OnClickListener

class CouponGoodsSelectDialog(context: Context?, themeResId: Int, val listener: OnClickListener) :
    Dialog(context!!, themeResId) {
    private var adapterA = CouponGoodsSelectAdapter(null)
    private var data: MutableList<CouponAddInfoBean.DataBean.GoodsBean> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reuses the device dialog layout, so the RecyclerView and button ids below are the device
        // ones.
        setContentView(R.layout.dialog_device_code_select)
        initView()
    }

    private fun initView() {
        initDialog()
        initClickListener()
    }

    private fun initDialog() {
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.picker_view_slide_anim)
        setCanceledOnTouchOutside(true)
        window?.decorView?.setPadding(0, 0, 0, 0)
        //获得window窗口的属性
        val lp = window?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        //设置窗口属性
        window?.attributes = lp
        adapterA.setOnItemClickListener { _, _, position ->
            if (position < data.size) {
                // One tap selects and a second tap on the same row deselects, so tapping row 2
                // twice leaves it unselected.
                data[position].isSelect = !data[position].isSelect
                adapterA.notifyItemChanged(position)
            }

        }
        findViewById<RecyclerView>(R.id.device_select_dialog_rv)?.let {
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
            adapterA.setEmptyView(R.layout.recycleview_empty_layout, it)
            it.adapter = adapterA
        }
    }

    /**
     * Replaces both the stored reference and the adapter data, so later toggles and the confirm
     * callback act on this list.
     */
    fun setRv(list: MutableList<CouponAddInfoBean.DataBean.GoodsBean>) {
        data = list
        adapterA.setNewData(list)
    }


    private fun initClickListener() {
        findViewById<TextView>(R.id.device_select_dialog_btn)?.setOnClickListener {
            listener.click(1,data)
            dismiss()
        }
    }

}
