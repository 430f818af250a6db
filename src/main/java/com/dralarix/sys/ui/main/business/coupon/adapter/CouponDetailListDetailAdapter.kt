/*
 * Shows key and value pairs from CommonDataBean, val1 as key and val2 as value, in a common
 * layout.
 */
package com.dralarix.sys.ui.main.business.coupon.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.CommonDataBean

class CouponDetailListDetailAdapter(data: MutableList<CommonDataBean>?) :
    BaseQuickAdapter<CommonDataBean, BaseViewHolder>(R.layout.common_key_val_layout_15, data) {

    override fun convert(helper: BaseViewHolder, item: CommonDataBean?) {

        // A null item or value shows "-" rather than a blank.
        helper.setText(R.id.key, item?.val1 ?: "-")
            .setText(R.id.`val`, item?.val2 ?: "-")


    }
}
