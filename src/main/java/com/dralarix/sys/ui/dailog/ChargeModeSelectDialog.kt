package com.dralarix.sys.ui.dailog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dralarix.sys.R
import com.dralarix.sys.ui.listener.OnClickListener

/**
 * A bottom sheet with two payment rows, where a single tap picks a method, reports it and closes.
 * Each row handler swaps the two select icons and calls the listener with code 2 for the zfb row
 * or 1 for the wx row, plus an empty string. It then dismisses, so there is no separate confirm
 * step.
 */
class ChargeModeSelectDialog(context: Context?, themeResId: Int, val listener: OnClickListener) :
    Dialog(context!!, themeResId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_charge)
        initView()
    }

    private fun initView() {
        initDialog()
        initClickListener()
    }

    private fun initDialog() {
        // Pinned to the bottom at full width, with its height wrapping the layout, and reassigning
        // the attributes applies the size.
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
    }

    private fun initClickListener() {
        findViewById<ConstraintLayout>(R.id.charge_dialog_zfb)?.setOnClickListener {
            // The icons are flipped just before dismiss. Nothing sets them when the dialog is
            // first shown, so they start as the layout defines them.
            findViewById<ImageView>(R.id.charge_dialog_zfb_icon)?.setImageResource(R.drawable.order_pay_select)
            findViewById<ImageView>(R.id.charge_dialog_wx_icon)?.setImageResource(R.drawable.order_pay_noselect)
            listener.click(2,"")
            dismiss()
        }
        findViewById<ConstraintLayout>(R.id.charge_dialog_wx)?.setOnClickListener {
            findViewById<ImageView>(R.id.charge_dialog_wx_icon)?.setImageResource(R.drawable.order_pay_select)
            findViewById<ImageView>(R.id.charge_dialog_zfb_icon)?.setImageResource(R.drawable.order_pay_noselect)
            listener.click(1,"")
            dismiss()
        }
    }

}
