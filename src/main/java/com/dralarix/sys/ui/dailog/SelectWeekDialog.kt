/*
 * Bottom sheet that lists CommonDataBean rows, lets the user toggle any number of them, and on
 * confirm sends the selected val2 values to the listener as one comma-separated string. initDialog
 * hands the caller's list to the adapter, the item click flips isSelect in place, and the confirm
 * button reads those flags back. Close dismisses without calling the listener.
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
import com.dralarix.sys.data.bean.CommonDataBean
import com.dralarix.sys.ui.adpter.SelectWeekAdapter
import com.dralarix.sys.ui.listener.OnClickListener

class SelectWeekDialog(
    context: Context?,
    var list1: MutableList<CommonDataBean>,
    themeResId: Int,
    val listener: OnClickListener
) : Dialog(context!!, themeResId) {
    private var list: MutableList<CommonDataBean> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_select_week)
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
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = lp
        // Assigns the same list object rather than a copy, so the toggles below change the
        // caller's beans.
        list = list1
        findViewById<RecyclerView>(R.id.selectWeekDialog_rv)?.apply {
            layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
            var mAdapter = SelectWeekAdapter(list)
            // Flips only the tapped row and redraws that position so the adapter shows the new
            // state.
            mAdapter.setOnItemClickListener { adapter, _, position ->
                list[position].isSelect = !list[position].isSelect
                mAdapter.notifyItemChanged(position)
            }
            adapter = mAdapter
        }
    }

    private fun initClickListener() {
        findViewById<TextView>(R.id.selectWeekDialog_btn)?.setOnClickListener {
            var str1 = ""
            var str = ""
            // map is used only for its side effect: val2 values of selected rows are concatenated
            // in list order, so selected "1" and "3" give "13".
            list.map {
                if (it.isSelect) {
                    str1 += "" + it.val2
                }
            }
            // Joins the characters of the selected values with commas
            for (i in str1.toCharArray().indices) {
                // The first character gets no leading comma, so "13" becomes "1,3"; with nothing
                // selected the listener receives an empty string.
                str +=
                    if (i != 0) "," + str1.toCharArray()[i] else "" + str1.toCharArray()[i]
            }
            listener.click(2, str)
            dismiss()
        }

        findViewById<TextView>(R.id.selectWeekDialog_close)?.setOnClickListener {
            dismiss()
        }

    }
}
