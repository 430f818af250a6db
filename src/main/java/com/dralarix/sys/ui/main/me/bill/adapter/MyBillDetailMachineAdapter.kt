/*
 * Binds each machine of a bill to an item_bill_machine row with its name, price and item count.
 * Each row also gets a nested vertical list of that machine's products, drawn by
 * MyBillMachineItemAdapter.
 */
package com.dralarix.sys.ui.main.me.bill.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.MyBillBean

class MyBillDetailMachineAdapter(data: MutableList<MyBillBean.DataBean.MachineBean>?) :
    BaseQuickAdapter<MyBillBean.DataBean.MachineBean, BaseViewHolder>(R.layout.item_bill_machine, data) {

    override fun convert(helper: BaseViewHolder, item: MyBillBean.DataBean.MachineBean?) {
        helper.setText(R.id.machineName, item?.name ?: "-")
            .setText(R.id.machineAddress, item?.name ?: "-")
            .setText(R.id.price, item?.total_price ?: "-")
            .setText(R.id.machineCount, "共${item?.total_num ?: "-"}件商品 小计：")
        // A new layout manager and adapter are set on every bind, because a recycled row must show
        // the products of the machine it is now bound to.
        helper.getView<RecyclerView>(R.id.machineGoods).run {
            this.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            // A null product list hands null to the nested adapter.
            this.adapter = MyBillMachineItemAdapter(item?.product)
        }
    }

}
