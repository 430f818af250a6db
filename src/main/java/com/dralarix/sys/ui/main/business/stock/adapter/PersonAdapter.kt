/*
 * Binds staff entries into item_person_manage cards showing id, name, creation time, store,
 * nickname and phone, and registers three per-row buttons as child click targets.
 */
package com.dralarix.sys.ui.main.business.stock.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.PersonListBean

class PersonAdapter(data: MutableList<PersonListBean.DataBean.ListDataBean>) :
    BaseQuickAdapter<PersonListBean.DataBean.ListDataBean, BaseViewHolder>(
        R.layout.item_person_manage,
        data
    ) {

    /**
     * Store, nickname and phone fall back to "-" when null. The second button's label is taken
     * directly from the entry's is_bind value, so its text changes from row to row.
     */
    override fun convert(helper: BaseViewHolder, item: PersonListBean.DataBean.ListDataBean?) {
        helper.setText(R.id.number, item?.id)
            .setText(R.id.title, item?.name)
            .setText(
                R.id.createDate,
                "创建时间：" + item?.ctime
            )
            .setText(
                R.id.personList_item_val1,
                "门店：" + (item?.line_name?:"-")
            ).setText(
                R.id.personList_item_val2,
                "昵称：" + (item?.name?:"-")
            ).setText(
                R.id.personList_item_val3,
                "电话：" + (item?.phone?:"-")
            ).setText(
                R.id.personList_item_btn2,
                 (item?.is_bind)
            ).addOnClickListener(R.id.personList_item_btn1, R.id.personList_item_btn2, R.id.personList_item_btn3)
    }

}
