/*
 * Binds each goods record into an item_home_hot row through BaseQuickAdapter's convert callback.
 * It loads the preview image with Glide, fills the text fields and registers the add button, so
 * its clicks reach the adapter's child-click listener and not the row click.
 */
package com.dralarix.sys.ui.main.classify.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.GoodsInfoBean
import com.dralarix.sys.utils.KlodUtils

class ClassifyGoodsAdapter(data: MutableList<GoodsInfoBean>?) :
    BaseQuickAdapter<GoodsInfoBean, BaseViewHolder>(R.layout.item_home_hot, data) {

    override fun convert(helper: BaseViewHolder, item: GoodsInfoBean?) {
        // The image URL is the "FileUrl" prefix read from MMKV, joined with the item's relative
        // preview path. def_img1 shows until the image loads.
        Glide.with(mContext).load(KlodUtils.getMMKVString("FileUrl", "") + item?.preview)
            .apply(RequestOptions.placeholderOf(R.drawable.def_img1))
            .into(helper.getView<ImageView>(R.id.home_hot_item_img))
        // A payment count is written and then hidden, so only the name, spec and price are
        // visible.
        helper.setText(R.id.home_hot_item_name, item?.name)
            .setText(R.id.home_hot_item_specs, "规格：" + item?.unit)
            .setText(R.id.home_hot_item_count, "0人付款")
            .setVisible(R.id.home_hot_item_count, false)
            .setText(R.id.home_hot_item_price, item?.price)
            .addOnClickListener(R.id.home_hot_item_add)
        // The two-line limit with an end ellipsis is reapplied on every bind.
        helper.getView<TextView>(R.id.home_hot_item_name).setLines(2)
        helper.getView<TextView>(R.id.home_hot_item_name).ellipsize = TextUtils.TruncateAt.END
    }
}
