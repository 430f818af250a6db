/*
 * Binds each stock row with its preview image, name and a remaining-stock label, plus a seek bar
 * that shows the item's numeric value.
 */
package com.dralarix.sys.ui.main.business2.device.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.BusinessDeviceStockBean
import com.dralarix.sys.utils.AppUtils
import com.dralarix.sys.utils.KlodUtils
import com.warkiz.widget.IndicatorSeekBar

class BusinessDeviceStockAdapter(data: MutableList<BusinessDeviceStockBean.DataBean.ListBean>?) :
    BaseQuickAdapter<BusinessDeviceStockBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_business_stock, data) {
    override fun convert(helper: BaseViewHolder, item: BusinessDeviceStockBean.DataBean.ListBean?) {
        Glide.with(mContext).load(KlodUtils.getMMKVString("FileUrl", "") + item?.preview)
            .apply(
                RequestOptions.placeholderOf(R.drawable.zqz_icon)
                    .transform(RoundedCorners(AppUtils.dip2px(mContext, 8f)))
            )
            .into(helper.getView<ImageView>(R.id.img))
        helper.setText(R.id.name, item?.name).setText(R.id.surplus, "剩余 ${item?.stock}")
        val mIndicatorSeekBar = helper.getView<IndicatorSeekBar>(R.id.seekBar)
        // A null item gives 0, so the bar shows as empty.
        val numeric = item?.numeric ?: 0
        // The max stays 100 unless numeric exceeds it. So 40 fills 40 of 100, while 150 sets the
        // max to 150 and fills the bar.
        mIndicatorSeekBar.max = if (numeric > 100) numeric.toFloat() else 100f
        mIndicatorSeekBar.progress = numeric.toFloat()
        // The backslash stops Kotlin string templating, so the literal ${PROGRESS} placeholder
        // reaches IndicatorSeekBar, which replaces it with the current progress value.
        mIndicatorSeekBar.setIndicatorTextFormat("\${PROGRESS}%")
    }
}
