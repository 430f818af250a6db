/*
 * Shows a bottom-anchored list of machines from which one target is picked to sync a template to.
 * setContent takes the caller's machine list, drops the machine whose id matches cMachineId, and
 * binds the rest to the RecyclerView. Row clicks keep exactly one row flagged and record its
 * position in selectIndex. Save reports the chosen machine's id to the listener and closes.
 * setContent must run after the dialog is shown, because it looks up the RecyclerView.
 */
package com.dralarix.sys.ui.dailog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.ToastUtils
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.BusinessUserInfoBean2
import com.dralarix.sys.ui.listener.OnSSClickListener
import com.dralarix.sys.ui.main.business2.template.adapter.BusinessTemplateSyncDialogAdapter

class TemplateSyncDialog(context: Context?, themeResId: Int, val listener: OnSSClickListener) :
    Dialog(context!!, themeResId) {

    private var selectIndexNum: Int = 0
    /**
     * -1 means nothing is picked yet; row clicks set it and save reads it.
     */
    private var selectIndex: Int = -1
    private var selectCount: Int = 1
    private var data: MutableList<BusinessUserInfoBean2.DataBean.MachineBean> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_sync_device)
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
        val attributes = window?.attributes
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = attributes
    }

    fun setContent(
        mData: MutableList<BusinessUserInfoBean2.DataBean.MachineBean>,
        cMachineId: String
    ) {
        // The caller's list object itself is kept, so the removal and the isSelect changes below
        // also show up in the caller's list.
        data = mData
        // Leave out the machine the template currently belongs to
        for (i in 0 until data.size) {
            if (data[i].id == cMachineId) {
                data.removeAt(i)
                break
            }
        }
        findViewById<RecyclerView>(R.id.deviceRv)?.let { view ->
            val layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
            view.layoutManager = layoutManager
            val mAdapter = BusinessTemplateSyncDialogAdapter(data)
            mAdapter.setEmptyView(
                R.layout.recycleview_empty_layout,
                view
            )
            // Clearing every flag and then setting one keeps a single selection;
            // notifyDataSetChanged redraws all rows so the old highlight disappears.
            mAdapter.setOnItemClickListener { adapter, _, position ->
                if (position < data.size) {
                    selectIndex = position
                    data.forEach { it.isSelect = false }
                    data[position].isSelect = true
                    adapter.notifyDataSetChanged()
                }
            }
            view.adapter = mAdapter
        }
    }

    private fun initClickListener() {
        findViewById<TextView>(R.id.save)?.setOnClickListener {
            if (selectIndex == -1) {
                ToastUtils.show("请选择设备")
                return@setOnClickListener
            }
            // The id goes in the second argument and an empty string in the third; 1 marks a save.
            listener.click(1, data[selectIndex].id, "")
            dismiss()
        }
    }
}
