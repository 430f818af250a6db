/*
 * Shows a vertical list of categories, and each row holds a nested vertical list of that
 * category's products. DealerAdapter binds the category title and builds a DealerGoodsAdapter for
 * the row. Taps on a product's add button go through listener1 with the tapped position and the
 * category's whole product list. The tapped row is then redrawn. Each product's price is its first
 * tiered price, or the wholesale price when that list is empty.
 */
package com.dralarix.sys.ui.main.dealer.adapert

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.BusinessGoodsListBean2
import com.dralarix.sys.utils.AppUtils
import com.dralarix.sys.utils.KlodUtils

class DealerAdapter(datas: MutableList<BusinessGoodsListBean2.DataBean.ListBean>?) :
    BaseQuickAdapter<BusinessGoodsListBean2.DataBean.ListBean, BaseViewHolder>(
        R.layout.dealer_goods,
        datas
    ) {


    /**
     * Each bind makes a new layout manager and a new nested adapter from this row's product list,
     * so a recycled row never keeps the products of an earlier category.
     */
    override fun convert(helper: BaseViewHolder, item: BusinessGoodsListBean2.DataBean.ListBean?) {
        helper.setText(R.id.title,item?.name)
        var list=helper.getView<RecyclerView>(R.id.goodsListRv)
        list.layoutManager =  LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        val itemAnimator = list.itemAnimator
        // A change duration of zero removes the cross-fade that would otherwise play when
        // notifyItemChanged at the end of the click handler redraws a product row.
        itemAnimator?.changeDuration = 0
        var adapter1=DealerGoodsAdapter(item?.product)
        list.adapter=adapter1
        adapter1.setOnItemChildClickListener({ adapter, view, i ->
        when (view.id) {
            R.id.add -> {
                // The position i is the index inside the nested product list, not the category's
                // position in the outer list.
                listener1?.click(i,item!!.product)
            }

        }
        // This runs after the listener for any child click, so changes the listener makes to that
        // product are redrawn.
        adapter.notifyItemChanged(i)
    })

   }
    /**
     * This stays null until setListener is called; until then, taps only redraw the tapped product
     * row.
     */
    var listener1:OnClickListener?=null

    fun setListener(listener: OnClickListener) {
        this.listener1 = listener
    }

    interface OnClickListener {
        fun click(position: Int,product:MutableList<BusinessGoodsListBean2.DataBean.ListBean.ProductBean>)
    }

    class DealerGoodsAdapter(datas:MutableList<BusinessGoodsListBean2.DataBean.ListBean.ProductBean>?) :
        BaseQuickAdapter<BusinessGoodsListBean2.DataBean.ListBean.ProductBean, BaseViewHolder>(
            R.layout.dealer_goods_list,
            datas
        ) {
        override fun convert(
            helper: BaseViewHolder,
            item: BusinessGoodsListBean2.DataBean.ListBean.ProductBean?
        ) {
            // An empty prices list uses the wholesale price; otherwise the first price entry is
            // shown as text.
            val price=if (item?.prices?.size==0){
                item.wholesale.price
            }else{
                item?.prices?.get(0)?.price.toString()
            }
            // The image address is a prefix stored under the key "FileUrl" followed by the
            // product's preview path.
            val imgUrl=KlodUtils.getMMKVString("FileUrl", "")+item?.preview
            Glide.with(mContext).load(imgUrl)
                .apply(RequestOptions.placeholderOf(R.drawable.zqz_icon).transform(RoundedCorners(AppUtils.dip2px(mContext,8f))))
                .into(helper.getView<ImageView>(R.id.img))

            // The title, price and add-button click are bound only for a non-null item; the image
            // load above runs either way.
            if (item != null) {
                helper.setText(R.id.title,item.name)
                    .setText(R.id.price,price)
                    .addOnClickListener(R.id.add)
            }
        }
    }
}
