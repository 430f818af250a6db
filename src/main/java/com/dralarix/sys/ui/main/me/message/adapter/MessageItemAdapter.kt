/*
 * Fills each item_item_message row from one message entry, writing its title, creation date and
 * content into three text views; null fields, or a null item, are passed straight to setText.
 */
package com.dralarix.sys.ui.main.me.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.MessageBean

class MessageItemAdapter(data:MutableList<MessageBean.DataBean.ListBeanX.ListBean>): BaseQuickAdapter<MessageBean.DataBean.ListBeanX.ListBean, BaseViewHolder>(R.layout.item_item_message,data){
    override fun convert(helper: BaseViewHolder, item: MessageBean.DataBean.ListBeanX.ListBean?) {
        helper.setText(R.id.message_item_title,item?.title)
            .setText(R.id.message_item_date,item?.created_at)
            .setText(R.id.message_item_content,item?.content)
    }
}
