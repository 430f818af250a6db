/*
 * Lists machines in the sync dialog, one item_dialog_sync_device row each, with the machine id, a
 * count sentence built from template_product and a selection icon that follows isSelect at bind
 * time.
 */
package com.dralarix.sys.ui.main.business2.template.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.BusinessUserInfoBean2

class BusinessTemplateSyncDialogAdapter (data: MutableList<BusinessUserInfoBean2.DataBean.MachineBean>?) :
    BaseQuickAdapter<BusinessUserInfoBean2.DataBean.MachineBean, BaseViewHolder>(
        R.layout.item_dialog_sync_device, data
    ) {
    override fun convert(helper: BaseViewHolder, item: BusinessUserInfoBean2.DataBean.MachineBean?) {
        helper
            .setText(R.id.name,item?.id)
            .setText(R.id.count,"共 ${item?.template_product} 件商品")
            .setImageResource(R.id.item_template_select,
                if (item?.isSelect == true)
                    R.drawable.order_pay_select_logistics
                else
                    R.drawable.order_pay_noselect)
    }
}
