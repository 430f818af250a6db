/*
 * Fills each withdrawal record row with its amount, creation time and a status text chosen from
 * the numeric status code.
 */
package com.dralarix.sys.ui.main.business2.finance.withdraw.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.BusinessWithdrawRecordBean

class BusinessWithdrawRecordAdapter(data: MutableList<BusinessWithdrawRecordBean.DataBean?>?) :
    BaseQuickAdapter<BusinessWithdrawRecordBean.DataBean?, BaseViewHolder>(
        R.layout.item_business_withdraw_record,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: BusinessWithdrawRecordBean.DataBean?) {
        helper.setText(R.id.money, item?.amount)
            .setText(R.id.date, item?.created_at)
            .setText(
                R.id.desc,
                when (item?.status) {
                    0 -> "正在提现"
                    1 -> "提现成功"
                    // Status 2 shows the record's own error text instead of a fixed label; any
                    // other code, or a null item, shows the unknown-status label.
                    2 -> item.error
                    else -> "未知状态"
                }
            )
    }
}
