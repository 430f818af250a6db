/*
 * Binds each order-detail product to an item_business_order_goods_item_new row that shows its
 * picture, name, quantity and price.
 */
package com.dralarix.sys.ui.main.business2.order.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.BusinessOrderDetailBean
import com.dralarix.sys.utils.AppUtils
import com.dralarix.sys.utils.KlodUtils

class BusinessOrderDetailAdapter(data: MutableList<BusinessOrderDetailBean.DataBean.ProductBean>?) : BaseQuickAdapter<BusinessOrderDetailBean.DataBean.ProductBean, BaseViewHolder>(
        R.layout.item_business_order_goods_item_new, data){
    override fun convert(helper: BaseViewHolder, item: BusinessOrderDetailBean.DataBean.ProductBean?) {
        // The picture URL is the "FileUrl" prefix stored in MMKV joined with the item's preview
        // path. zqz_icon shows while it loads, and the corners are rounded by 8dp converted to
        // pixels.
        Glide.with(this.mContext).load(KlodUtils.getMMKVString("FileUrl","") + item?.preview).apply(RequestOptions.placeholderOf(R.drawable.zqz_icon).transform(RoundedCorners(AppUtils.dip2px(this.mContext,8f)))).into(helper.getView(R.id.img))
        // Name and price are shown as given, while the quantity gets a "×" prefix, so num 3 shows
        // as "×3".
        helper.setText(R.id.goodsName,item?.name)
                .setText(R.id.goodsCount,"×"+item?.num)
                .setText(R.id.price,item?.price)
    }


}
