/*
 * Binds each business store entry to an item_store_manage row showing name, ID and device count,
 * and registers three buttons as child click targets for the host's item-child click listener.
 */
package com.dralarix.sys.ui.main.business.store.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.BusinessStoreListBean
import com.dralarix.sys.utils.parseString

class StoreManegeListAdapter(data: MutableList<BusinessStoreListBean.DataBean.ListDataBean>?) :
    BaseQuickAdapter<BusinessStoreListBean.DataBean.ListDataBean, BaseViewHolder>(
        R.layout.item_store_manage, data
    ) {

    /**
     * Lazy, so the resource is read on first bind instead of at construction; the ID label gets
     * two copies, the count one.
     */
    private val space by lazy { parseString(R.string.space, mContext) }

    override fun convert(helper: BaseViewHolder, item: BusinessStoreListBean.DataBean.ListDataBean?) {
        // Unlike the merchant adapter, missing values here show "-" rather than "null".
        helper.setText(com.lihang.R.id.title, item?.name?:"-")
            .setText(R.id.stockDetail_item_val1, "门店ID: ${space}${space}${item?.id ?: "-"}")
            .setText(R.id.stockDetail_item_val2, "设备数量: ${space}${item?.device_num ?: "-"}")
            .addOnClickListener(
                R.id.stockDetail_item_btn1,
                R.id.stockDetail_item_btn2,
                R.id.stockDetail_item_btn3
            )
    }
}
