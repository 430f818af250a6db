/*
 * Binds each address entry to item_address_manage, choosing between two text formats by the
 * entry's id.
 */
package com.dralarix.sys.ui.main.me.account.address.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.AddressBean

class MyAddressListAdapter(data: MutableList<AddressBean.DataBean.ListBean>) :
    BaseQuickAdapter<AddressBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_address_manage, data) {

    override fun convert(helper: BaseViewHolder, item: AddressBean.DataBean.ListBean?) {
        // An id of "0" shows only name and address. Other entries show name and mobile separated
        // by three spaces, plus the address prefixed by the elements of city joined with no
        // separator.
        if (item?.id == "0")
            helper.setText(R.id.address_item_namePhone, item?.name)
                .setText(R.id.address_item_address, item?.address)
        else {
            var s1 = ""
            item?.city?.forEach {
                s1 += it
            }
            helper.setText(R.id.address_item_namePhone, "${item?.name}   ${item?.mobile}")
                .setText(R.id.address_item_address, "$s1${item?.address}")
        }
    }
}
