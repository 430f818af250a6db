/*
 * Renders device-template products from BusinessDeviceTemplateGoodsBean in the item_template_goods
 * row. It fills a selection icon that follows isSelect, the product name and a rounded preview.
 * The bound data is read only, so a change in selection appears only after the owning screen
 * updates the item and the row is bound again.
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

class BusinessTemplateGoodsAdapter2(data: MutableList<BusinessDeviceTemplateGoodsBean.DataBean.ListBean>?) :
    BaseQuickAdapter<BusinessDeviceTemplateGoodsBean.DataBean.ListBean, BaseViewHolder>(
        R.layout.item_template_goods, data
    ) {

    override fun convert(helper: BaseViewHolder, item: BusinessDeviceTemplateGoodsBean.DataBean.ListBean?) {
        helper
            .setImageResource(R.id.item_template_select,
                if (item?.isSelect == true)
                    R.drawable.order_pay_select_logistics
                else
                    R.drawable.order_pay_noselect)
            .setText(R.id.name, item?.name)
        // Glide loads the value stored under "FileUrl" joined with preview, showing zqz_icon while
        // it loads, and rounds the corners by AppUtils.dip2px(mContext, 8f). A null preview turns
        // into the text "null" in the URL.
        Glide.with(mContext)
            .load(KlodUtils.getMMKVString("FileUrl", "") + item?.preview)
            .apply(
                RequestOptions.placeholderOf(R.drawable.zqz_icon).transform(
                    RoundedCorners(AppUtils.dip2px(mContext, 8f)))
            )
            .into(helper.getView(R.id.ava))
    }

}
