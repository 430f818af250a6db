/*
 * A bottom-anchored, full-width dialog that lists bank card entries and reports which one the user
 * taps. onCreate inflates the layout, so setContent must run after the dialog is created. Before
 * that, findViewById finds no RecyclerView and the list stays unset. Tapping a valid row dismisses
 * the dialog and passes the row position to the listener. The close icon only dismisses.
 */
package com.dralarix.sys.ui.dailog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.BankListBean
import com.dralarix.sys.ui.listener.OnClickListener
import com.dralarix.sys.ui.main.business2.finance.withdraw.adapter.BusinessSelectBankCardAdapter

/**
 * context is force-unwrapped, so a null context throws during construction.
 */
class BusinessBankSelectDialog(context: Context?, themeResId: Int, val listener: OnClickListener) : Dialog(context!!, themeResId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.doialog_select_bank)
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
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Assigning the attributes back applies the full-width, wrap-content size to the window.
        window?.attributes = lp
    }

    fun setContent(list: MutableList<BankListBean.DataBean.ListBean>) {
        val recycleView = findViewById<RecyclerView>(R.id.selectBankRv)
        recycleView?.let {
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false)
            val adapter = BusinessSelectBankCardAdapter(list)
            // The shared empty layout shows when list has no entries.
            adapter.setEmptyView(R.layout.recycleview_empty_layout, it)
            adapter.setOnItemClickListener { adapter, view, position ->
                if (position < list.size) {
                    dismiss()
                    // The second argument is always an empty string here; only the position
                    // carries the choice.
                    listener.click(position, "")
                }
            }
            it.adapter = adapter
        }
    }


    private fun initClickListener() {
        val close = findViewById<ImageView>(R.id.close)
        close?.let {
            close.setOnClickListener(View.OnClickListener { dismiss() })
        }
    }

}
