/*
 * Shows the products of one order as rows. Each bound row gets a 1-based sequence number, the
 * product name, count and amount as text, and the product picture loaded by Glide into the row's
 * image view.
 */
package com.dralarix.sys.ui.main.business.order.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.BusinessOrderDetail1Bean

class OrderDetailAdapter(data: MutableList<BusinessOrderDetail1Bean.DataBean.InfoBean.ProductsBean>?)
    : BaseQuickAdapter<BusinessOrderDetail1Bean.DataBean.InfoBean.ProductsBean, BaseViewHolder>(R.layout.item_business_order_goods_item, data){
    override fun convert(helper: BaseViewHolder, item: BusinessOrderDetail1Bean.DataBean.InfoBean.ProductsBean?) {
        // layoutPosition is 0-based, so the first row reads 1 and the third reads 3.
        helper.setText(R.id.number, (helper.layoutPosition + 1).toString())
            .setText(com.hjq.widget.R.id.name,item?.product_name_pc?:"-")
            .setText(com.hjq.widget.R.id.count,item?.product_num?:"-")
            .setText(R.id.price, item?.money?:"-")
        // The placeholder drawable fills the image view until the picture from product_pic loads.
        Glide.with(mContext).load(item?.product_pic).apply(RequestOptions().placeholder(R.drawable.def_img1))
            .into(helper.getView<ImageView>(R.id.img))
    }
}
