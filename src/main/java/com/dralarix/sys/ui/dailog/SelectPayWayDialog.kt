/*
 * Shows a centered, full-width payment-method picker and reports the choice through the supplied
 * listener. onCreate inflates the layout, then sizes the window and wires the rows. Each of the
 * three option rows sends its own code (1, 2 or 3) with an empty string to listener.click, then
 * dismisses. The close view only dismisses.
 */
package com.dralarix.sys.ui.dailog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.dralarix.sys.R
import com.dralarix.sys.ui.listener.OnClickListener

/**
 * The context is forced with !!, so a null context throws NullPointerException at construction.
 */
class SelectPayWayDialog(
    context: Context?,
    themeResId: Int,
    val listener: OnClickListener
) : Dialog(context!!, themeResId) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, because every view lookup there resolves against
        // it; a missing id makes the ?. call skip that listener.
        setContentView(R.layout.dialog_select_payway)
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
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = lp
    }

    private fun initClickListener() {
        findViewById<TextView>(R.id.selectPayWayDialog_close)?.setOnClickListener {
            dismiss()
        }
        findViewById<LinearLayout>(R.id.selectPayWayDialog_wxSelect)?.setOnClickListener {
            listener.click(1, "")
            dismiss()
        }
        findViewById<LinearLayout>(R.id.selectPayWayDialog_zfbSelect)?.setOnClickListener {
            listener.click(2, "")
            dismiss()
        }
        findViewById<LinearLayout>(R.id.selectPayWayDialog_ylSelect)?.setOnClickListener {
            listener.click(3, "")
            dismiss()
        }
    }
}
