/*
 * Binds selectable chips whose text is val1. The look follows isSelect, so a change shows only
 * after the row is rebound.
 */
package com.dralarix.sys.ui.main.business.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.CommonDataBean
import com.dralarix.sys.utils.parseColor

class OrderListMultiAdapter(data: MutableList<CommonDataBean>?)
    : BaseQuickAdapter<CommonDataBean, BaseViewHolder>(R.layout.item_order_list_multi, data){
    override fun convert(helper: BaseViewHolder, item: CommonDataBean?) {
        helper.setText(R.id.content,item?.val1)
            .setTextColor(R.id.content,if(item?.isSelect == true)parseColor(R.color.white,mContext) else parseColor(R.color.FF666666,mContext))
            .setBackgroundRes(R.id.root,if(item?.isSelect == true)R.drawable.order_list_multi_select_bg else R.drawable.order_list_multi_bg)
    }
}
