/*
 * Binds each classify list entry to an item_navi_area row by loading its image into the img view
 * and putting its name into the txt view.
 */
package com.dralarix.sys.ui.main.home.food.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.ClassifyListBean
import com.dralarix.sys.utils.KlodUtils

//首页导航
class FoodHomeNavigationAdapter(listBeans: MutableList<ClassifyListBean.DataBean.ListBean>) :
    BaseQuickAdapter<ClassifyListBean.DataBean.ListBean, BaseViewHolder>(
        R.layout.item_navi_area, listBeans
    ) {
    override fun convert(helper: BaseViewHolder, item: ClassifyListBean.DataBean.ListBean?) {
        // The URL is the FileUrl value read from MMKV followed by item.image. Glide shows def_img1
        // while the image loads.
        Glide.with(mContext)
            .load(KlodUtils.getMMKVString("FileUrl", "") + item?.image)
            .apply(RequestOptions.placeholderOf(R.drawable.def_img1))
            .into(helper.getView<ImageView>(R.id.img))
        helper.setText(R.id.txt, item?.name)
    }
}
