/*
 * Binds the product lines of a stock order into detail rows. Each row shows the count with its
 * unit, num in parentheses, the name, and a preview image loaded by Glide.
 */
package com.dralarix.sys.ui.main.business2.stock.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.BusinessStockOrderRecordBean
import com.dralarix.sys.utils.AppUtils
import com.dralarix.sys.utils.KlodUtils

class BusinessStockOrderDetailAdapter(data: MutableList<BusinessStockOrderRecordBean.DataBean.ProductBean>) :
    BaseQuickAdapter<BusinessStockOrderRecordBean.DataBean.ProductBean, BaseViewHolder>(R.layout.item_sh_detail, data) {
    override fun convert(helper: BaseViewHolder, item: BusinessStockOrderRecordBean.DataBean.ProductBean?) {
        // count and unit are joined without a space, e.g. count 3 and unit "kg" give "3kg", and
        // num 12 shows as "(12)".
        helper.setText(R.id.goodsCount, "${item?.count}${item?.unit}")
            .setText(R.id.goodsUnitCount, "(${item?.num})")
            .setText(R.id.goodsName, item?.name)
        // The image URL is the "FileUrl" MMKV prefix plus the preview path; the target here is
        // R.id.img, not R.id.ava as in the other stock adapters.
        Glide.with(mContext)
            .load("${KlodUtils.getMMKVString("FileUrl", "")}${item?.preview}")
            .apply(
                RequestOptions.placeholderOf(R.drawable.zqz_icon).transform(
                    RoundedCorners(
                        AppUtils.dip2px(mContext, 8F)
                    )
                )
            )
            .into(helper.getView(R.id.img))
    }
}
