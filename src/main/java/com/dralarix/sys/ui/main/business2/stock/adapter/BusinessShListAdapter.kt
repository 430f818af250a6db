/*
 * Renders entries like BusinessMachineShListAdapter, but the machineNo view shows the entry's
 * name, and the adapter accepts a read-only List. Each row hosts a nested thumbnail list driven by
 * BusinessMachineShListGoodsAdapter, which receives the full product count for its "+N" badge.
 */
package com.dralarix.sys.ui.main.business2.stock.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.BusinessMachineShListBean
import com.dralarix.sys.view.OverlapManager

class BusinessShListAdapter(data: List<BusinessMachineShListBean.DataBean>?) : BaseQuickAdapter<BusinessMachineShListBean.DataBean, BaseViewHolder>(R.layout.item_business_device_sh, data) {
    override fun convert(helper: BaseViewHolder, item: BusinessMachineShListBean.DataBean?) {
        helper.setText(R.id.machineNo, item?.name)
            .setText(R.id.date, item?.created_at)

        val mRecyclerView = helper.getView<RecyclerView>(R.id.business_recycle)

        // The nested list gets a fresh OverlapManager and adapter on each bind, so a recycled row
        // always reflects the current item.
        mRecyclerView.apply {
            layoutManager = OverlapManager()
            // at most four thumbnails are shown; the full count is passed for the "+N" badge
            var goodsAdapter = BusinessMachineShListGoodsAdapter(item?.product?.size
                ?: 0, item?.product?.let { if (it.size > 4) it.subList(0, 4) else it })
            adapter = goodsAdapter
        }
    }
}
