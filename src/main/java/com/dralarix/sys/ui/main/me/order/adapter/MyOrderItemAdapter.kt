/*
 * Binds one product line of an order: the quantity with a × prefix, the price and name as text,
 * and a preview image loaded by Glide.
 */
package com.dralarix.sys.ui.main.me.order.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.MyOrderBean
import com.dralarix.sys.utils.KlodUtils

class MyOrderItemAdapter(data: MutableList<MyOrderBean.DataBean.ProductBeanX>?) :
    BaseQuickAdapter<MyOrderBean.DataBean.ProductBeanX, BaseViewHolder>(
        R.layout.item_item_me_oreder,
        data
    ) {

    override fun convert(helper: BaseViewHolder, item: MyOrderBean.DataBean.ProductBeanX?) {

        helper.setText(R.id.item_me_order_item_count,"×${item?.num}")
                .setText(R.id.item_me_order_item_price,item?.price)
                .setText(R.id.item_me_order_item_name,item?.product?.name)
        // The image URL joins the "FileUrl" string read through KlodUtils.getMMKVString with the
        // product's preview path. def_img1 is shown until the load finishes.
        Glide.with(mContext).load(KlodUtils.getMMKVString("FileUrl", "") + item?.product?.preview)
            .apply(RequestOptions.placeholderOf(R.drawable.def_img1))
            .into(helper.getView<ImageView>(R.id.item_me_order_item_img))
    }
}
