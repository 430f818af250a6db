/*
 * Lists members who received a coupon: name and phone as the title, then ticket number, a fixed
 * coupon type and receive time. Only stockDetail_item_btn1 reports clicks.
 */
package com.dralarix.sys.ui.main.business.coupon.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.CouponDetailListBean
import com.dralarix.sys.utils.parseString

class CouponDetailListAdapter(data: MutableList<CouponDetailListBean.DataBeanX.DataBean>?) :
    BaseQuickAdapter<CouponDetailListBean.DataBeanX.DataBean, BaseViewHolder>(
        R.layout.item_coupon_detail_list,
        data
    ) {

    /**
     * Resolved from mContext on first bind and reused for every row.
     */
    private val space by lazy {
        parseString(R.string.space, mContext)
    }

    override fun convert(helper: BaseViewHolder, item: CouponDetailListBean.DataBeanX.DataBean?) {


        // StringBuilder appends a null nickname or phone as the text "null", while ticket number
        // and receive time fall back to "-".
        helper.setText(R.id.title, StringBuilder().append(item?.nickName).append(' ').append(item?.mobileNo).toString())
            .setText(R.id.stockDetail_item_val1, StringBuilder().append("券编号：").append(space).append(item?.ticketNo ?: "-").toString())
            .setText(R.id.stockDetail_item_val2, StringBuilder().append("券类型：").append(space).append("优惠券").toString())
            .setText(R.id.stockDetail_item_val3, StringBuilder().append("领取时间：").append(item?.receiveTime ?: "-").toString())
            .addOnClickListener(R.id.stockDetail_item_btn1)


    }


}
