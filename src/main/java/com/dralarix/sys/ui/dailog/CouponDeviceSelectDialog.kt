/*
 * A bottom sheet that lists device entries with toggleable selection and hands the whole list back
 * on confirm. setRv stores the caller's list and gives it to the adapter, and item taps flip
 * isSelect on those same objects. The confirm button calls the listener with code 1 and the full
 * list, selected or not, leaving the filtering to the caller. Because the beans are shared,
 * toggles remain on the caller's objects even if the dialog closes without confirming.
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
import com.dralarix.sys.ui.adpter.CouponDeviceSelectAdapter
import com.dralarix.sys.ui.listener.OnClickListener

class CouponDeviceSelectDialog(context: Context?, themeResId: Int, val listener: OnClickListener) :
    Dialog(context!!, themeResId) {
    /**
     * Starts with no data, so rows appear only after setRv.
     */
    private var adapterA = CouponDeviceSelectAdapter(null)
    private var data: MutableList<CouponAddInfoBean.DataBean.LineBean.SubBean> = mutableListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
     * May run before or after the dialog is shown, since the adapter keeps the list and is
     * attached to the RecyclerView in initDialog.
     */
    fun setRv(list: MutableList<CouponAddInfoBean.DataBean.LineBean.SubBean>) {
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
