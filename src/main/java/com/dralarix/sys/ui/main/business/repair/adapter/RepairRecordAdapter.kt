/*
 * Binds one repair record per list row: the title shows the point name and each other field gets a
 * fixed label, a spacing string from resources and the record's value. Button 1 on each row is
 * registered for the adapter's child-click callback.
 */
package com.dralarix.sys.ui.main.business.repair.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.RepairRecordBean
import com.dralarix.sys.utils.parseString

class RepairRecordAdapter(data: MutableList<RepairRecordBean.DataBean.ListDataBean>?):
    BaseQuickAdapter<RepairRecordBean.DataBean.ListDataBean, BaseViewHolder>(R.layout.item_repair_record, data) {

    /**
     * Looked up once on first use and then reused by every bind.
     */
    private val space by lazy {
        parseString(R.string.space, mContext)
    }

    /**
     * Every view is set on each bind, including clearing val4, so recycled rows never keep the
     * text of an earlier record.
     */
    override fun convert(helper: BaseViewHolder, item: RepairRecordBean.DataBean.ListDataBean?) {
        helper.setText(com.lihang.R.id.title, item?.point_name)
            .setText(R.id.stockDetail_item_val1, "用户类型：${space}${item?.type}")
            .setText(R.id.stockDetail_item_val2, "所属门店：${space}${item?.line_name}" ?: "-")
            .setText(R.id.stockDetail_item_val3, "设备编号：${space}${item?.sticker_num}")
            .setText(R.id.stockDetail_item_val4, "")
            .setText(R.id.stockDetail_item_val5, "提交时间：${space}${item?.ctime}")
            .setText(R.id.stockDetail_item_val6, "用户手机：${space}${item?.phone}")
            .setText(R.id.stockDetail_item_val7, "内容：$space$space$space${item?.content}")
            .addOnClickListener(R.id.stockDetail_item_btn1)
    }
}
