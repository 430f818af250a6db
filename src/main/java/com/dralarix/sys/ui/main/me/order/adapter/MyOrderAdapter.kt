/*
 * Binds one order per row. The order's status code is turned into a label, and that label decides
 * which action views are visible. The order's products are listed in a nested RecyclerView through
 * MyOrderItemAdapter, and tapping a product opens GoodsDetailActivity for it.
 */
package com.dralarix.sys.ui.main.me.order.adapter

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.MyOrderBean
import com.dralarix.sys.ui.main.home.GoodsDetailActivity

class MyOrderAdapter(data: MutableList<MyOrderBean.DataBean>?) :
    BaseQuickAdapter<MyOrderBean.DataBean, BaseViewHolder>(R.layout.item_me_order, data) {
    override fun convert(helper: BaseViewHolder, item: MyOrderBean.DataBean?) {
        // Codes outside this list, or a null item, give the unknown-status label, which hides
        // every conditional view below.
        val status = when (item?.status) {
            "-1" -> "已关闭"
            "0" -> "待付款"
            "1" -> "已付款"
            "2" -> "待发货"
            "3" -> "配送中"
            "4" -> "已完成"
            else -> {
                "未知状态"
            }
        }
        // Visibility is keyed on the label text, not the code, so a renamed label must be matched
        // here. For example, status "3" shows the logistics button and panel and hides pay,
        // countdown, cancel and notify; the query-order view is always shown.
        helper.setGone(R.id.order_item_timeDown, status == "待付款")
            .setGone(R.id.order_item_pay, status == "待付款")
            .setGone(R.id.order_item_cancel, status == "已付款")
            .setGone(R.id.order_item_notify, status == "待发货")
            .setGone(R.id.order_item_queryLogistics, status == "配送中")
            .setGone(R.id.order_logistics_cl, status == "配送中")
            .setGone(R.id.order_item_queryOrder, true)

        // A null item makes these templates print "null"; the total price fills both the total and
        // the paid fields.
        helper.setText(R.id.order_item_no, "订单号：${item?.sn}")
            .setText(R.id.order_item_status, status)
            .setText(R.id.order_item_total_price, "¥ ${item?.total_price}")
            .setText(R.id.order_item_freight, "免运费")
            .setText(R.id.order_item_payMoney, "¥ ${item?.total_price}")

        helper.getView<RecyclerView>(R.id.order_item_rv)?.apply {
            isNestedScrollingEnabled = false
            // A new layout manager and child adapter are created on every bind, replacing those
            // left on the recycled row.
            layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            val adapterChild =
                MyOrderItemAdapter(
                    item?.product
                )
            adapterChild.setOnItemClickListener { _, _, i ->
                if (item != null) {
                    // Position i indexes this order's product list; a missing inner product or id
                    // sends "0" as the extra.
                    mContext.startActivity(
                        Intent(
                            mContext,
                            GoodsDetailActivity::class.java
                        ).putExtra("id", item.product[i].product?.id ?: "0")
                    )
                }
            }
            adapter = adapterChild
        }
    }
}
