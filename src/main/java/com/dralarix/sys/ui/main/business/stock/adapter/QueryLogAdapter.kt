/*
 * Binds query log entries into item_query_log rows: desc goes into the userName view, type into
 * the time view, and date and time, joined by a space, into costDate.
 */
package com.dralarix.sys.ui.main.business.stock.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.QueryLogBean

class QueryLogAdapter(data: List<QueryLogBean.DataBean>) :
    BaseQuickAdapter<QueryLogBean.DataBean, BaseViewHolder>(
        R.layout.item_query_log,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: QueryLogBean.DataBean?) {
        helper.setText(R.id.userName, item?.desc)
            .setText(R.id.time, item?.type)
            .setText(R.id.costDate, item?.date + " " + item?.time)
    }


}
