/*
 * Screen for creating a coupon, laid out by activity_business_coupon_add. initViews only calls
 * getCouponDetail. The fields hold the popup and week dialog references, the request body, the
 * loaded coupon detail, target group and weekday labels, the chosen weekdays and a start and end
 * time, none of which the shown methods read.
 */
package com.dralarix.sys.ui.main.business.coupon

import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.CommonDataBean
import com.dralarix.sys.data.bean.CouponDetailBean
import com.dralarix.sys.data.bean.PostDataBean
import com.dralarix.sys.ui.dailog.GoodsListCalendarPop
import com.dralarix.sys.ui.dailog.SelectWeekDialog

/**
 * 优惠券 - 新增
 */
class CouponEditActivity : BaseActivity() {

    private var classifyPop3: GoodsListCalendarPop? = null

    private var selectWeekDialog: SelectWeekDialog? = null

    private var postData: PostDataBean = PostDataBean()

    /**
     * Read from the "id" intent extra on first access, defaulting to "0" when the extra is absent.
     */
    private val id by lazy { intent.getStringExtra("id") ?: "0" }

    private var data = CouponDetailBean.DataBean()

    private val targetGroupData = mutableListOf("会员")


    private var weekSelectData: MutableList<CommonDataBean> = mutableListOf()
    /**
     * Seven day labels, Monday through weekend, in display order.
     */
    private val weekData = mutableListOf("周一", "周二", "周三", "周四", "周五", "周六", "周末")


    /**
     * Start and end times both begin as empty strings.
     */
    private var timeStart = ""
    private var timeEnd = ""

    override fun getViewLayoutId(): Int {
        return R.layout.activity_business_coupon_add
    }

    override fun initViews() {
        getCouponDetail()
    }

    /**
     * 优惠券详情
     */
    private fun getCouponDetail() {
    }

}
