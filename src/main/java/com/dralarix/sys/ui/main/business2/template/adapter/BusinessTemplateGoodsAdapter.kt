/*
 * Binds each product of a BusinessGoodsListBean2 list to an item_template_goods row with a
 * selection icon, the name and a rounded preview image. BaseQuickAdapter calls convert once for
 * each row it binds, so the icon shows isSelect as it was at bind time and changes only when the
 * row is bound again.
 */
package com.dralarix.sys.ui.main.business2.template.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.BusinessGoodsListBean2
import com.dralarix.sys.utils.AppUtils
import com.dralarix.sys.utils.KlodUtils

class BusinessTemplateGoodsAdapter(data: MutableList<BusinessGoodsListBean2.DataBean.ListBean.ProductBean>?) :
    BaseQuickAdapter<BusinessGoodsListBean2.DataBean.ListBean.ProductBean, BaseViewHolder>(
        R.layout.item_template_goods, data) {
    override fun convert(helper: BaseViewHolder, item: BusinessGoodsListBean2.DataBean.ListBean.ProductBean?) {
        helper
            .setImageResource(R.id.item_template_select,
                if (item?.isSelect == true)
                    R.drawable.order_pay_select_logistics
                else
                    R.drawable.order_pay_noselect)
            .setText(R.id.name,item?.name)
        // The image URL is the string stored under the "FileUrl" key followed by preview, and a
        // null item or preview appends the literal text "null". zqz_icon shows until the load
        // finishes, and the corner radius comes from AppUtils.dip2px(mContext, 8f).
        Glide.with(mContext)
            .load(KlodUtils.getMMKVString("FileUrl", "") + item?.preview)
            .apply(
                RequestOptions.placeholderOf(R.drawable.zqz_icon).transform(
                    RoundedCorners(AppUtils.dip2px(mContext, 8f)))
            )
            .into(helper.getView(R.id.ava))
    }

}
