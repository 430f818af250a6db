/*
 * Shows a full-screen, centered input dialog and hands the typed text to the supplied listener.
 * onCreate sets the layout, sizes the window and wires the two buttons. Confirm reports the text
 * under code 2 and closes the dialog; cancel only closes it.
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
import com.dralarix.sys.ui.listener.OnClickListener

class InputStandardStockDialog(context: Context?, theme: Int,val listener:OnClickListener) : Dialog(context!!, theme){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_max_stock_input)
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
        // The attributes object is only edited here; assigning it back to the window below is what
        // makes the new size apply.
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.MATCH_PARENT
        if (lp != null) {
            window?.attributes = lp
        }
    }

    private fun initClickListener(){
        findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener {
            // Only a zero-length string is rejected, so input made only of spaces passes and is
            // sent as typed.
            if(findViewById<EditText>(R.id.et_input)?.text.toString().isEmpty()){
                ToastUtils.show("输入不能空")
            }else{
                listener.click(2, findViewById<EditText>(R.id.et_input)?.text.toString())
                this.dismiss()
            }
        }
        findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener { this.dismiss() }
    }
}
