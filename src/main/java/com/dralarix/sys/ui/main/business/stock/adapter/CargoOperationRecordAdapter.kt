/*
 * Binds cargo placement records into item_put_goods_record cards, one label-value line per field.
 * It also registers two per-row buttons as child click targets for whichever screen handles the
 * adapter's child clicks.
 */
package com.dralarix.sys.ui.main.business.stock.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.CargoOperationRecordBean
import com.dralarix.sys.utils.parseString

class CargoOperationRecordAdapter(data: MutableList<CargoOperationRecordBean.DataBeanX.DataBean>) :
    BaseQuickAdapter<CargoOperationRecordBean.DataBeanX.DataBean, BaseViewHolder>(
        R.layout.item_put_goods_record,
        data
    ) {
    /**
     * Resolved once, on first binding, from the R.string.space resource through the adapter's
     * context. Shorter labels get extra copies so that their values line up with those of the
     * four-character labels.
     */
    private val space: String by lazy {
        R.string.space.parseString(mContext)
    }

    /**
     * Missing user, device, sticker number, store or time values are shown as "-".
     */
    override fun convert(helper: BaseViewHolder, item: CargoOperationRecordBean.DataBeanX.DataBean?) {
        helper.setText(
            R.id.title,
            "活动编号:" + space + item?.activity_id
        )
            .setText(
                R.id.stockDetail_item_val1,
                "姓名：" + space + space + space + (item?.user_name ?: "-")
            )

            .setText(
                R.id.stockDetail_item_val2,
                "设备名称：" + space + (item?.device_name ?: "-")
            )

            .setText(
                R.id.stockDetail_item_val3,
                "设备编号：" + space + (item?.sticker_num ?: "-")
            )
            .setText(
                R.id.stockDetail_item_val4,
                "所属门店：" + space + (item?.line_name ?: "-")
            )

            .setText(
                R.id.stockDetail_item_val5,
                "创建时间：" + space + (item?.ctime ?: "-")
            )
            .addOnClickListener(R.id.stockDetail_item_btn1)
            .addOnClickListener(R.id.stockDetail_item_btn2)
    }


}
