/*
 * Binds each repair record to a list row: it joins content and desc into one text, fills the time,
 * phone and device fields, styles the handle button and check icon by status, and nests a
 * three-column image grid. Clicks on btnHandle are reported through the adapter's child-click
 * mechanism. Taps on a grid image go to lsitener.click with code 1, the row's position and the
 * image's position, so the listener can tell which record and which picture was tapped.
 */
package com.dralarix.sys.ui.main.business2.repair.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.BusinessRepairListBean
import com.dralarix.sys.ui.listener.OnSSClickListener
import com.dralarix.sys.utils.parseColor

class BusinessRepairListAdapter(
    var lsitener: OnSSClickListener,
    data: List<BusinessRepairListBean.DataBean>?
) : BaseQuickAdapter<BusinessRepairListBean.DataBean, BaseViewHolder>(R.layout.item_repair_record_new, data)
{

    override fun convert(helper: BaseViewHolder, item: BusinessRepairListBean.DataBean?) {
        helper.run {
            // String templates render a null item or field as the text null, so a missing desc
            // shows as "content null".
            var contentStr = "${item?.content} ${item?.desc}"
            setText(R.id.content, contentStr)
                .setText(R.id.time, item?.created_at)
                .setText(R.id.phone, item?.mobile)
                .setText(R.id.deviceNo, item?.machine_id)
                .addOnClickListener(R.id.btnHandle)
            // Only the exact string "0" takes this branch; any other status, including null, gets
            // the second styling. Each branch sets the same views, so a recycled row never keeps
            // the previous record's look.
            if (item?.status == "0") {
                //未处理
                setBackgroundRes(R.id.btnHandle, R.drawable.common_app_btn_4_logistics)
                    .setText(R.id.btnHandle, "确认处理")
                    .setText(R.id.checkStatus, "未处理")
                    .getView<ImageView>(R.id.isCheck)
                    .setColorFilter(parseColor("#FFB5BBCA"))
            } else {
                //已处理
                setBackgroundRes(R.id.btnHandle, R.drawable.common_cfd2db_4)
                    .setText(R.id.btnHandle, "已处理")
                    .setText(R.id.checkStatus, "已处理")
                    .getView<ImageView>(R.id.isCheck)
                    .clearColorFilter()
            }
            //列表
            with(getView<RecyclerView>(R.id.repairRecordImgRv)) {
                isNestedScrollingEnabled = false
                // A new layout manager and image adapter are created on every bind, replacing
                // whatever a recycled row held.
                layoutManager = GridLayoutManager(mContext, 3)
                val adapter = BusinessRepairListImgAdapter(item?.images)
                // layoutPosition is read from the outer holder when the tap happens, not when the
                // row was bound.
                adapter.setOnItemClickListener { adapter, view, position ->
                    lsitener.click(1, layoutPosition, position)
                }
                setAdapter(adapter)
            }

        }
    }
}
