/*
 * Binds each bank card into a selection-dialog row with a bank logo, bank name, last card digits
 * and a check mark, looking logos up in a name-to-icon map built once in the constructor.
 */
package com.dralarix.sys.ui.main.business2.finance.withdraw.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.BankListBean

class BusinessSelectBankCardAdapter(data: MutableList<BankListBean.DataBean.ListBean>) :
    BaseQuickAdapter<BankListBean.DataBean.ListBean?, BaseViewHolder>(
        R.layout.item_dialog_select_bank,
        data
    ) {

    private val bankData = mutableListOf<String>("中国银行", "工商银行", "农业银行", "建设银行", "交通银行", "邮储银行")
    private val bankIcon = mutableListOf<Int>(
        R.drawable.bank_zg,
        R.drawable.bank_gs,
        R.drawable.bank_ny,
        R.drawable.bank_js,
        R.drawable.bank_jt,
        R.drawable.bank_yz
    )

    private val map: MutableMap<String, Int> = mutableMapOf()

    /**
     * Pairs names and drawables by index, so both lists must keep the same order, and the icon
     * list must be at least as long as the name list.
     */
    init {
        for (i in bankData.indices) {
            map[bankData[i]] = bankIcon[i]
        }
    }

    override fun convert(helper: BaseViewHolder, item: BankListBean.DataBean.ListBean?) {

        // Unknown names, or a null item or bank name, fall back to the default icon.
        Glide.with(mContext).load(map[item?.bank_name] ?: R.drawable.zqz_icon)
            .apply(RequestOptions.placeholderOf(R.drawable.zqz_icon))
            .into(helper.getView<ImageView>(R.id.mImageView))


        // Numbers longer than four characters show only their last four, e.g. 6222021234 shows
        // 尾号1234; shorter ones appear whole.
        helper.setGone(R.id.mIVCheck, item?.isSelect ?: false)
            .setText(R.id.mTvName, item?.bank_name)
            .setText(
                R.id.mTvCardName,
                if ((item?.bank_card?.length ?: 0) > 4)
                    "尾号${item?.bank_card?.substring(item.bank_card.length - 4, item.bank_card.length)}" else "尾号${item?.bank_card}"
            )
    }

}
