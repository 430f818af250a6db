/*
 * Binds shopping-list entries to cart rows showing name, unit spec, quantity, product price, a
 * selection toggle and a preview image. The add, subtract and select views are registered as child
 * clicks, so taps go to whatever child-click listener is set on the adapter. The image URL is
 * built the same way as in the pay-order rows: the stored FileUrl prefix followed by the preview
 * path.
 */
package com.dralarix.sys.ui.main.shoppinglist.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.ShoppingListBean
import com.dralarix.sys.utils.KlodUtils

/*
 * 可消耗adapter
 */
class ShoppingListAdapter(data: MutableList<ShoppingListBean.DataBean>) :
    BaseQuickAdapter<ShoppingListBean.DataBean, BaseViewHolder>(R.layout.item_shoppinglist, data) {

    /**
     * Unlike the pay-order rows, the price here comes from the product, not the entry. The select
     * view is both clickable and swapped between the two checkbox drawables, depending on whether
     * isSelect is exactly true.
     */
    override fun convert(helper: BaseViewHolder, item: ShoppingListBean.DataBean?) {
        helper.setText(R.id.shoppinglist_item_name, item?.product?.name)
            .setText(R.id.shoppinglist_item_specs, "规格：${item?.product?.unit}")
            .setText(R.id.shoppinglist_item_count, "${item?.num}")
            .setText(R.id.shoppinglist_item_price, item?.product?.price)
            .addOnClickListener(R.id.shoppinglist_item_add)
            .addOnClickListener(R.id.shoppinglist_item_sub)
            .addOnClickListener(R.id.shoppinglist_item_select)
            .setImageResource(
                R.id.shoppinglist_item_select,
                if (item?.isSelect == true) R.drawable.shoppinglist_select else R.drawable.shoppinglist_noselect
            )

        //图片
        Glide.with(mContext).load(
            KlodUtils.getMMKVString("FileUrl", "") + item?.product?.preview
        )
            .apply(RequestOptions.placeholderOf(R.drawable.def_img1))
            .into(helper.getView<ImageView>(R.id.shoppinglist_item_img))


    }
}
