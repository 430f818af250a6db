/*
 * Binds one product thumbnail per slot. The image URL is the stored "FileUrl" base from MMKV
 * joined with the product's preview path, and a placeholder is shown while it loads. The fourth
 * slot carries a "+N" overlay when the full count passed in exceeds four.
 */
package com.dralarix.sys.ui.main.business2.stock.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.BusinessMachineShListBean
import com.dralarix.sys.utils.KlodUtils

class BusinessMachineShListGoodsAdapter(var count: Int, data: MutableList<BusinessMachineShListBean.DataBean.ProductBean>?) : BaseQuickAdapter<BusinessMachineShListBean.DataBean.ProductBean, BaseViewHolder>(R.layout.item_img, data){
    override fun convert(helper: BaseViewHolder, item: BusinessMachineShListBean.DataBean.ProductBean?) {
        Glide.with(mContext).load(KlodUtils.getMMKVString("FileUrl", "") + item?.preview)
            .apply(RequestOptions.placeholderOf(R.drawable.zqz_icon)).into(helper.getView<ImageView>(R.id.ava))

        // setGone's boolean means visible. With count 7, position 3 shows "+3" and every other
        // slot hides it. With count 4 or less the badge never shows, even though text such as
        // "+-2" is still written.
        helper.setGone(R.id.count,true== ((count > 4) && (helper.layoutPosition == 3)))
            .setText(R.id.count, "+${count-4}")
    }
}
