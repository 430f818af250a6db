/*
 * Shows device-template products in an item_template_goods row as a name and a rounded preview
 * image, for a list where products are only displayed. It uses the same layout and binding as the
 * selectable adapters but hides the selection control. Rows are filled when BaseQuickAdapter binds
 * them from the list passed to the constructor.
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

class BusinessTemplateGoodsOrderAdapter(data: MutableList<BusinessDeviceTemplateGoodsBean.DataBean.ListBean>?) :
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
            .setGone(R.id.item_template_select,false)
        // The image URL is the string stored under "FileUrl" followed by preview, and zqz_icon
        // shows until it loads.
        Glide.with(mContext)
            .load(KlodUtils.getMMKVString("FileUrl", "") + item?.preview)
            .apply(
                RequestOptions.placeholderOf(R.drawable.zqz_icon).transform(
                    RoundedCorners(AppUtils.dip2px(mContext, 8f)))
            )
            .into(helper.getView(R.id.ava))
    }

}
