/*
 * Bottom dialog that shows one machine's name, address, number and stock. onCreate inflates the
 * layout, then sets up the window and the close button. setContent fills the text views from a
 * list item and relies on that inflated layout to find them.
 */
package com.dralarix.sys.ui.dailog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.MyMachineBean
import com.dralarix.sys.ui.listener.OnClickListener

/**
 * A null context throws at construction because of the non-null assertion.
 */
class HomeMachineDialog(context: Context?, themeResId: Int, val listener: OnClickListener) :
    Dialog(context!!, themeResId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_home_machine)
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
        // Clearing the decor padding lets the MATCH_PARENT width span the whole window.
        window?.decorView?.setPadding(0, 0, 0, 0)
        val layoutParams = window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = layoutParams
    }

    fun setContent(data: MyMachineBean.DataBean.ListBean?) {
        // Missing fields fall back to "-"; for example, a null stock shows the stock label
        // followed by "-". The safe calls skip any view that is not found.
        findViewById<TextView>(R.id.name)?.text = data?.name ?: "-"
        findViewById<TextView>(R.id.address)?.text = data?.address ?: "-"
        findViewById<TextView>(R.id.tv1)?.text = "设备编号：${data?.name ?: "-"}"
        findViewById<TextView>(R.id.tv2)?.text = "设备库存：${data?.stock ?: "-"}"
    }

    private fun initClickListener() {
        findViewById<ImageView>(R.id.close)?.setOnClickListener {
            dismiss()
        }
    }
}
