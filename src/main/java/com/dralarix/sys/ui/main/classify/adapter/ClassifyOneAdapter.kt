/*
 * Renders first-level category titles and marks the selected one. convert compares each row's
 * layout position with position, painting that row white and the others light grey.
 */
package com.dralarix.sys.ui.main.classify.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.ClassifyListBean
import com.dralarix.sys.utils.parseColor

class ClassifyOneAdapter(data: MutableList<ClassifyListBean.DataBean.ListBean>) :
    BaseQuickAdapter<ClassifyListBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_classify_title, data) {
    /**
     * 当前选中项的位置，选中项背景为白色。
     */
    var position = 0
        /**
         * The setter gets a different JVM name so it does not clash with setPosition. Only rows
         * rebound after a change show the new selection.
         */
        @JvmName("positionS") set
    fun setPosition(position: Int) { this.position = position }

    override fun convert(helper: BaseViewHolder, item: ClassifyListBean.DataBean.ListBean?) {
        helper.setText(com.lihang.R.id.title, item?.name)
        if (helper.layoutPosition == position) {
            helper.setBackgroundColor(R.id.root, "#FFFFFFFF".parseColor())
        } else {
            helper.setBackgroundColor(R.id.root, "#FFF0F3F4".parseColor())
        }
    }
}
