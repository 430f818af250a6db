/*
 * Binds order list rows. The title holds the order number, followed by the labelled device name,
 * phone number and payment date, then three plain amount cells. The row's button is registered for
 * child clicks.
 */
package com.dralarix.sys.ui.main.business.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.BusinessOrderListBean

class OrderListAdapter(data: List<BusinessOrderListBean.DataBean.ListDataBean>?)
    : BaseQuickAdapter<BusinessOrderListBean.DataBean.ListDataBean, BaseViewHolder>(R.layout.item_order_list, data){
    /**
     * Labelled fields fall back to "-" after the label, so a missing phone gives "手机号码： -".
     */
    override fun convert(helper: BaseViewHolder, item: BusinessOrderListBean.DataBean.ListDataBean?) {
        helper.setText(com.lihang.R.id.title,"订单号: ${item?.order_id}")
            .setText(R.id.stockDetail_item_val1,"设备名称： ${item?.point_name?:"-"}")
            .setText(R.id.stockDetail_item_val2,"手机号码： ${item?.phone?:"-"}")
            .setText(R.id.stockDetail_item_val3,"支付日期： ${item?.pay_time?:"-"}")
            .setText(R.id.stockDetail_item_val41,item?.money?:"-")
            .setText(R.id.stockDetail_item_val51,item?.money_bf_promo?:"-")
            .setText(R.id.stockDetail_item_val61,item?.money?:"-")
            .addOnClickListener(R.id.stockDetail_item_btn1)
    }
}
