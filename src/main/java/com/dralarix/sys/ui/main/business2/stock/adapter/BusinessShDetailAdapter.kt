/*
 * Binds one product of a machine entry as a detail row, showing the quantity after a "×" sign, the
 * product name and a rounded preview image. The image URL is built from the MMKV "FileUrl" base
 * plus the product's preview path.
 */
package com.dralarix.sys.ui.main.business2.stock.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.BusinessMachineShListBean
import com.dralarix.sys.utils.AppUtils
import com.dralarix.sys.utils.KlodUtils

class BusinessShDetailAdapter(data: MutableList<BusinessMachineShListBean.DataBean.ProductBean>?) : BaseQuickAdapter<BusinessMachineShListBean.DataBean.ProductBean, BaseViewHolder>(R.layout.item_sh_detail, data) {
    override fun convert(helper: BaseViewHolder, item: BusinessMachineShListBean.DataBean.ProductBean?) {
        helper.setText(R.id.goodsCount, "×${item?.num}")
                .setText(R.id.goodsName, item?.name)
        Glide.with(mContext)
                .load(KlodUtils.getMMKVString("FileUrl", "") + item?.preview)
                .apply(RequestOptions.placeholderOf(R.drawable.zqz_icon).transform(RoundedCorners(AppUtils.dip2px(mContext, 8f))))
                .into(helper.getView<ImageView>(R.id.img))
    }
}
