/*
 * Renders each coupon store entry: the selected line's name, a nested list of that line's selected
 * sub-devices and, when type is "1", a goods selector with a nested list of selected goods. Row
 * 0's button reads add and the others delete. Delete clicks in the nested lists reach listener1
 * with the index in the unfiltered list, the outer row position and a tag, "deviceDelete" or
 * "goodsDelete".
 */
package com.dralarix.sys.ui.main.business.coupon.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.CouponAddInfoBean
import com.dralarix.sys.ui.listener.OnSSClickListener

class CouponAddStoreDeviceProductAdapter(data: MutableList<CouponAddInfoBean.DataBean>?) :
    BaseQuickAdapter<CouponAddInfoBean.DataBean, BaseViewHolder>(
        R.layout.item_business_coupon_add_store1,
        data
    ) {

    /**
     * Stays null until set, in which case nested delete clicks do nothing.
     */
    var listener1: OnSSClickListener? = null

    override fun convert(helper: BaseViewHolder, item: CouponAddInfoBean.DataBean?) {

        var s = ""

        // When several lines are selected the last one's name wins; with none selected the store
        // text stays empty.
        item?.line?.filter {
            it.isSelect
        }?.forEach {
            s = it.name
        }


        helper
            .setText(R.id.couponAdd_store1_item_btn, if (helper.layoutPosition == 0) "添加" else "删除")
            .setText(R.id.couponAdd_store1_item_storeTv, s)
            .setGone(R.id.couponAdd_store1_item_goodsSelect, item?.type == "1")
            .setGone(R.id.couponAdd_store1_item_rv2_goods, item?.type == "1")
            .addOnClickListener(R.id.couponAdd_store1_item_btn)
            .addOnClickListener(R.id.couponAdd_store1_item_deviceSelect)
            .addOnClickListener(R.id.couponAdd_store1_item_goodsSelect)
            .addOnClickListener(R.id.couponAdd_store1_item_storeSelect)

        helper.getView<RecyclerView>(R.id.couponAdd_store1_item_rv2_device).apply {

            layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)

            // Ends up holding the sub list of the last selected line, or an empty list when none
            // is selected or its sub is null.
            var list1 = mutableListOf<CouponAddInfoBean.DataBean.LineBean.SubBean>()

            item?.line?.filter {
                it.isSelect
            }?.forEach {
                list1 = it.sub ?: mutableListOf()
            }

            val list2 = list1.filter {
                it.isSelect
            }.toMutableList()

            // A new nested adapter is built on every bind, so its handler captures this bind's
            // list1, list2 and row position.
            adapter = CouponAddSDPDeviceAdapter(list2).also {
                it.setOnItemChildClickListener { _, view, position ->


                    if (position < list2.size){
                        // Position indexes list2; indexOf maps it back to list1. For example list1
                        // [A, B, C] with A and C selected gives list2 [A, C], and a click at
                        // position 1 reports index 2.
                        when (view.id) {
                            R.id.cl -> {
                                //删除子商品
                                listener1?.click(list1.indexOf(list2[position]), helper.layoutPosition, "deviceDelete")
                            }
                        }
                    }



                }
            }
        }

        helper.getView<RecyclerView>(R.id.couponAdd_store1_item_rv2_goods).apply {

            layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)

            // Null when item or its goods is null; the size check below then treats it as empty.
            val list = item?.goods?.filter {
                it.isSelect
            }?.toMutableList()

            // Click positions index the filtered list and are mapped back to item.goods.
            adapter = CouponAddSDPGoodsAdapter(list).also {
                it.setOnItemChildClickListener { _, view, position ->

                    if (position < (list?.size ?: 0)){

                        when (view.id) {
                            R.id.cl -> {
                                //删除商品
                                listener1?.click(item!!.goods.indexOf(list!![position]), helper.layoutPosition, "goodsDelete")
                            }
                        }
                    }



                }
            }
        }

    }

    /**
     * Same as assigning listener1 directly; the listener is shared by every row.
     */
    fun setListener(listener: OnSSClickListener) {

        this.listener1 = listener
    }
}
