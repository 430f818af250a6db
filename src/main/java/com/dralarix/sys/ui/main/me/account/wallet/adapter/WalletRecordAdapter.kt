/*
 * Binds each wallet record to an item_wallet row, showing its remark with title, its creation date
 * and its change amount.
 */
package com.dralarix.sys.ui.main.me.account.wallet.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.WalletRecordBean

class WalletRecordAdapter(data: List<WalletRecordBean.DataBean>?) :
    BaseQuickAdapter<WalletRecordBean.DataBean, BaseViewHolder>(
        R.layout.item_wallet,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: WalletRecordBean.DataBean?) {
        // The title reads remark(title), so remark "Top-up" and title "Order" give
        // "Top-up(Order)". A null part prints as the text null.
        helper.setText(R.id.wallet_item_title, "${item?.remark}(${item?.title})")
            .setText(R.id.wallet_item_date, item?.created_at)
            .setText(R.id.wallet_item_money, item?.change)

    }

}
