/*
 * Binds each business user entry to an item_business_list row, showing its username in title and
 * registering title and myCollect_item_delete as child clicks for the adapter's owner to handle.
 */
package com.dralarix.sys.ui.main.business.account.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.BusinessListBean

class BusinessUserListAdapter(data: List<BusinessListBean.DataBean.ListBean>?) : BaseQuickAdapter<BusinessListBean.DataBean.ListBean, BaseViewHolder>(
    R.layout.item_business_list,
    data
) {
    override fun convert(helper: BaseViewHolder, item: BusinessListBean.DataBean.ListBean?) {
        helper.setText(R.id.title, item?.username)
            .addOnClickListener(R.id.myCollect_item_delete, R.id.title)

    }
}
