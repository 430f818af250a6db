/*
 * Loads each string as an image source through Glide into the splash row's image view. A default
 * drawable stands in while the image loads.
 */
package com.dralarix.sys.ui.adpter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R

class SplashRvAdapter(data: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_splash, data) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        // mContext is the adapter's context from BaseQuickAdapter, so the request is tied to that
        // context.
        Glide.with(mContext).load(item).apply(RequestOptions.placeholderOf(R.drawable.def_img1))
            .into(helper.getView<ImageView>(R.id.img))
    }
}
