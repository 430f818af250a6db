/*
 * Presents a bottom sheet of machines where the user ticks any number of rows and confirms the
 * chosen ids to the listener. Each bean's isSelect flag holds the selection, and indexList mirrors
 * it as ids in list order. The row click handler and the select-all row both rebuild indexList
 * from those flags, so the two stay in step. isAll records whether every row is ticked and picks
 * the select-all icon. setContent needs the layout set in onCreate; otherwise its RecyclerView
 * lookup finds nothing and no list is bound.
 */
package com.dralarix.sys.ui.dailog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.ToastUtils
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.MyMachineBean
import com.dralarix.sys.ui.listener.OnClickListener
import com.dralarix.sys.ui.main.shoppinglist.adapter.MachineSelectAdapter

class MachineSelectDialog(context: Context?, theme: Int,val listener:OnClickListener) : Dialog(context!!, theme) {
   /**
    * Holds the very list passed to setContent, so toggling isSelect here also changes the caller's
    * beans.
    */
   private  var data:MutableList<MyMachineBean.DataBean.ListBean> = mutableListOf()
    private var isAll = false//是否全选
    private var indexList:MutableList<String> = mutableListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_machine_select)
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
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        if (lp != null) {
            window?.attributes = lp
        }
    }

    fun setContent(list: MutableList<MyMachineBean.DataBean.ListBean>){
        this.data = list
        val rv = findViewById<RecyclerView>(R.id.machine_select_dialog_rv)
        rv?.let {
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL,false)
            val adapter =  MachineSelectAdapter(this.data)
            adapter.setEmptyView(R.layout.recycleview_empty_layout,it)
            adapter.setOnItemClickListener { _, _, position ->
                if(position<this.data.size){
                    this.data[position].isSelect = !this.data[position].isSelect
                    adapter.notifyItemChanged(position)
                }
                //每次点击刷新已选列表
                indexList.clear()
                // Example: with three machines and two ticked, selectSize is 2, so isAll becomes
                // false and the empty icon shows. Ticking the third makes it 3 of 3, which
                // switches to the full icon.
                var selectSize = 0
                for(item in this.data){
                    if(item.isSelect){
                        indexList.add(item.id)
                        selectSize++
                    }
                }
                //根据数量判断全选还是半选
                findViewById<ImageView>(R.id.machine_allSelect)?.let { iv->
                    val drawableId = if(selectSize==this.data.size){
                        isAll = true
                        R.drawable.order_pay_select
                    } else {
                        isAll = false
                        R.drawable.order_pay_noselect
                    }
                    iv.setImageResource(drawableId)
                }
            }
            it.adapter = adapter
        }
    }

    private fun initClickListener(){
        findViewById<TextView>(R.id.machine_select_dialog_btn).setOnClickListener {
            if(indexList.isEmpty()){
                ToastUtils.show("未选择")
            }else{
                // Only a non-empty selection is reported, under code 1 with the indexList field
                // itself as the payload. The dialog closes either way.
                listener.click(1, indexList)
            }
            this.dismiss()
        }
        findViewById<LinearLayout>(R.id.ll1)?.setOnClickListener {
                    //全选
            if(data.isEmpty()){
                ToastUtils.show("没有数据")
            }else{
                // Flips from the current isAll. If every row was already ticked one by one,
                // tapping here clears them all; otherwise it ticks them all and refills indexList
                // with every id.
                isAll = !isAll
                indexList.clear()
                for(item in data){
                    item.isSelect = isAll
                    if(isAll){
                        indexList.add(item.id)
                    }
                }
                //半选全选资源
                findViewById<ImageView>(R.id.machine_allSelect)?.setImageResource(if(isAll) R.drawable.order_pay_select else R.drawable.order_pay_noselect)
                //刷新
                findViewById<RecyclerView>(R.id.machine_select_dialog_rv)?.let {
                    // A full refresh is used because every row's flag may have changed.
                    it.adapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
