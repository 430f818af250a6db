/*
 * Binds classify entries into list rows showing each name and marking the selected one: the img
 * view is visible and the text uses FF2964E9 only when isSelect is true, otherwise the image is
 * gone and the text uses FF333333. A null item counts as unselected.
 */
package com.dralarix.sys.ui.main.business.goodslist.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.BusinessGoodsClassifyBean
import com.dralarix.sys.utils.parseColor

class BusinessGoodsClassifyAdapter(data: MutableList<BusinessGoodsClassifyBean.DataBeanX.DataBean>?) :
        BaseQuickAdapter<BusinessGoodsClassifyBean.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_pop_classify_goods_list, data) {
    override fun convert(helper: BaseViewHolder, item: BusinessGoodsClassifyBean.DataBeanX.DataBean?) {
        helper.setText(R.id.valueSelect30, item?.name).setGone(R.id.img, (item != null && item.isSelect))
                .setTextColor(R.id.valueSelect30, if ((item != null && item.isSelect)) { parseColor(R.color.FF2964E9, mContext) }
                else { parseColor(R.color.FF333333, mContext) })
    }
}
