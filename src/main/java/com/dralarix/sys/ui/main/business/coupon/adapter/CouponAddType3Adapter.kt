package com.dralarix.sys.ui.main.business.coupon.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.CommonDataBean

class CouponAddType3Adapter(data: MutableList<CommonDataBean>?) :
    BaseQuickAdapter<CommonDataBean, BaseViewHolder>(R.layout.item_business_coupon_add_type3, data) {
    override fun convert(helper: BaseViewHolder, item: CommonDataBean?) {


        // Null values show as empty. Row 0's tv reads add condition and the others delete. cl1,
        // cl2 and couponAdd_type3_item_btn all report clicks.
        helper.setText(
            R.id.upto,
            item?.val1 ?: ""
        )
            .setText(
                R.id.cutprice,
                item?.val2 ?: ""
            )
            .setText(
                R.id.tv, if (helper.layoutPosition == 0) "添加条件" else "删除条件"
            )
            .addOnClickListener(R.id.cl1, R.id.cl2, R.id.couponAdd_type3_item_btn)


    }
}
