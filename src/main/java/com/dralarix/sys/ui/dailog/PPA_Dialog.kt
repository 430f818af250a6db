/*
 * Shows a full-screen centered dialog with four text buttons, each reporting its own code from 1
 * to 4 to the listener with an empty payload. No handler closes the dialog, and touches outside it
 * do not cancel it, so the listener decides when it goes away.
 */
package com.dralarix.sys.ui.dailog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.dralarix.sys.R
import com.dralarix.sys.ui.listener.OnClickListener

class PPA_Dialog(
    context: Context?,
    theme: Int,
    val listener: OnClickListener) : Dialog(context!!, theme) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ppa_layout)
        initView()
    }

    private fun initView() {
        initDialog()
        initClickListener()
    }

    private fun initDialog() {
        // window!! throws if the dialog has no window at this point, instead of skipping the
        // setup.
        window!!.setGravity(Gravity.CENTER)
        window!!.setWindowAnimations(R.style.picker_view_slide_anim)
        setCanceledOnTouchOutside(false)
        window!!.decorView.setPadding(0, 0, 0, 0)
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        window!!.attributes = lp
    }

    private fun initClickListener() {
        findViewById<TextView>(R.id.ppa_no).setOnClickListener {
            listener.click(1,"")

        }
        findViewById<TextView>(R.id.ppa_ok).setOnClickListener {
            listener.click(2,"")
        }
        findViewById<TextView>(R.id.ppa_yszc).setOnClickListener {
            listener.click(3,"")
        }
        findViewById<TextView>(R.id.ppa_yhxy).setOnClickListener {
            listener.click(4,"")
        }
    }


}
