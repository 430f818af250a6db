/*
 * Binds each row of a sales ranking list. It loads the product preview with rounded corners, fills
 * in the name and sales count, and marks the rank by the row's position. The first three positions
 * show a medal image in place of the number. Every later row shows its position plus one as text.
 */
package com.dralarix.sys.ui.main.business2.device.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.BusinessDeviceGoodsRankBean
import com.dralarix.sys.utils.AppUtils
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.view.CircleImageView

class BusinessDeviceGoodsRankAdapter(data: MutableList<BusinessDeviceGoodsRankBean.DataBean.ListBean>?) :
    BaseQuickAdapter<BusinessDeviceGoodsRankBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_sale_rank, data) {
    override fun convert(helper: BaseViewHolder, item: BusinessDeviceGoodsRankBean.DataBean.ListBean?) {
        // The image URL is the FileUrl prefix stored in MMKV joined with the item's preview path.
        // The 8dp corner radius is converted to pixels for the current screen.
        Glide.with(mContext).load(KlodUtils.getMMKVString("FileUrl", "") + item?.preview)
            .apply(
                RequestOptions.placeholderOf(R.drawable.zqz_icon)
                    .transform(RoundedCorners(AppUtils.dip2px(mContext, 8f)))
            )
            .into(helper.getView<CircleImageView>(R.id.ava))
        helper.setText(R.id.name, item?.name).setText(R.id.saleCount, item?.sale_num)
            .setText(R.id.rankingTv, (helper.layoutPosition + 1).toString())
        // Each branch sets the visibility of both views because recycled holders keep the state of
        // the row they last showed.
        when (helper.layoutPosition) {
            0 -> {
                helper.setVisible(R.id.rankingIcon, true).setVisible(R.id.rankingTv, false)
                    .setImageResource(R.id.rankingIcon, R.drawable.sale_rank1)
            }
            1 -> {
                helper.setVisible(R.id.rankingIcon, true).setVisible(R.id.rankingTv, false)
                    .setImageResource(R.id.rankingIcon, R.drawable.sale_rank2)
            }
            2 -> {
                helper.setVisible(R.id.rankingIcon, true).setVisible(R.id.rankingTv, false)
                    .setImageResource(R.id.rankingIcon, R.drawable.sale_rank3)
            }
            else -> helper.setVisible(R.id.rankingIcon, false).setVisible(R.id.rankingTv, true)
        }
    }
}
