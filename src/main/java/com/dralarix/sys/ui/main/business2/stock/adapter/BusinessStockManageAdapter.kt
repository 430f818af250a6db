/*
 * Binds stock items into management rows, each showing the preview image, the quantity with its
 * unit, and the name. Unlike the error adapter, no position is treated specially.
 */
package com.dralarix.sys.ui.main.business2.stock.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.BusinessStockListBean
import com.dralarix.sys.utils.AppUtils
import com.dralarix.sys.utils.KlodUtils

class BusinessStockManageAdapter(data: MutableList<BusinessStockListBean.DataBean.StockBean>?) :
    BaseQuickAdapter<BusinessStockListBean.DataBean.StockBean, BaseViewHolder>(R.layout.item_business_stock_manage, data) {
    override fun convert(helper: BaseViewHolder, item: BusinessStockListBean.DataBean.StockBean?) {
        // The URL is built from the "FileUrl" MMKV prefix plus the preview path, with the same
        // zqz_icon placeholder and 8dp rounded corners as the other stock adapters.
        Glide.with(mContext)
            .load("${KlodUtils.getMMKVString("FileUrl", "")}${item?.preview}")
            .apply(RequestOptions.placeholderOf(R.drawable.zqz_icon).transform(RoundedCorners(AppUtils.dip2px(mContext, 8F))))
            .into(helper.getView(R.id.ava))
        // num and unit are joined by a space, e.g. num 5 and unit "kg" give "5 kg".
        helper.setText(R.id.count, "${item?.num} ${item?.unit}")
            .setText(R.id.name, item?.name)
    }
}
