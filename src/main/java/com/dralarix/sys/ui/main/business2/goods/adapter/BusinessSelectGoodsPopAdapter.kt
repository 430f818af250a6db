/*
 * Binds products to rows in a selection list with an image, a name, a unit line, a price and a
 * count. The price uses the first tiered price, or the wholesale price when the list is empty. Sub
 * and add are registered as child clicks, so the count changes are left to whoever listens on this
 * adapter.
 */
package com.dralarix.sys.ui.main.business2.goods.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.BusinessGoodsListBean2
import com.dralarix.sys.utils.KlodUtils

class BusinessSelectGoodsPopAdapter(data:MutableList<BusinessGoodsListBean2.DataBean.ListBean.ProductBean>)
    : BaseQuickAdapter<BusinessGoodsListBean2.DataBean.ListBean.ProductBean
        , BaseViewHolder>(R.layout.item_business_goods_list_pop,data){
    override fun convert(helper: BaseViewHolder, item: BusinessGoodsListBean2.DataBean.ListBean.ProductBean?) {
        var price:String ?= null
        // The wholesale price is used only for a non-null item with an empty prices list. For
        // example, prices [] shows wholesale.price, and prices [6.0] shows "6.0".
        price = if (item != null && item.prices?.size == 0){
            item.wholesale.price
        }else
            item?.prices?.get(0)?.price.toString()

        Glide.with(mContext).load(KlodUtils.getMMKVString("FileUrl","")+item?.preview)
            .apply(RequestOptions.placeholderOf(R.drawable.zqz_icon))
            .into(helper.getView(R.id.img)!!)

        // The specs line is the wholesale unit, then wholesale num with the item's unit, then "/"
        // and the wholesale unit. For example, box, 12 and pcs give "单位：box  12pcs/box".
        helper.setText(R.id.name,item?.name)
            .setText(R.id.specs,"单位："+item?.wholesale?.unit+"  "+item?.wholesale?.num+item?.unit
                +"/" + item?.wholesale?.unit)
            .setText(R.id.price,price)
            .setText(R.id.count,item?.count.toString())
            .addOnClickListener(R.id.sub,R.id.add)
    }
}
