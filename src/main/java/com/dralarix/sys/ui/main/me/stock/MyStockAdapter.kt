/*
 * Binds each stock row. Glide loads the product preview image with def_img1 as a placeholder, and
 * the product name, the remaining count and the price fill the row's text views.
 */
package com.dralarix.sys.ui.main.me.stock

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.MyStockBean
import com.dralarix.sys.utils.KlodUtils

class MyStockAdapter(data: MutableList<MyStockBean.DataBean>) :
    BaseQuickAdapter<MyStockBean.DataBean, BaseViewHolder>(R.layout.item_my_stock, data) {

    override fun convert(helper: BaseViewHolder, item: MyStockBean.DataBean?) {
        // The preview path is appended to the FileUrl value stored in MMKV to form the image
        // address.
        Glide.with(mContext)
            .load(KlodUtils.getMMKVString("FileUrl", "") + item?.product?.preview)
            .apply(
                RequestOptions
                    .placeholderOf(R.drawable.def_img1)
            )
            .into(helper.getView<ImageView>(R.id.myStock_item_img))
        helper.setText(R.id.myStock_item_name, item?.product?.name)
            .setText(R.id.myStock_item_surplus, "剩余 ${item?.num}")
            .setText(R.id.myStock_item_price, item?.product?.price)
    }
}
