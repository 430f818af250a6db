/*
 * Binds each merchant record to an item_business_manage row, writing name, device count, phone,
 * address and creation time as labelled strings. The three button ids become child click targets,
 * which reach the host's item-child click listener.
 */
package com.dralarix.sys.ui.main.business.store.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.BusinessManageBean
import com.dralarix.sys.utils.parseString

class BusinessManageAdapter(data: MutableList<BusinessManageBean.DataBeanX.DataBean>?) :
    BaseQuickAdapter<BusinessManageBean.DataBeanX.DataBean, BaseViewHolder>(
        R.layout.item_business_manage, data
    ) {
    /**
     * Lazy, so the resource is read on first bind, not at construction; repeated copies pad the
     * shorter labels.
     */
    private val space by lazy { parseString(R.string.space, mContext) }

    override fun convert(helper: BaseViewHolder, item: BusinessManageBean.DataBeanX.DataBean?) {
        // A null item still binds: the title gets null text and each template prints "null".
        helper.setText(com.lihang.R.id.title, item?.name)
            .setText(R.id.stockDetail_item_val1, "商家设备数：${item?.deviceCounts}")
            .setText(R.id.stockDetail_item_val2, "联系方式：${space}${item?.telephone}")
            .setText(R.id.stockDetail_item_val3, "地址：${space}${space}${space}${item?.address}")
            .setText(R.id.stockDetail_item_val4, "创建时间：${space}${item?.createdAt}")
            .addOnClickListener(
                R.id.stockDetail_item_btn1,
                R.id.stockDetail_item_btn2,
                R.id.stockDetail_item_btn3
            )
    }
}
