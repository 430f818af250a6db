/*
 * Full-screen dialog for entering a store name. setContent can prefill the field. Confirm sends
 * the name to the listener in a PostDataBean with code 2 and dismisses, and cancel dismisses
 * without a callback.
 */
package com.dralarix.sys.ui.dailog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.hjq.toast.ToastUtils
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.PostDataBean
import com.dralarix.sys.ui.listener.OnClickListener

class StoreEditDialog(
    context: Context?,
    themeResId: Int,
    val listener: OnClickListener
) : Dialog(context!!, themeResId) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_store_name_input)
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
    }

    /**
     * Writes through findViewById, so it takes effect only once onCreate has set the layout;
     * calling it before the dialog is shown leaves the field unchanged.
     */
    fun setContent(name: String) {
        findViewById<EditText>(R.id.et_input1)?.setText(name)
    }

    private fun initClickListener() {
        findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener {
            // Blocks only null or empty text; a name made of spaces passes and is sent unchanged.
            if (findViewById<EditText>(R.id.et_input1)?.text?.toString()
                    .isNullOrEmpty()
            ) {
                ToastUtils.show("请输入门店名称")
                return@setOnClickListener
            }

            val bean = PostDataBean()
            // Only name is filled; other PostDataBean fields keep whatever defaults its
            // constructor gives.
            bean.name =
                findViewById<EditText>(R.id.et_input1)?.text.toString()

            listener.click(2, bean)
            dismiss()
        }

        findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
            dismiss()
        }
    }
}
