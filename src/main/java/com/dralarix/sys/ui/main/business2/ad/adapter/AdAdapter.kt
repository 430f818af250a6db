/*
 * Binds each ad row. It shows either the banner image view or the popup image view depending on
 * isBanner, loads the ad image into the visible one with 8dp rounded corners, fills in the link
 * text and registers the up, edit and delete buttons as child clicks.
 */
package com.dralarix.sys.ui.main.business2.ad.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.AdListBean
import com.dralarix.sys.utils.AppUtils
import com.dralarix.sys.utils.KlodUtils

class AdAdapter
constructor(var isBanner: Boolean, datas: MutableList<AdListBean.DataBean>?) :
    BaseQuickAdapter<AdListBean.DataBean, BaseViewHolder>(R.layout.item_ad_manage, datas) {

    override fun convert(helper: BaseViewHolder, item: AdListBean.DataBean?) {
        // isBanner is a var read at bind time, so changing it only affects rows bound afterwards.
        helper.setGone(R.id.bannerImg, isBanner)
            .setGone(R.id.dialogImg, !isBanner)
            .setText(R.id.link, item?.link)
            .addOnClickListener(R.id.up, R.id.edit, R.id.btnDelete)

        // The URL is the FileUrl prefix read through KlodUtils.getMMKVString followed by the
        // item's image path.
        Glide.with(mContext).load(KlodUtils.getMMKVString("FileUrl", "") + item?.image)
            .apply(
                RequestOptions.placeholderOf(R.drawable.zqz_icon)
                    .transform(RoundedCorners(AppUtils.dip2px(mContext, 8f)))
            )
            .into(if (isBanner) helper.getView<ImageView>(R.id.bannerImg) else helper.getView<ImageView>(R.id.dialogImg))
    }
}
