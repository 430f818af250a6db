/*
 * Lets the user pick a payment filter of all or one of two providers, and reports the choice only
 * when it is confirmed. pay1 holds the current pick. Row taps and setPayWaySelect change it and
 * call clearStyle so that the tick icons match it. The confirm button passes it to the listener
 * with code 2, and the close button dismisses without calling back.
 */
package com.dralarix.sys.ui.dailog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dralarix.sys.R
import com.dralarix.sys.ui.listener.OnClickListener
import com.dralarix.sys.utils.invisibleView
import com.dralarix.sys.utils.visibleView

/**
 * 选择支付方式的弹窗
 * */
class BusinessSelectPayWayDialog(context: Context?, themeResId: Int, val listener: OnClickListener) :
    Dialog(context!!, themeResId) {
    // 0: 全部, 1: 支付宝, 2: 微信
    private var pay1:String = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_business_select_payway)
        // initView ends with clearStyle, so a value given to setPayWaySelect before the dialog is
        // first shown is drawn once the views exist.
        initView()
    }

    private fun initView() {
        initDialog()
        initClickListener()
        clearStyle()
    }

    private fun initDialog() {
        window?.setGravity(Gravity.CENTER)
        window?.setWindowAnimations(R.style.picker_view_slide_anim)
        setCanceledOnTouchOutside(true)
        window?.decorView?.setPadding(0, 0, 0, 0)
        //获得window窗口的属性
        val lp = window?.attributes
        // The window fills the screen in both directions, and assigning the attributes back is
        // what applies the changed size.
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.MATCH_PARENT
        //设置窗口属性
        window?.attributes = lp
    }

    /**
     * Before onCreate the lookups in clearStyle find nothing and are skipped by the null checks,
     * so the value only shows once the views exist. Any string other than the three listed codes
     * leaves every tick hidden.
     */
    fun setPayWaySelect(bean1: String) {
        this.pay1  = bean1
        clearStyle()
    }

    private fun initClickListener() {
        // Confirming is the only path that reports pay1, and tapping rows alone sends nothing.
        findViewById<TextView>(R.id.selectPayWayDialog_btn)?.setOnClickListener {
            listener.click(2,pay1)
            dismiss()
        }
        findViewById<TextView>(R.id.selectPayWayDialog_close)?.setOnClickListener {
            dismiss()
        }

        findViewById<LinearLayout>(R.id.selectPayWayDialog_wxSelect)?.setOnClickListener {
            pay1 = "2"
            clearStyle()
        }
        findViewById<LinearLayout>(R.id.selectPayWayDialog_zfbSelect)?.setOnClickListener {
            pay1 = "1"
            clearStyle()
        }
        findViewById<LinearLayout>(R.id.selectPayWayDialog_allSelect)?.setOnClickListener {
            pay1 = "0"
            clearStyle()
        }
    }

    // 清除已选图标
    private fun clearStyle() {
        findViewById<ImageView>(R.id.selectPayWayDialog_wxIcon)?.invisibleView()
        findViewById<ImageView>(R.id.selectPayWayDialog_zfbIcon)?.invisibleView()
        findViewById<ImageView>(R.id.selectPayWayDialog_allIcon)?.invisibleView()

        // All icons were hidden just above, so at most one becomes visible: for example, pay1 "1"
        // shows only zfbIcon.
        when(pay1) {
            "0" -> {
                findViewById<ImageView>(R.id.selectPayWayDialog_allIcon)?.visibleView()
            }
            "1" -> {
                findViewById<ImageView>(R.id.selectPayWayDialog_zfbIcon)?.visibleView()
            }
            "2" -> {
                findViewById<ImageView>(R.id.selectPayWayDialog_wxIcon)?.visibleView()
            }
        }
    }
}
