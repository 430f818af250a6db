/*
 * Binds each goods category to a title whose color and weight reflect its isSelect flag.
 */
package com.dralarix.sys.ui.main.business2.goods.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.BusinessGoodsClassifyBean2
import com.dralarix.sys.utils.parseColor

class BusinessGoodsClassifyAdapter(data:MutableList<BusinessGoodsClassifyBean2.DataBean.ListBean>) : BaseQuickAdapter<BusinessGoodsClassifyBean2.DataBean.ListBean
        , BaseViewHolder>(R.layout.item_goods_list_classify,data) {
    // Both the color and the bold flag are written on every bind, so a recycled view never keeps
    // the previous row's selected style.
    override fun convert(helper: BaseViewHolder, item: BusinessGoodsClassifyBean2.DataBean.ListBean) {
        helper.setText(R.id.title,item.name)
                .setTextColor(R.id.title,if (item.isSelect) "#FF0F1F3D".parseColor() else "#FF79859C".parseColor())
        // Fake bold draws heavier strokes on the existing paint instead of switching the typeface.
        helper.getView<TextView>(R.id.title)!!.paint.isFakeBoldText = item.isSelect

    }
}
