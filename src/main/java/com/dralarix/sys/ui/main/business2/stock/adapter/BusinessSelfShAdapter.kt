/*
 * Binds product rows exactly as BusinessSelfSh2Adapter does: name, count and image. The add and
 * subtract buttons report through child clicks, so the owning screen keeps the quantities and
 * refreshes the rows.
 */
package com.dralarix.sys.ui.main.business2.stock.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.BusinessShProductBean
import com.dralarix.sys.utils.KlodUtils

class BusinessSelfShAdapter(data: MutableList<BusinessShProductBean.DataBean.ListBean>?) : BaseQuickAdapter<BusinessShProductBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_sh, data) {
    override fun convert(helper: BaseViewHolder, item: BusinessShProductBean.DataBean.ListBean?) {
        helper.setText(R.id.finishOrder_item_title, item?.name ?: "-")
                .setText(R.id.finishOrder_item_count, item?.count?.toString() ?: "0")
                .addOnClickListener(R.id.finishOrder_item_add,R.id.finishOrder_item_sub)
        // The image URL is the MMKV "FileUrl" base joined with the preview path. Until it loads,
        // or if loading fails, the generic placeholder is shown.
        Glide.with(mContext).load(KlodUtils.getMMKVString("FileUrl", "") + item?.preview)
                .apply(RequestOptions.placeholderOf(R.drawable.def_img1)).into(helper.getView<ImageView>(R.id.finishOrder_item_img))
    }
}
