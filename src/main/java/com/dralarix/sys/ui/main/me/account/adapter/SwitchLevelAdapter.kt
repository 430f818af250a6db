/*
 * Binds each SwitchLevelBean into item_switch_level, filling the description and role label texts.
 * A bean with isSelect true gets the selection background on fl1 and a white tint on ivAdd. An
 * unselected bean, or a null item, gets no background and a grey tint.
 */
package com.dralarix.sys.ui.main.me.account.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.SwitchLevelBean
import com.dralarix.sys.utils.parseColor

/**
 * @ClassName SwitchLevelAdapter
 */
class SwitchLevelAdapter(data: MutableList<SwitchLevelBean>) :
    BaseQuickAdapter<SwitchLevelBean, BaseViewHolder>(R.layout.item_switch_level, data) {
    override fun convert(helper: BaseViewHolder, item: SwitchLevelBean?) {
        helper
            .setText(R.id.desc, item?.desc)
            .setText(com.hjq.widget.R.id.name, item?.roleTv)
            .setBackgroundRes(
                R.id.fl1,
                if (item?.isSelect == true) {
                    R.drawable.switch_level_select_bg
                } else {
                    // Resource 0 removes the background, so a recycled row that last showed a
                    // selected item loses the highlight.
                    0
                }
            )
        helper.getView<ImageView>(R.id.ivAdd).setColorFilter(
            if (item?.isSelect == true) {
                "#FFFFFFFF".parseColor()
            } else {
                "#FFCBCBCB".parseColor()
            }
        )
    }


}
