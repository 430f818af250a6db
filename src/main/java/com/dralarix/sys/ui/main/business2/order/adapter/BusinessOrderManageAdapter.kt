/*
 * Binds each order to an item_business_order_manage card. convert first builds a payment line from
 * pay_type plus any refund counts. It then fills in id, price, time, machine and phone, and uses
 * status to set the badge and choose which action buttons show. Last, it fills a nested
 * four-column grid of product images. Clicks on edit, notify and handle go to the adapter's
 * item-child click listener, so the owning screen decides what each one does.
 */
package com.dralarix.sys.ui.main.business2.order.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.BusinessOrderDetailBean
import com.dralarix.sys.utils.parseColor

class BusinessOrderManageAdapter(data: MutableList<BusinessOrderDetailBean.DataBean>?) : BaseQuickAdapter<BusinessOrderDetailBean.DataBean, BaseViewHolder>(
        R.layout.item_business_order_manage, data){
    override fun convert(helper: BaseViewHolder, item: BusinessOrderDetailBean.DataBean?) {
        var sb=java.lang.StringBuffer()
        // pay_type "1", "2" and "3" map to fixed payment labels; anything else, including null,
        // gets the unknown-payment label.
        sb.append( when(item?.pay_type){
            "1" ->{"微信支付"}
            "2" ->{"支付宝支付"}
            "3" ->{"余额支付"}
            else -> {"未知支付"}
        })
        // A refund part is added whenever the count is not the string "0", which includes a
        // missing refund, where "-" is printed. For example, pay_type "1" with processing "2" and
        // success "0" gives "微信支付  (退款中:2)".
        if (item?.refund?.processing != "0"){
            sb.append("  (退款中:${item?.refund?.processing?:"-"})")
        }
        if (item?.refund?.success != "0") {
            sb.append(" (已退款:${item?.refund?.success?:"-"})")
        }
        helper.setText(R.id.orderNo1,item?.id.toString())
                .setText(R.id.price,"¥"+item?.price)
                .setText(R.id.time,item?.created_at)
                .setText(R.id.machineNo,item?.machine_id)
                .setText(R.id.phone,item?.mobile)
                .setText(R.id.refundDesc,sb.toString())
                .addOnClickListener(R.id.edit,R.id.notify,R.id.handle)
        // setGone(id, true) shows a button and false hides it. Unpaid orders ("2") show only
        // notify, unrecognised ones ("1") show only handle, and edit stays hidden in every case.
        when(item?.status){
            "3" ->{
                helper.setGone(R.id.edit,false).setGone(R.id.notify,false).setGone(R.id.handle,false)
                        .setText(R.id.status,"已完成")
                        .setTextColor(R.id.status,"#FF76BF72".parseColor())
                        .setBackgroundRes(R.id.status,R.drawable.wx_bg)
            }
            "2" ->{
                helper.setGone(R.id.edit,false).setGone(R.id.notify,true).setGone(R.id.handle,false)
                        .setText(R.id.status,"未支付")
                        .setTextColor(R.id.status,"#FFDE5162".parseColor())
                        .setBackgroundRes(R.id.status,R.drawable.yc_bg)
            }
            "1" ->{
                helper.setGone(R.id.edit,false).setGone(R.id.notify,false).setGone(R.id.handle,true)
                        .setText(R.id.status,"未识别")
                        .setTextColor(R.id.status,"#ff347bf1".parseColor())
                        .setBackgroundRes(R.id.status,R.drawable.zfb_bg)
            }
            else ->{
                helper.setGone(R.id.edit,false).setGone(R.id.notify,false).setGone(R.id.handle,false)
                        .setText(R.id.status,"无效")
            }
        }
        helper.getView<RecyclerView>(R.id.mRecyclerView).apply {
            layoutManager=GridLayoutManager(this@BusinessOrderManageAdapter.mContext,4)
            // At most four product images are shown, but the full product count goes to the image
            // adapter: 6 products show the first 4 and pass 6.
            val goods=if((item?.product?.size?:0)>4) item?.product?.subList(0,4) else item?.product
            adapter=BusinessOrderManageGoodsImgAdapter(item?.product?.size ?: 0,goods)
        }
    }


}
