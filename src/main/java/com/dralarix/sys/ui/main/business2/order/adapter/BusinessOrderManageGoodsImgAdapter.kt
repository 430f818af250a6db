/*
 * Binds each order product to a thumbnail by loading its preview image into a rounded-corner
 * ImageView through Glide. When the order has more than four products, the holder at position 3
 * also shows an overlay with how many products are left over.
 */
package com.dralarix.sys.ui.main.business2.order.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.BusinessOrderDetailBean
import com.dralarix.sys.utils.AppUtils
import com.dralarix.sys.utils.KlodUtils

/**
 * count is checked against 4 rather than against the size of data, so it is the caller's total
 * product count and drives only the overlay.
 */
class BusinessOrderManageGoodsImgAdapter(var count: Int, data : MutableList<BusinessOrderDetailBean.DataBean.ProductBean> ?) :
    BaseQuickAdapter<BusinessOrderDetailBean.DataBean.ProductBean,
            BaseViewHolder>(R.layout.item_img_84_8, data) {
    override fun convert(helper: BaseViewHolder, item: BusinessOrderDetailBean.DataBean.ProductBean?) {
        // The URL is the base address stored in MMKV under "FileUrl" (empty by default) followed
        // by the preview path; zqz_icon shows until the load ends, and the 8dp corner radius is
        // converted to pixels.
        Glide.with(mContext).load(KlodUtils.getMMKVString("FileUrl", "") +
                item?.preview).
            apply(RequestOptions.placeholderOf(R.drawable.zqz_icon).
            transform(RoundedCorners( AppUtils.dip2px(mContext, 8f)))).
                into(helper.getView<ImageView>(R.id.img))

        // The fourth thumbnail shows how many more items are hidden
        if (count > 4 && helper.layoutPosition == 3) {
            // For example, count 7 gives "3+" on the fourth thumbnail; passing true to setGone
            // makes countCl visible.
            helper.setText(com.hjq.widget.R.id.count, "${count - 4 }+").setGone(R.id.countCl, true)
        } else {
            // Hiding it explicitly matters because recycled holders would otherwise keep an
            // overlay set for position 3.
            helper.setGone(R.id.countCl, false)
        }
    }
}
