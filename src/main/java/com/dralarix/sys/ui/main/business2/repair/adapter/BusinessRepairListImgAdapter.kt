/*
 * Shows each image string in a grid cell. A string containing "base64" is decoded into a bitmap
 * and loaded through Glide with a placeholder. Any other value, including null, only gets the
 * placeholder drawable.
 */
package com.dralarix.sys.ui.main.business2.repair.adapter

import android.util.Base64
import android.widget.ImageView
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R

class BusinessRepairListImgAdapter(data: List<String>?) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_img_84_8, data) {
    override fun convert(helper: BaseViewHolder, item: String?) {

        if (item != null && item.contains("base64")) {
            var imgResult = item
            // For a value shaped "prefix,payload", only index 1 is decoded; with more commas, only
            // the second part is used, and a string without a comma is decoded whole.
            if (item != null && item.split(",").size >= 2) {
                imgResult = item.split(",")[1]
            }
            Glide.with(mContext)
                .load(ImageUtils.bytes2Bitmap(Base64.decode(imgResult, Base64.DEFAULT)))
                .apply(RequestOptions.placeholderOf(R.drawable.zqz_icon))
                .into(helper.getView<ImageView>(R.id.img))

        } else {
            helper.setImageResource(R.id.img, R.drawable.zqz_icon)
        }
    }


}
