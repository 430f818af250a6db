/*
 * Binds each message group to an item_my_message row: its name, an order or system icon chosen by
 * whether type is "2", a thumbnail view toggled on that same test, and the date and text of the
 * group's first list entry.
 */
package com.dralarix.sys.ui.main.me.message.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.MessageBean
import com.dralarix.sys.utils.KlodUtils

class MessageAdapter(data:MutableList<MessageBean.DataBean.ListBeanX>): BaseQuickAdapter<MessageBean.DataBean.ListBeanX, BaseViewHolder>(R.layout.item_my_message,data) {

   

    override fun convert(helper: BaseViewHolder, item: MessageBean.DataBean.ListBeanX?) {
        helper.setText(R.id.myMessage_type,item?.name)
            .setImageResource(R.id.myMessage_icon,if (item?.type == "2") R.drawable.message_order_icon else R.drawable.message_system_icon)
            .setText(R.id.myMessage_date,if(item?.list.isNullOrEmpty()) "" else (item!!.list[0] as MessageBean.DataBean.ListBeanX.ListBean).created_at?:"")
            .setGone(R.id.myMessage_goodsImg,item?.type == "2")
        if(!item?.list.isNullOrEmpty()){
            helper.setText(R.id.myMessage_desc,(item!!.list[0] as MessageBean.DataBean.ListBeanX.ListBean).content?:"")
            if(item.type == "2"){
                // The thumbnail URL is the MMKV "FileUrl" value (empty by default) joined with the
                // first entry's order image; def_img1 shows until it loads.
                Glide.with(mContext).load(KlodUtils.getMMKVString("FileUrl","") + (item.list[0] as MessageBean.DataBean.ListBeanX.ListBean?)?.related?.order?.image)
                    .apply(RequestOptions.placeholderOf(R.drawable.def_img1)).into(helper.getView<ImageView>(R.id.myMessage_goodsImg))
            }
        }
    }
}
