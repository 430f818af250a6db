/*
 * Full-screen form that collects a cost price, a unified store price and a hot flag, and hands
 * them to the listener as one CommonDataBean. initDialog sizes the window and attaches
 * DecimalDigitsInputFilter(2) to both price fields. The confirm handler checks that both fields
 * have text, fills val1, val2 and val3, calls listener.click with code 2 and dismisses. Close
 * dismisses without a callback.
 */
package com.dralarix.sys.ui.dailog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.hjq.toast.ToastUtils
import com.hjq.widget.view.SwitchButton
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.CommonDataBean
import com.dralarix.sys.ui.listener.OnClickListener
import com.dralarix.sys.utils.DecimalDigitsInputFilter

class SetPriceDialog(
    context: Context?,
    themeResId: Int,
    val listener: OnClickListener
) : Dialog(context!!, themeResId) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_set_price)
        initView()
    }

    private fun initView() {
        initDialog()
        initClickListener()
    }

    private fun initDialog() {
        window?.setGravity(Gravity.CENTER)
        window?.setWindowAnimations(R.style.picker_view_slide_anim)
        setCanceledOnTouchOutside(true)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = window?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = lp
        // Assigning a fresh single-element array replaces any filters the field already had,
        // including ones from the layout.
        findViewById<EditText>(R.id.goodsListEditDialog_costPrice)?.filters = arrayOf<InputFilter>(
            DecimalDigitsInputFilter(2)
        )
        findViewById<EditText>(R.id.goodsListEditDialog_onePrice)?.filters = arrayOf<InputFilter>(
            DecimalDigitsInputFilter(2)
        )
    }

    private fun initClickListener() {
        findViewById<TextView>(R.id.goodsListEditDialog_btn)?.setOnClickListener {
            // Fields are checked in order, so only the first empty one is reported by a toast, and
            // the handler returns without calling the listener or dismissing.
            if (findViewById<EditText>(R.id.goodsListEditDialog_costPrice)?.text.toString().isEmpty()) {
                ToastUtils.show("请输入成本价")
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.goodsListEditDialog_onePrice)?.text.toString().isEmpty()) {
                ToastUtils.show("请输入门店统一价")
                return@setOnClickListener
            }

            val bean = CommonDataBean()
            bean.val1 =
                findViewById<EditText>(R.id.goodsListEditDialog_costPrice)?.text.toString()
            bean.val2 =
                findViewById<EditText>(R.id.goodsListEditDialog_onePrice)?.text.toString()
            // A missing switch counts as unchecked; checked yields "1", otherwise "0".
            bean.val3 = if (findViewById<SwitchButton>(R.id.goodsListEditDialog_isHot)?.isChecked ?: false)
                "1"
            else
                "0"

            listener.click(2, bean)
            dismiss()
        }

        findViewById<TextView>(R.id.goodsListEditDialog_close)?.setOnClickListener {
            dismiss()
        }
        findViewById<SwitchButton>(R.id.goodsListEditDialog_isHot)?.setOnClickListener {
            // Inverts isChecked on each click, treating a null state as false.
            findViewById<SwitchButton>(R.id.goodsListEditDialog_isHot)?.isChecked = !(findViewById<SwitchButton>(R.id.goodsListEditDialog_isHot)?.isChecked?:false)
        }
    }
}
