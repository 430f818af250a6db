/*
 * Lists a device template's goods in item_query_goods rows with key, short name and labelled code
 * and name lines, and takes a read-only List.
 */
package com.dralarix.sys.ui.main.business.template.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.DeviceTemplateGoodsBean

class TemplateDeviceAdapter(data: List<DeviceTemplateGoodsBean.DataBean.GoodstableDataBean>) :
    BaseQuickAdapter<DeviceTemplateGoodsBean.DataBean.GoodstableDataBean, BaseViewHolder>(R.layout.item_query_goods, data) {

    /**
     * A null item prints null after the product code and product name prefixes, while the plain
     * key and short_name fields show empty text instead.
     */
    override fun convert(helper: BaseViewHolder, item: DeviceTemplateGoodsBean.DataBean.GoodstableDataBean?) {
        helper.setText(R.id.number,item?.key)
                .setText(R.id.title,item?.short_name)
                .setText(R.id.template_item_val2,"商品编码：${item?.code}")
                .setText(R.id.template_item_val1,"商品名称：${item?.name}")
    }
}
