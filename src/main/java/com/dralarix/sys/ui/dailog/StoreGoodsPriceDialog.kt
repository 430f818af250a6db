/*
 * Shows a full-screen, centred dialog for entering a single store's own price for one item and
 * passes the typed value to the listener. setContent fills the labels and the input through
 * findViewById, so it only takes effect once onCreate has set the layout, i.e. after the dialog is
 * shown. The confirm click reads the same input again and reports it. Cancel, or a touch outside,
 * just closes the dialog.
 */
package com.dralarix.sys.ui.dailog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.hjq.toast.ToastUtils
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.CommonDataBean
import com.dralarix.sys.ui.listener.OnClickListener
import com.dralarix.sys.utils.DecimalDigitsInputFilter

/**
 * 门店单独设置价格
 */
class StoreGoodsPriceDialog(context: Context?, themeResId: Int, val listener: OnClickListener) :
    Dialog(context!!, themeResId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_store_goods_price_input)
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
        // Clearing the decor padding lets the MATCH_PARENT size below really reach the screen
        // edges.
        window?.decorView?.setPadding(0, 0, 0, 0)
        val attributes = window?.attributes
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = attributes
        findViewById<EditText>(R.id.et_input2)?.filters =
            arrayOf(DecimalDigitsInputFilter(2))
    }

    fun setContent(
        price: String,
        name: String,
        linePrice: String
    ) {
        findViewById<TextView>(R.id.tv1)?.text = "门店统一价：$price"
        findViewById<TextView>(R.id.tv_title)?.text = "设置门店单独价($name)"
        // Pre-fills the editable field with linePrice, so confirming without typing sends this
        // value back unchanged.
        findViewById<EditText>(R.id.et_input2)?.setText(linePrice)
    }

    private fun initClickListener() {
        findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener {
            // Only an empty field is rejected; whitespace or any other text the field accepts is
            // passed on as is.
            if (findViewById<EditText>(R.id.et_input2)?.text?.toString().isNullOrEmpty()) {
                ToastUtils.show("请输入门店单独价")
                return@setOnClickListener
            }
            // Code 1 marks a confirm; the price goes in val1 as raw text, unparsed, so the
            // receiver must convert it.
            listener.click(1, CommonDataBean().apply {
                val1 = findViewById<EditText>(R.id.et_input2)?.text.toString()
            })
            // Dismissal comes after the listener call, so the listener can still read the dialog's
            // state.
            dismiss()
        }
        findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
            dismiss()
        }
    }
}
