/*
 * Shows the selected sub-devices of a coupon store line as text rows. Each row's cl reports
 * clicks, which CouponAddStoreDeviceProductAdapter turns into device deletes.
 */
package com.dralarix.sys.ui.main.business.coupon.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.CouponAddInfoBean

class CouponAddSDPDeviceAdapter(data: MutableList<CouponAddInfoBean.DataBean.LineBean.SubBean>?) :
    BaseQuickAdapter<CouponAddInfoBean.DataBean.LineBean.SubBean, BaseViewHolder>(
        R.layout.item_textview, data
    ) {


    override fun convert(helper: BaseViewHolder, item: CouponAddInfoBean.DataBean.LineBean.SubBean?) {

        // The true flag keeps cl visible; the name comes from the sub-device, empty-safe for null
        // items.
        helper.setGone(R.id.cl, true)
            .setText(R.id.title, item?.name)
            .addOnClickListener(R.id.cl)
    }
}
