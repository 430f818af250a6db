/*
 * Binds each coupon promotion into the shared item_template row. It fills a title and two text
 * lines and relabels the three template buttons.
 */
package com.dralarix.sys.ui.main.business.coupon.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.CouponHomeBean

class CouponHomeAdapter(data: MutableList<CouponHomeBean.DataBeanX.DataBean>) : BaseQuickAdapter<CouponHomeBean.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_template, data) {
    override fun convert(helper: BaseViewHolder, item: CouponHomeBean.DataBeanX.DataBean?) {
        // The promotion number and the name fall back to "-" when missing, but the activity type
        // has no fallback.
        helper.setText(R.id.title, "活动编号 ${item?.promotion_sn ?: "-"}")
            .setText(R.id.template_item_val1, "活动类型:  ${item?.act_type_cn}")
            .setText(R.id.template_item_val2, "活动名称:  ${item?.name ?: "-"}")
            .setText(R.id.template_item_btn1, "查看")
            .setText(R.id.template_item_btn2, "编辑")
            .setText(R.id.template_item_btn3, "查看")
            .setGone(R.id.template_item_btn1, false)
            .setGone(R.id.template_item_btn2, false)
            .addOnClickListener(R.id.template_item_btn3)
    }
}
