/*
 * Dropdown popup that lists goods categories vertically and reports the row that was picked. A tap
 * sends code 1 with the row position, marks only that row selected in the shared list, refreshes
 * the adapter and closes the popup.
 */
package com.dralarix.sys.ui.dailog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.BusinessGoodsClassifyBean
import com.dralarix.sys.ui.listener.OnClickListener
import com.dralarix.sys.ui.main.business.goodslist.adapter.BusinessGoodsClassifyAdapter
import razerdp.basepopup.BasePopupWindow

class GoodsListClassifyPop(context: Context?, var list: MutableList<BusinessGoodsClassifyBean.DataBeanX.DataBean>, var listener: OnClickListener) : BasePopupWindow(context) {

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.pop_classify_goods_list)
    }

    /**
     * Assigned before the init block runs, since Kotlin runs property initializers and init blocks
     * in textual order.
     */
    private var recyclerView:RecyclerView = findViewById(R.id.recyclerView)
    init {
        // With a null context, no layout manager or adapter is set.
        context?.let {
            recyclerView.layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
            val mAdapter = BusinessGoodsClassifyAdapter(list)
            mAdapter.setOnItemClickListener { adapter, view, position ->
                listener.click(1,position)
                list.forEach {
                    it.isSelect = false
                }
                list[position].isSelect = true
                adapter.notifyDataSetChanged()
                dismiss()
            }
            recyclerView.adapter = mAdapter
        }
    }
}
