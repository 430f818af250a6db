/*
 * Binds stock items into stock rows, with the row at layout position 0 shown as an "add" entry
 * instead of stock data. Every other row loads the item's preview image and fills in its remaining
 * count and name. BaseQuickAdapter calls convert once per visible row, reusing view holders, so
 * each branch sets both visibility flags again.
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

class BusinessStockErrorAdapter(data: MutableList<BusinessStockListBean.DataBean.StockBean>?) :
    BaseQuickAdapter<BusinessStockListBean.DataBean.StockBean, BaseViewHolder>(R.layout.item_business_stock_new, data) {
    override fun convert(helper: BaseViewHolder, item: BusinessStockListBean.DataBean.StockBean?) {
        // The first row shows the "add" entry instead of a stock item
        if (helper.layoutPosition == 0) {
            // The flags are the reverse of the else branch, so each row shows exactly one of
            // notAdd and isAdd; the item at index 0 is never displayed.
            helper.setGone(R.id.notAdd, false).setGone(R.id.isAdd, true)
        } else {
            helper.setGone(R.id.notAdd, true).setGone(R.id.isAdd, false)
            // The image URL is the string stored under the MMKV key "FileUrl" followed by the
            // item's preview path; zqz_icon shows while loading and corners are rounded by 8dp
            // converted to pixels.
            Glide.with(mContext)
                .load("${KlodUtils.getMMKVString("FileUrl", "")}${item?.preview}")
                .apply(
                    RequestOptions.placeholderOf(R.drawable.zqz_icon).transform(
                        RoundedCorners(
                            AppUtils.dip2px(mContext, 8F)
                        )
                    )
                )
                .into(helper.getView(R.id.ava))
            // The label is "剩余 " plus num, e.g. num 7 gives "剩余 7".
            helper.setText(R.id.surplus, "剩余 ${item?.num}")
                .setText(R.id.name, item?.name)
        }
    }
}
