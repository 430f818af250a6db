/*
 * Shows a bottom payment-method picker with three tappable rows. Each tap reports a fixed code to
 * the listener with an empty payload, then closes the dialog. onCreate sets the layout, sizes the
 * window to full width and content height, and then attaches the row handlers.
 */
package com.dralarix.sys.ui.dailog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dralarix.sys.R
import com.dralarix.sys.ui.listener.OnClickListener

class OrderPayModeSelectDialog(context: Context?, theme: Int,val listener:OnClickListener) : Dialog(context!!, theme) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_order_pay)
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
        // Changes to these attributes take effect only when assigned back to the window below; the
        // null check skips that step when there is no window.
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        if (lp != null) {
            window?.attributes = lp
        }
    }


    /**
     * The codes do not follow row order: the first row sends 2, the second 1 and the third 3. The
     * listener tells the methods apart by that number alone.
     */
    private fun initClickListener(){
        //支付宝
        findViewById<ConstraintLayout>(R.id.orderPay_dialog_zfb)?.setOnClickListener {
            listener.click(2, "")
            this.dismiss()
        }
        //微信
        findViewById<ConstraintLayout>(R.id.orderPay_dialog_wx)?.setOnClickListener {
            listener.click(1, "")
            this.dismiss()
        }
        //余额
        findViewById<ConstraintLayout>(R.id.orderPay_dialog_yue)?.setOnClickListener {
            listener.click(3, "")
            this.dismiss()
        }


    }

    private fun clearStyle(){
        findViewById<ImageView>(R.id.orderPay_dialog_zfb_icon)?.setImageResource(R.drawable.order_pay_noselect)
        findViewById<ImageView>(R.id.orderPay_dialog_wx_icon)?.setImageResource(R.drawable.order_pay_noselect)
        findViewById<ImageView>(R.id.orderPay_dialog_yue_icon)?.setImageResource(R.drawable.order_pay_noselect)
    }

}
