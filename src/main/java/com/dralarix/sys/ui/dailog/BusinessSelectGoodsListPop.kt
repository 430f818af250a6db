/*
 * Shows the goods already picked in a popup list where each row can be stepped up or down and the
 * whole selection cleared. It edits the caller's list in place, changing each product's count or
 * removing entries. After every change it calls the listener with an action code so the caller can
 * recompute from that same list: 1 for add, 2 for reduce, 3 for removal, 4 for clear.
 */
package com.dralarix.sys.ui.dailog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.BusinessGoodsListBean2
import com.dralarix.sys.ui.listener.OnSSClickListener
import com.dralarix.sys.ui.main.business2.goods.adapter.BusinessSelectGoodsPopAdapter
import razerdp.basepopup.BasePopupWindow

/**
 * Describe:已选商品列表弹窗
 */
class BusinessSelectGoodsListPop(context: Context?, var list: MutableList<BusinessGoodsListBean2.DataBean.ListBean.ProductBean>, var listener: OnSSClickListener) : BasePopupWindow(context) {
    private val recyclerView: RecyclerView = findViewById(R.id.goodsRv)
    private val clear: TextView = findViewById(R.id.clear)


    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popou_business_goods_list)
    }

    init {
        val adapter = BusinessSelectGoodsPopAdapter(list)
        // The list is only wired to the RecyclerView when a context exists, while the clear button
        // below is hooked up either way.
        context?.let {
            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter.setEmptyView(R.layout.recycleview_empty_layout,recyclerView)
            adapter.setOnItemChildClickListener { a, v, position ->
                when(v.id){
                    R.id.add->{
                        // Add has no upper limit, and the caller learns the row index through the
                        // second argument.
                        list[position].count++
                        a.notifyItemChanged(position)
                        listener.click(1, position, "")
                    }
                    R.id.sub->{
                        // A count is never reduced to 0: count 3 tapped once becomes 2 and sends
                        // code 2, while count 1 removes the row and sends code 3, whose
                        // empty-string arguments carry no position.
                        if (list[position].count > 1) {
                            list[position].count--
                            a.notifyItemChanged(position)
                            listener.click(2, position, "")
                        } else {
                            a.remove(position)
                            listener.click(3, "", "")
                        }
                    }
                }
            }
            recyclerView.adapter = adapter
        }
        clear.setOnClickListener {
            // Empties the shared list itself, so the caller sees no goods left, then redraws every
            // row.
            list.clear()
            adapter.notifyDataSetChanged()
            listener.click(4,"","")
        }

    }
}
