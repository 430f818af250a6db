/*
 * Binds each product line of a machine to an item_item_me_bill row. The row shows an image loaded
 * through Glide, plus the name, unit, price and quantity, with "-" for any missing text.
 */
package com.dralarix.sys.ui.main.me.bill.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.MyBillBean
import com.dralarix.sys.utils.KlodUtils

class MyBillMachineItemAdapter(data: MutableList<MyBillBean.DataBean.MachineBean.ProductBeanX>?) :
    BaseQuickAdapter<MyBillBean.DataBean.MachineBean.ProductBeanX, BaseViewHolder>(
        R.layout.item_item_me_bill,
        data
    ) {
    /**
     * The image URL is the string stored under "FileUrl" followed by the product's preview path,
     * and def_img1 is the placeholder. Quantity reads "X n", so num 3 gives "X 3" and a null num
     * gives "X -".
     */
    override fun convert(helper: BaseViewHolder, item: MyBillBean.DataBean.MachineBean.ProductBeanX?) {

        // 图片
        Glide.with(mContext).load(KlodUtils.getMMKVString("FileUrl", "") + item?.product?.preview)
            .apply(RequestOptions.placeholderOf(R.drawable.def_img1))
            .into(helper.getView<ImageView>(R.id.item_me_bill_item_img))
        // 名称
        helper.setText(R.id.item_me_bill_item_name, item?.product?.name ?: "-")

        // 型号
        helper.setText(R.id.item_me_bill_item_specs, item?.unit ?: "-")

        // 价格
        helper.setText(R.id.item_me_bill_item_price, item?.price ?: "-")


        // 数量
        helper.setText(R.id.item_me_bill_item_count, "X ${item?.num ?: "-"}")
    }
}
