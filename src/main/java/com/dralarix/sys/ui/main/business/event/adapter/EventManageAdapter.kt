/*
 * Binds each event record to one row of the goods-record item layout, writing labelled fields
 * where a missing value shows as "-". Every bind makes the first button visible again and
 * registers the second button with the adapter's child-click handling.
 */
package com.dralarix.sys.ui.main.business.event.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.EventManageBean
import com.dralarix.sys.utils.parseString

class EventManageAdapter(data: MutableList<EventManageBean.DataBean.ListDataBean>?) : BaseQuickAdapter<EventManageBean.DataBean.ListDataBean, BaseViewHolder>(R.layout.item_put_goods_record, data) {

    /**
     * Resolved from mContext on the first bind and reused for every row after that.
     */
    private val space by lazy {
        parseString(R.string.space, mContext)
    }

    override fun convert(helper: BaseViewHolder, item: EventManageBean.DataBean.ListDataBean?) {
        // The source value gets three copies of space after its label, while every other field
        // gets one.
        helper.setText(R.id.title, "活动编号:" + space + item?.id)
                .setText(R.id.stockDetail_item_val1, "来源：" + space + space + space + (item?.from_txt ?: "-"))
                .setText(R.id.stockDetail_item_val2, "设备名称：" + space + (item?.device_name ?: "-"))
                .setText(R.id.stockDetail_item_val3, "设备编号：" + space + (item?.sticker_num ?: "-"))
                .setText(R.id.stockDetail_item_val4, "手机号码：" + space + (item?.phone ?: "-"))
                .setText(R.id.stockDetail_item_val5, "创建时间：" + space + (item?.ctime?:"-"))
                .setGone(R.id.stockDetail_item_btn1, false)// quick有把item复用的机制，所以这里需要手动进行显示的重置
                .addOnClickListener(R.id.stockDetail_item_btn2)
    }
}
