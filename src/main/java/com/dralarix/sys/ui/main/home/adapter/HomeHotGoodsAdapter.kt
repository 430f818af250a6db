/*
 * Binds home-screen hot-goods cards with a Glide-loaded preview, name, unit and price. Taps on the
 * add button go to the adapter's child-click listener.
 */
package com.dralarix.sys.ui.main.home.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.GoodsInfoBean
import com.dralarix.sys.utils.KlodUtils

class HomeHotGoodsAdapter(data: MutableList<GoodsInfoBean>?) :
    BaseQuickAdapter<GoodsInfoBean, BaseViewHolder>(R.layout.item_home_hot, data) {
    override fun convert(helper: BaseViewHolder, item: GoodsInfoBean?) {
        Glide.with(mContext)
            .load(KlodUtils.getMMKVString("FileUrl", "") + item?.preview)
            .apply(RequestOptions.placeholderOf(R.drawable.def_img1))
            .into(helper.getView<ImageView>(R.id.home_hot_item_img))
        helper.setText(R.id.home_hot_item_name, item?.name)
            .setText(R.id.home_hot_item_specs, "规格：${item?.unit}")
            .setText(R.id.home_hot_item_count, "0人付款")
            .setVisible(R.id.home_hot_item_count,false)
            .setText(R.id.home_hot_item_price, item?.price)
            .addOnClickListener(R.id.home_hot_item_add)
    }
}
