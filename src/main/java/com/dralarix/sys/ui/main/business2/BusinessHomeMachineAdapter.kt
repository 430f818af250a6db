/*
 * Renders one card per machine on the business home screen, showing its id, today's order count
 * and revenue, its online status, city plus address, and a donut ring for stock. The is_online
 * string drives the status text, its color and its background together: "1" counts as online, and
 * every other value, null included, counts as offline.
 */
package com.dralarix.sys.ui.main.business2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.lzyzsd.circleprogress.DonutProgress
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.BusinessUserInfoBean2
import com.dralarix.sys.utils.parseColor

class BusinessHomeMachineAdapter(data: MutableList<BusinessUserInfoBean2.DataBean.MachineBean>?)
    : BaseQuickAdapter<BusinessUserInfoBean2.DataBean.MachineBean, BaseViewHolder>(R.layout.item_business_home_machine, data) {
    override fun convert(helper: BaseViewHolder, item: BusinessUserInfoBean2.DataBean.MachineBean?) {
        // ztProfit is always cleared, so no profit text from a recycled view survives.
        helper.setText(R.id.name, item?.id)
                .setText(R.id.machineOrder, "今日 ${item?.today_order}单 ¥${item?.today_price}")
                .setText(R.id.machineStatus, if (item?.is_online == "1") "正常" else "离线")
                .setText(R.id.machineAddress, "${item?.city}${item?.address}")
                .setText(R.id.ztProfit, "")
                .setTextColor(R.id.machineStatus, if (item?.is_online == "1") "#FF76BF72".parseColor() else "#FF347BF1".parseColor())
                .setBackgroundRes(R.id.machineStatus, if (item?.is_online == "1") R.drawable.wx_bg else R.drawable.zfb_bg)
        val progress = helper.getView<DonutProgress>(R.id.progress)
        // The stock string becomes the ring's center text, while the fill comes from numeric:
        // "150" fills to 100, "42.5" to 42.5, and "abc" or null to 0.
        progress.setText(item?.stock)
        // Progress is capped at 100; missing or non-numeric values count as 0
        progress.progress = when {
            (item?.numeric?.toFloatOrNull() ?: 0.0f) > 100.0f -> 100.0f
            else -> item?.numeric?.toFloatOrNull() ?: 0.0f
        }
        // Unlike the status text, the ring color changes only for "1" or "0"; any other value
        // keeps the stroke color the view already had.
        when (item?.is_online) {
            "1" -> progress.finishedStrokeColor = "#FF76BF72".parseColor()
            "0" -> progress.finishedStrokeColor = "#FF347BF1".parseColor()
        }
    }
}
