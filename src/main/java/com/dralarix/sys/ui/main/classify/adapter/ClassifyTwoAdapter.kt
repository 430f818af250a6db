/*
 * Binds second-level category children into item_classify_content rows, setting the name text and
 * loading the child's image with Glide.
 */
package com.dralarix.sys.ui.main.classify.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.ClassifyListBean
import com.dralarix.sys.utils.KlodUtils

class ClassifyTwoAdapter(data: MutableList<ClassifyListBean.DataBean.ListBean.ChildBean>) :
    BaseQuickAdapter<ClassifyListBean.DataBean.ListBean.ChildBean, BaseViewHolder>(R.layout.item_classify_content,data) {
    override fun convert(helper: BaseViewHolder, item: ClassifyListBean.DataBean.ListBean.ChildBean?) {
        helper.setText(com.hjq.widget.R.id.name, item?.name)
        // Builds the image URL from the MMKV "FileUrl" prefix plus the child's relative image
        // path. def_img1 is the placeholder while it loads.
        Glide.with(mContext)
            .load(KlodUtils.getMMKVString("FileUrl", "")+item?.image)
            .apply(RequestOptions.placeholderOf(R.drawable.def_img1))
            .into(helper.getView<ImageView>(R.id.img))
    }
}
