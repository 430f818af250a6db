/*
 * A centered, full-screen dialog with two input fields, one for an amount and one for a remark.
 * setContent relabels the title and hints for refund entry (type 1) or fine entry (type 2); any
 * other type keeps the layout's own text. Confirm needs a non-empty amount, then hands 1, the
 * amount and the remark to the listener and dismisses. Cancel only dismisses. The title, fields
 * and buttons come from the layout set in onCreate, so setContent must run after the dialog is
 * created.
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
import com.dralarix.sys.ui.listener.OnSSClickListener

/**
 * A null context throws here because it is force-unwrapped.
 */
class BusinessOrderFineInputDialog(context: Context?, themeResId: Int, val listener: OnSSClickListener) :
    Dialog(context!!, themeResId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_fine_input)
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
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        // Both dimensions are MATCH_PARENT, so the window covers the whole screen even though its
        // gravity is centered.
        lp?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = lp
    }

    /**
     * Only the labels change with type; confirm behaves the same for both.
     */
    fun setContent(type: Int) {
        if (type == 1) {
            val tvTitle = findViewById<TextView>(R.id.tv_title)
            tvTitle?.text = "输入退款信息"
            val etInput1 = findViewById<EditText>(R.id.et_input1)
            etInput1?.hint = "请输入退款金额"
            val etInput2 = findViewById<EditText>(R.id.et_input2)
            etInput2?.hint = "请输入退款备注"
        } else if (type == 2) {
            val tvTitle = findViewById<TextView>(R.id.tv_title)
            tvTitle?.text = "输入罚款信息"
            val etInput1 = findViewById<EditText>(R.id.et_input1)
            etInput1?.hint = "请输入罚款金额"
            val etInput2 = findViewById<EditText>(R.id.et_input2)
            etInput2?.hint = "请输入罚款备注"
        }
    }


    private fun initClickListener() {
        //确认
        val tvConfirm = findViewById<TextView>(R.id.tv_confirm)
        tvConfirm?.let {
            it.setOnClickListener {
                val etInput1 = findViewById<EditText>(R.id.et_input1)
                // Only an empty amount is rejected. Its format is not checked here, so any
                // non-empty text is passed on.
                if (etInput1?.text?.toString().isNullOrEmpty()) {
                    ToastUtils.show("请输入金额")
                } else {
                    // The amount field was just found non-empty, so price holds its text. The
                    // remark may be an empty string.
                    val price = findViewById<EditText>(R.id.et_input1)?.text.toString()
                    val remarks = findViewById<EditText>(R.id.et_input2)?.text.toString()
                    // The first argument is always 1, whichever type setContent applied.
                    listener.click(1, price, remarks)
                    dismiss()
                }
            }
        }

        //取消
        val tvCancel = findViewById<TextView>(R.id.tv_cancel)
        tvCancel?.let {
            it.setOnClickListener { dismiss() }
        }
    }


}
