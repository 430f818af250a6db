/*
 * Binds each bank card entry to a list row, showing the bank name and the card's last four digits.
 * It looks up the bank icon by name and picks a row background by name. It also registers taps on
 * the delete and fix views.
 */
package com.dralarix.sys.ui.main.business2.finance.bank.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.BankListBean

class BankManageAdapter(data: List<BankListBean.DataBean.ListBean>) :
    BaseQuickAdapter<BankListBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_bank_manage, data) {

    /**
     * The names and icons are paired by index in init, so both lists must keep the same length and
     * order.
     */
    private val bankData = mutableListOf<String>("中国银行", "工商银行", "农业银行", "建设银行", "交通银行", "邮储银行")

    private val bankIcon = mutableListOf(
        R.drawable.bank_zg, R.drawable.bank_gs, R.drawable.bank_ny,
        R.drawable.bank_js, R.drawable.bank_jt, R.drawable.bank_yz
    )

    // bank name -> icon, paired by position in the two lists above
    private val map = mutableMapOf<String, Int>()

    init {
        for (i in bankData.indices) {
            map.put(bankData[i], bankIcon[i])
        }
    }

    override fun convert(holder: BaseViewHolder, item: BankListBean.DataBean.ListBean) {
        // This takes the last four characters, so "12345678" shows "5678"; bank_card needs at
        // least four characters or substring throws.
        holder.setText(R.id.bank_name, item.bank_name)
            .setText(
                R.id.tv4,
                item.bank_card.substring(item.bank_card.length - 4, item.bank_card.length)
            )
            .addOnClickListener(R.id.myBankCard_item_delete)
            .addOnClickListener(R.id.myBankCard_item_fix)

        // Any name that is not one of the six keys gets the default icon, which also serves as the
        // Glide placeholder.
        val icon = map[item.bank_name] ?: R.drawable.zqz_icon

        Glide.with(mContext)
            .load(icon)
            .apply(RequestOptions.placeholderOf(R.drawable.zqz_icon))
            .into(holder.getView<ImageView>(R.id.bank_icon))

        // Only three names have their own background; every other bank uses the shared one.
        val bg = when (item.bank_name) {
            "农业银行" -> R.drawable.ny_bank_bg
            "工商银行" -> R.drawable.gs_bank_bg
            "建设银行" -> R.drawable.js_bank_bg
            else -> R.drawable.other_bank_bg
        }
        holder.setBackgroundRes(R.id.myBankCard_item_delete2, bg)
    }
}
