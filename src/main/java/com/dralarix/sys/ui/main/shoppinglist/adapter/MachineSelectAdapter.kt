/*
 * Binds each machine entry to an item_machine_select row that shows its name and a selected or
 * unselected icon.
 */
package com.dralarix.sys.ui.main.shoppinglist.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.MyMachineBean

class MachineSelectAdapter(data: MutableList<MyMachineBean.DataBean.ListBean>) :
    BaseQuickAdapter<MyMachineBean.DataBean.ListBean, BaseViewHolder>(
        R.layout.item_machine_select,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: MyMachineBean.DataBean.ListBean?) {
        // Only an isSelect of exactly true picks the selected drawable, so a null item or a null
        // flag shows as unselected.
        helper.setText(R.id.order_select_name, item?.name)
            .setImageResource(
                R.id.img,
                if (item?.isSelect == true) R.drawable.order_pay_select else R.drawable.order_pay_noselect
            )
    }
}
