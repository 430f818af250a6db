/*
 * Binds each GoodsInfoBean in the collected-goods list to an item_my_collect row, showing its
 * name, unit, price and a preview image. The delete button and the row content are registered as
 * child-click targets, so whoever listens on the adapter handles them.
 */
package com.dralarix.sys.ui.main.me.collect.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.GoodsInfoBean
import com.dralarix.sys.utils.KlodUtils

class MyCollectAdapter(data: MutableList<GoodsInfoBean>?) : BaseQuickAdapter<GoodsInfoBean, BaseViewHolder>(
    R.layout.item_my_collect, data) {

    override fun convert(helper: BaseViewHolder, item: GoodsInfoBean?) {
        helper.setText(R.id.myCollet_item_name, item?.name)
            .setText(R.id.myCollet_item_surplus, "规格：" + item?.unit)
            .setText(R.id.myCollet_item_price, item?.price)
            .addOnClickListener(R.id.myCollect_item_delete)
            .addOnClickListener(R.id.content)

        // The image URL is the stored FileUrl prefix (empty by default) followed by the item's
        // preview path, and def_img1 shows until loading finishes.
        Glide.with(mContext).load(
            KlodUtils.getMMKVString("FileUrl", "") + item?.preview)
            .apply(RequestOptions.placeholderOf(R.drawable.def_img1))
            .into(helper.getView<ImageView>(R.id.myCollet_item_img))
    }
}
