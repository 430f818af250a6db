/*
 * Binds each machine entry to a row showing its machine id and creation time, plus a nested list
 * of product thumbnails laid out by OverlapManager. The nested list is driven by
 * BusinessMachineShListGoodsAdapter, which gets the full product count separately from the at most
 * four products it displays, so that it can draw a "+N" badge.
 */
package com.dralarix.sys.ui.main.business2.stock.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.BusinessMachineShListBean
import com.dralarix.sys.view.OverlapManager

class BusinessMachineShListAdapter(data: MutableList<BusinessMachineShListBean.DataBean>?) : BaseQuickAdapter<BusinessMachineShListBean.DataBean, BaseViewHolder>(R.layout.item_business_device_sh, data) {
    override fun convert(helper: BaseViewHolder, item: BusinessMachineShListBean.DataBean?) {
        helper.setText(R.id.machineNo, item?.machine_id)
                .setText(R.id.date, item?.created_at)

        val mRecyclerView = helper.getView<RecyclerView>(R.id.business_recycle)

        // A new layout manager and adapter are set on every bind, so a recycled row never keeps
        // the thumbnails of the item it showed before.
        mRecyclerView.apply {
            layoutManager = OverlapManager()
            // at most four thumbnails are shown; the full count is passed for the "+N" badge
            var goodsAdapter = BusinessMachineShListGoodsAdapter(item?.product?.size
                    ?: 0, item?.product?.let { if (it.size > 4) it.subList(0, 4) else it })
            adapter = goodsAdapter
        }
    }
}
