/*
 * Shows one row per category, each holding a vertical nested list of that category's products
 * through BusinessGoodsAdapter. A tap on add or sub in a product row changes that product's
 * count_list in place. It then reports the product index, the category's layout position and the
 * action to listener1, and refreshes only that product row. The listener has to be set through
 * setListener before any taps, or the counts change with no report.
 */
package com.dralarix.sys.ui.main.business2.goods.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.BusinessGoodsListBean2
import com.dralarix.sys.ui.listener.OnSSClickListener

class BusinessGoodsListAdapter(data:MutableList<BusinessGoodsListBean2.DataBean.ListBean>?)
    : BaseQuickAdapter<BusinessGoodsListBean2.DataBean.ListBean
        , BaseViewHolder>(R.layout.item_business_goods_list_new,data) {

    // It stays null until setListener is called, and the calls through ?. are skipped while it is
    // null.
    var listener1:OnSSClickListener? = null

    override fun convert(helper: BaseViewHolder, item: BusinessGoodsListBean2.DataBean.ListBean?) {

    helper.setText(R.id.title,item?.name)
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        // Each bind builds a new layout manager and a new inner adapter, so the inner list is
        // rebuilt whenever the category row is bound.
        recyclerView.layoutManager = LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false)
        // A change duration of zero stops notifyItemChanged from cross-fading the product row
        // after each count change.
        recyclerView.itemAnimator?.changeDuration = 0
        val adapter = BusinessGoodsAdapter(item?.product ?: null)
        adapter.setOnItemChildClickListener { adapter, view1, position ->
            if (view1.id == R.id.add){
                // "add" and "sub" change data. Each adjusts count_list, then reports the inner
                // position and this category's layoutPosition.
                item!!.product[position].count_list++
                listener1?.click(position,helper.layoutPosition,"add")
            } else if (view1.id == R.id.sub){
                item!!.product[position].count_list--
                listener1?.click(position,helper.layoutPosition,"sub")
            }
            // This refresh runs for every child click, including taps on views other than add and
            // sub.
            adapter.notifyItemChanged(position)
        }
        recyclerView.adapter = adapter

    }

    // This assigns the same field that the nested click handler reads at tap time.
    fun setListener(listener: OnSSClickListener){
        this.listener1 = listener
    }

}
