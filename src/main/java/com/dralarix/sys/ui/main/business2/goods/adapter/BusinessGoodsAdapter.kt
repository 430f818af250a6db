/*
 * Binds each product of a category to a row with a rounded preview image, a name and a price. Its
 * add and sub buttons are registered as child clicks, so the adapter that creates this one decides
 * how the counts change. The price comes from the first tiered price, or from the wholesale price
 * when that list is empty.
 */
package com.dralarix.sys.ui.main.business2.goods.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.BusinessGoodsListBean2
import com.dralarix.sys.utils.AppUtils
import com.dralarix.sys.utils.KlodUtils

class BusinessGoodsAdapter(data:MutableList<BusinessGoodsListBean2.DataBean.ListBean.ProductBean>?) : BaseQuickAdapter<BusinessGoodsListBean2.DataBean.ListBean.ProductBean
        , BaseViewHolder>(R.layout.item_goods_list_goods,data){
    override fun convert(helper: BaseViewHolder, item: BusinessGoodsListBean2.DataBean.ListBean.ProductBean?) {
        // When prices is empty the wholesale price is shown; otherwise the first entry wins. For
        // example, prices [8.5, 7.0] shows "8.5".
        val price = if (item?.prices?.size==0){
            item.wholesale.price
        }else
           item?.prices?.get(0)?.price.toString()

        // The 8 dp corner radius is converted to pixels for the current screen density before the
        // rounded-corner transform is built.
        Glide.with(mContext).load( KlodUtils.getMMKVString("FileUrl", "") + item?.preview)
            .apply(RequestOptions.placeholderOf(R.drawable.zqz_icon).transform(RoundedCorners(AppUtils.dip2px(mContext,8f))))
            .into(helper.getView(R.id.img)!!)
        // Registering add and sub sends their taps to any item-child click listener set on this
        // adapter, not to the row click.
        item?.let {
            helper.setText(R.id.title,item.name)
                    .setText(R.id.price,price)
                    .addOnClickListener(R.id.add,R.id.sub)
        }
    }
}
