/*
 * Binds each goods parameter row of the detail list. A row titled "code" shows a barcode image
 * decoded from its value, and every other row shows its title and value as text with a divider
 * line.
 */
package com.dralarix.sys.ui.main.home.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.GoodsInfoBean

class GoodsDetailInfoAdapter(
    data: MutableList<GoodsInfoBean.ParamsBean>
) : BaseQuickAdapter<GoodsInfoBean.ParamsBean, BaseViewHolder>(
    R.layout.item_goods_detail_info, data
) {
    override fun convert(helper: BaseViewHolder, item: GoodsInfoBean.ParamsBean?) {
        if (item?.title.equals("code")) {//条形码
            helper.setGone(R.id.detail_val1, false)
                .setGone(R.id.detail_lineview, false)
                .setGone(R.id.detail_barCode, true)
                .setText(R.id.detail_name1, "商品条形码")
            try {
                // The value is Base64-decoded to bytes and turned into a Bitmap for Glide. Any
                // exception along the way is ignored, so the row keeps only its label.
                Glide.with(mContext)
                    .load(ImageUtils.bytes2Bitmap(EncodeUtils.base64Decode(item?.value)))
                    .apply(RequestOptions.placeholderOf(R.drawable.def_img1))
                    .into(helper.getView<ImageView>(R.id.detail_barCode))
            } catch (e: Exception) {
            }

        } else {
            // Each view's visibility is set in both branches because a recycled holder may still
            // have the barcode layout from an earlier row.
            helper.setGone(R.id.detail_barCode, false)
                .setGone(R.id.detail_val1, true)
                .setGone(R.id.detail_lineview, true)
                .setText(R.id.detail_name1, item?.title)
                .setText(R.id.detail_val1, item?.value)
        }
    }
}
