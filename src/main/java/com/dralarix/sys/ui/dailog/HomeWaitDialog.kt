package com.dralarix.sys.ui.dailog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.dralarix.sys.R
import com.dralarix.sys.ui.listener.OnClickListener

/** "Coming soon" notice for home entries not open yet; the button reports 1 and closes it. */
class HomeWaitDialog(context: Context, theme: Int, val listener: OnClickListener) : Dialog(context, theme) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_home_wait)
        findViewById<TextView>(R.id.home_wait_ok).setOnClickListener {
            listener.click(1, "")
            dismiss()
        }
    }
}
