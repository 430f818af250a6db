/*
 * Binds shopping-list entries to pay-order rows showing title, quantity, price and a preview
 * image. The add and subtract buttons are registered as child clicks, so taps go to whatever
 * child-click listener is set on the adapter.
 */
package com.dralarix.sys.ui.main.shoppinglist.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.ShoppingListBean
import com.dralarix.sys.utils.KlodUtils

/**
 * 支付订单adapter
 */
class PayOrderGoodsAdapter(data: MutableList<ShoppingListBean.DataBean>) :
    BaseQuickAdapter<ShoppingListBean.DataBean, BaseViewHolder>(
        R.layout.item_pay_order,
        data
    ) {

    /**
     * Runs for each bound row. The image URL is the stored FileUrl prefix followed by the
     * product's preview path, and def_img1 shows until Glide finishes loading.
     */
    override fun convert(helper: BaseViewHolder, item: ShoppingListBean.DataBean?) {
        // The price comes from the entry itself, not from its product. A null item or num shows as
        // the text "null", because string interpolation prints null.
        helper.setText(R.id.payOrder_item_title, item?.product?.name)
            .setText(R.id.payOrder_item_count, "${item?.num}")
            .setText(R.id.payOrder_item_price, item?.price)
            .addOnClickListener(R.id.payOrder_item_add)
            .addOnClickListener(R.id.payOrder_item_sub)

        //图片
        Glide.with(mContext).load(
            KlodUtils.getMMKVString("FileUrl", "") + item?.product?.preview
        )
            .apply(RequestOptions.placeholderOf(R.drawable.def_img1))
            .into(helper.getView<ImageView>(R.id.payOrder_item_img))


    }
}
