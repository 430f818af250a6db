/*
 * Shows a full-screen centered list dialog with a title. Tapping a row reports that row to the
 * listener and closes the dialog; the close icon dismisses it without reporting. setRv fills in
 * the title and list and must run after onCreate, because it looks up views from the layout set
 * there.
 */
package com.dralarix.sys.ui.dailog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dralarix.sys.R
import com.dralarix.sys.ui.adpter.SaleRankDialogAdapter
import com.dralarix.sys.ui.listener.OnClickListener

class SaleRankDialog(context: Context?, theme: Int,val listener:OnClickListener) : Dialog(context!!, theme) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_sale_rank)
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
        lp?.height = WindowManager.LayoutParams.MATCH_PARENT
        if (lp != null) {
            window?.attributes = lp
        }
    }


    fun setRv(title:String,list:MutableList<String>){
        findViewById<TextView>(R.id.tv1)?.text = title
        val rv = findViewById<RecyclerView>(R.id.expressRv)
        rv?.let {
            it.layoutManager = LinearLayoutManager(it.context,LinearLayoutManager.VERTICAL,false)
            val adapter =  SaleRankDialogAdapter(list)
            // The listener gets the row position as its code and the row text as its payload. For
            // example, tapping the third entry sends 2 with list[2]. Positions past the end report
            // nothing and leave the dialog open.
            adapter.setOnItemClickListener { _, _, position ->
                if(position<list.size){
                    listener.click(position,list[position])
                    this.dismiss()
                }
            }
            it.adapter = adapter
        }
    }
    private fun initClickListener(){
        findViewById<ImageView>(R.id.close)?.setOnClickListener {
           this.dismiss()
        }

    }

}
