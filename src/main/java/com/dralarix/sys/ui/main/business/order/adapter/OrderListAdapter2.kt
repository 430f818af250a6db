/*
 * Binds activity review rows. The title holds the activity number, followed by the labelled
 * company name, creation time and phone, then the review status text beside a fixed label. Button
 * visibility depends on processing_status, and both buttons are registered for child clicks so the
 * host screen can handle them.
 */
package com.dralarix.sys.ui.main.business.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.BusinessOrderList2Bean
import com.dralarix.sys.utils.parseString

class OrderListAdapter2(data: MutableList<BusinessOrderList2Bean.DataBeanX.DataBean>?)
    : BaseQuickAdapter<BusinessOrderList2Bean.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_order_list2, data){
    private val space by lazy { parseString(R.string.space,mContext) }

    override fun convert(helper: BaseViewHolder, item: BusinessOrderList2Bean.DataBeanX.DataBean?) {
        helper.setText(com.lihang.R.id.title,"活动编号 ${item?.activity_id}")
            .setText(R.id.stockDetail_item_val1,"公司名称： ${item?.client_name?:"-"}")
            .setText(R.id.stockDetail_item_val2,"创建时间： ${item?.ctime?:"-"}")
            .setText(R.id.stockDetail_item_val3,"电话号码： ${item?.phone?:"-"}")
            .setText(R.id.stockDetail_item_val4,"审核状态： ")
            .setText(R.id.stockDetail_item_val41,item?.status_txt?:"-")
                //按钮2始终隐藏，按钮1仅在处理状态为"2"时显示
            .setGone(R.id.stockDetail_item_btn2,false)
            .setGone(R.id.stockDetail_item_btn1,item?.processing_status == "2")
            .addOnClickListener(R.id.stockDetail_item_btn1,R.id.stockDetail_item_btn2)
    }
}
