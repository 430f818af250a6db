/*
 * Binds editable order-detail products to item_business_order_detail_edit rows that show a
 * picture, name, count, price and selection icon. The rows never change items themselves: taps on
 * the selection icon and on the add and sub buttons go to the owner as child clicks.
 */
package com.dralarix.sys.ui.main.business2.order.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.BusinessOrderDetailBean
import com.dralarix.sys.utils.AppUtils
import com.dralarix.sys.utils.KlodUtils

class BusinessOrderDetailErrorAdapter(data: MutableList<BusinessOrderDetailBean.DataBean.ProductBean>?) : BaseQuickAdapter<BusinessOrderDetailBean.DataBean.ProductBean, BaseViewHolder>(
        R.layout.item_business_order_detail_edit, data){

    override fun convert(helper: BaseViewHolder, item: BusinessOrderDetailBean.DataBean.ProductBean?) {
        // Items flagged isFine show the local order_fine_icon instead of the remote preview;
        // otherwise the URL is the MMKV "FileUrl" prefix plus the preview path.
        Glide.with(this.mContext).load(if (item!=null && item.isFine) R.drawable.order_fine_icon else KlodUtils.getMMKVString("FileUrl","") + item?.preview).apply(RequestOptions.placeholderOf(R.drawable.zqz_icon).transform(RoundedCorners(AppUtils.dip2px(this.mContext,8f)))).into(helper.getView(R.id.ava))
        // The selection icon mirrors isSelect. After the owner flips isSelect or changes num, it
        // has to refresh the row before the display follows.
        helper.setText(R.id.name,item?.name)
                .setText(R.id.count,item?.num.toString())
                .setText(R.id.price,item?.price)
                .setImageResource(R.id.selectLogistics,if (item!=null && item.isSelect)R.drawable.order_pay_select_logistics else R.drawable.order_pay_noselect)
                .addOnClickListener(R.id.selectLogistics,R.id.add,R.id.sub)
    }


}
