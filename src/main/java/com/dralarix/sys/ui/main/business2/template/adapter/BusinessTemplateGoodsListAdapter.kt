/*
 * Shows each device-template product in an item_business_goods_template row with a usage icon,
 * name, price, threshold and rounded preview image. The threshold text is registered as a child
 * click target, so a tap on it goes to the item-child click listener that the owning screen sets
 * on this adapter, not to the row click.
 */
package com.dralarix.sys.ui.main.business2.template.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.BusinessDeviceTemplateGoodsBean
import com.dralarix.sys.utils.AppUtils
import com.dralarix.sys.utils.KlodUtils

class BusinessTemplateGoodsListAdapter(data: MutableList<BusinessDeviceTemplateGoodsBean.DataBean.ListBean>?) :
    BaseQuickAdapter<BusinessDeviceTemplateGoodsBean.DataBean.ListBean, BaseViewHolder>(
        R.layout.item_business_goods_template,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: BusinessDeviceTemplateGoodsBean.DataBean.ListBean?) {
        // Only an is_use of exactly "0" shows the unselected icon, while "1", any other text or
        // null shows the selected one.
        helper
            .setImageResource(R.id.item_template_select,
                if (item?.is_use == "0")
                    R.drawable.order_pay_noselect
                else
                    R.drawable.order_pay_select_logistics)
            .setText(R.id.productName, item?.name)
            .setText(R.id.productPrice, "¥ " + item?.price)
            .setText(R.id.threshold, "阈值 "+item?.standard)
            .addOnClickListener(R.id.threshold)
        // The preview URL is the "FileUrl" stored prefix plus preview, with zqz_icon as
        // placeholder and corners from AppUtils.dip2px(mContext, 8f).
        Glide.with(mContext)
            .load(KlodUtils.getMMKVString("FileUrl", "") + item?.preview)
            .apply(
                RequestOptions.placeholderOf(R.drawable.zqz_icon).transform(
                    RoundedCorners(AppUtils.dip2px(mContext, 8f)))
            )
            .into(helper.getView(R.id.ava))
    }
}
