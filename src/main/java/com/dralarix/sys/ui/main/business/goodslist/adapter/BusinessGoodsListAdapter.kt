/*
 * Binds goods entries to item_business_goods_list rows: each row shows the name and loads pic
 * through Glide with def_img1 as the placeholder. The goodsList_item_delete view is given a fixed
 * add-to-my-goods label, and its clicks go to the adapter's child-click listener, so the hosting
 * screen decides what the tap does.
 */
package com.dralarix.sys.ui.main.business.goodslist.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.BusinessGoodsListBean

class BusinessGoodsListAdapter(data: MutableList<BusinessGoodsListBean.DataBean.ListDataBean>?) :
        BaseQuickAdapter<BusinessGoodsListBean.DataBean.ListDataBean, BaseViewHolder>(R.layout.item_business_goods_list, data) {
    override fun convert(helper: BaseViewHolder, item: BusinessGoodsListBean.DataBean.ListDataBean?) {
        helper.setText(R.id.goodsList_item_name, item?.name)
                .setText(R.id.goodsList_item_delete, "加入我的商品")
                .addOnClickListener(R.id.goodsList_item_delete)
        Glide.with(mContext).load(item?.pic)
                .apply(RequestOptions.placeholderOf(R.drawable.def_img1)).into(helper.getView<ImageView>(R.id.goodsList_item_img))
    }
}
