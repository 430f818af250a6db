/*
 * Binds each cargo operation line into a key-value row, with the product name as the key and the
 * product count as the value.
 */
package com.dralarix.sys.ui.main.business.stock.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.CargoOperationDetailBean
import com.dralarix.sys.utils.parseColor

class CargoOperationDetailAdapter(data: MutableList<CargoOperationDetailBean.DataBeanX.DataBean>?) :
    BaseQuickAdapter<CargoOperationDetailBean.DataBeanX.DataBean, BaseViewHolder>(
        R.layout.common_key_val_layout_15,
        data
    ) {
    /**
     * The value colour marks the operation: op equal to "add" uses the ffff4c4c colour resource,
     * while any other op, or a null item, uses FF2AB800.
     */
    override fun convert(helper: BaseViewHolder, item: CargoOperationDetailBean.DataBeanX.DataBean?) {
        helper.setText(
            R.id.mTvKey,
            item?.product_name
        ).setTextColor(
            R.id.mTvValue,
            if (item?.op == "add")
                R.color.ffff4c4c.parseColor(mContext)
            else
                R.color.FF2AB800.parseColor(mContext)
        ).setText(
            R.id.mTvValue,
            item?.product_num.toString()
        )
    }

}
