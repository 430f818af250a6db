/*
 * Bottom-sheet dialog that lists device entries, lets the user toggle each entry's isSelect flag,
 * and returns the whole list through listener on confirm. setRv hands the list to both the data
 * field and adapterA, and adapterA exists from construction, so setRv can be called before or
 * after the dialog is created. Item clicks flip the flag on the same objects the caller passed in.
 * The list sent with code 1 is therefore the caller's own list with its flags changed.
 */
package com.dralarix.sys.ui.dailog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.TemplateDeviceSelectBean
import com.dralarix.sys.ui.listener.OnClickListener
import com.dralarix.sys.ui.main.business.template.adapter.DeviceCodeSelectAdapter

class DeviceCodeSelectDialog(context: Context?, themeResId: Int,val listener: OnClickListener) :
    Dialog(context!!, themeResId) {

    /**
     * Built with null data; the rows arrive later through setRv.
     */
    private var adapterA = DeviceCodeSelectAdapter(null)

    private var data: MutableList<TemplateDeviceSelectBean.DataBean.ListBean> = mutableListOf()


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
        window?.setWindowAnimations(R.style.picker_view_slide_anim) // 添加动画

        setCanceledOnTouchOutside(true)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = window?.attributes
        lp?.width = LinearLayout.LayoutParams.MATCH_PARENT
        lp?.height = LinearLayout.LayoutParams.WRAP_CONTENT
        window?.attributes = lp


        // The bounds check against data keeps a click from indexing past the list, and only the
        // touched row is redrawn.
        adapterA.setOnItemClickListener { adapter, view, i ->
            if (i < data.size) {
                data[i].isSelect = !data[i].isSelect
                adapterA.notifyItemChanged(i)
            }
        }

        findViewById<RecyclerView>(R.id.device_select_dialog_rv)?.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapterA.setEmptyView(R.layout.recycleview_empty_layout, this)
            adapter = adapterA

        }

    }
    /**
     * Stores this same list reference, so the toggles and the confirm callback both work on the
     * caller's objects.
     */
    fun setRv(list: MutableList<TemplateDeviceSelectBean.DataBean.ListBean>) {
        this.data = list
        adapterA.setNewData(list)
    }




    private fun initClickListener() {
        findViewById<TextView>(R.id.device_select_dialog_btn)?.setOnClickListener {
            listener.click(1,data)
            dismiss()
        }

    }


}
