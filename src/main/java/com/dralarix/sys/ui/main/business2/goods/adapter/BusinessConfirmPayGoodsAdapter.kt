/*
 * Binds each shopping-list entry to one order-goods row: it loads the product preview image
 * through Glide, then fills in the product name, quantity and wholesale price.
 */
package com.dralarix.sys.ui.main.business2.goods.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.ShoppingListBean
import com.dralarix.sys.utils.KlodUtils

class BusinessConfirmPayGoodsAdapter(data:List<ShoppingListBean.DataBean>)
    : BaseQuickAdapter<ShoppingListBean.DataBean, BaseViewHolder>(R.layout.item_business_order_goods_item_new,data){
    override fun convert(helper: BaseViewHolder, item: ShoppingListBean.DataBean?) {
        // The image URL is the "FileUrl" prefix read through KlodUtils joined to the product's
        // preview path, and the placeholder shows until the load completes.
        Glide.with(mContext).load( KlodUtils.getMMKVString("FileUrl", "") + item?.product?.preview)
            .apply(RequestOptions.placeholderOf(R.drawable.zqz_icon))
            .into(helper.getView(R.id.img)!!)

        // The text fields are set only when the item is non-null, and the quantity is shown as the
        // string form of num.
        item?.let {
            helper.setText(R.id.title,it.product.name)
                .setText(R.id.goodsCount,it.num.toString())
                    .setText(R.id.price,it.product.wholesale.price)

        }
        
    }
}
