/*
 * Binds cart entries in a popup list: an image, name, spec line, wholesale price and quantity. The
 * sub and add buttons are registered as child clicks, so the owner handles them through
 * BaseQuickAdapter's child click listener.
 */
package com.dralarix.sys.ui.main.dealer.adapert

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.ShoppingListBean
import com.dralarix.sys.utils.KlodUtils

class DealerPopAdapter(datas:MutableList<ShoppingListBean.DataBean>?) :
    BaseQuickAdapter<ShoppingListBean.DataBean, BaseViewHolder>(
        R.layout.goods_select_pop,
        datas
    ) {

    override fun convert(helper: BaseViewHolder, item: ShoppingListBean.DataBean?) {
        val price=item?.product?.wholesale?.price
        Glide.with(mContext).load( KlodUtils.getMMKVString("FileUrl","")+item?.product?.preview)
                    .apply(RequestOptions.placeholderOf(R.drawable.zqz_icon))
                    .into(helper.getView<ImageView>(R.id.img))

        // The spec line joins the wholesale num, the entry's own unit and the wholesale unit. For
        // example, a wholesale num of 12 with units X and Y shows "12X/Y".
        helper.setText(R.id.name, item?.product?.name)
        .setText(R.id.specs, "单位："+item?.product?.wholesale?.unit+"  "+item?.product?.wholesale?.num+item?.unit+"/"+item?.product?.wholesale?.unit)
        .setText(R.id.price, price)
        .setText(R.id.count, item?.num.toString())
        .addOnClickListener(R.id.sub,R.id.add)
    }
}
