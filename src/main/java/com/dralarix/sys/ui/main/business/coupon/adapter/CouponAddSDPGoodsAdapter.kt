/*
 * Shows the selected goods of a coupon store entry as text rows. Each row's cl reports clicks,
 * which CouponAddStoreDeviceProductAdapter turns into goods deletes.
 */
package com.dralarix.sys.ui.main.business.coupon.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.CouponAddInfoBean

class CouponAddSDPGoodsAdapter(data: MutableList<CouponAddInfoBean.DataBean.GoodsBean>?) :
    BaseQuickAdapter<CouponAddInfoBean.DataBean.GoodsBean, BaseViewHolder>(
        R.layout.item_textview, data
    ) {

    override fun convert(helper: BaseViewHolder, item: CouponAddInfoBean.DataBean.GoodsBean?) {

        helper.setGone(R.id.cl, true)
            .setText(R.id.title, item?.name)
            .addOnClickListener(R.id.cl)
    }
}
