/*
 * Renders chat messages in two row layouts chosen by item type: type 1 uses the right-hand layout,
 * which also shows the stored avatar, and type 2 uses the left-hand one. Binding a row takes three
 * independent steps. It writes the content text when the message type is 3, picks the bubble
 * background for the row's side, and then switches the progress and failure markers from the
 * message state.
 */
package com.dralarix.sys.ui.chat.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.ui.chat.bean.ChatMessageBean
import com.dralarix.sys.utils.KlodUtils

class ChatRvAdapter(data: MutableList<ChatMessageBean>) : BaseMultiItemQuickAdapter<ChatMessageBean, BaseViewHolder>(data) {

    /**
     * Every message must report item type 1 or 2, since only these two layouts are registered.
     */
    init {
        addItemType(1, R.layout.chat_item_list_right)
        addItemType(2, R.layout.chat_item_list_left)
    }

    override fun convert(helper: BaseViewHolder, item: ChatMessageBean?) {

        // Only type 3 messages get text written. A null at any level of item.data.data gives null
        // content text.
        val isText = item != null && item.type == 3

        if (isText) {
            val textMessage = item?.data?.data?.content
            helper.setText(R.id.chat_item_content_text, textMessage)
        } else {
            when (item?.type) {
                else -> {

                }
            }
        }

        when (helper.itemViewType) {
            1 -> {
                // The avatar address is the stored FileUrl prefix joined to the stored avatar
                // path, both read through KlodUtils with empty defaults.
                Glide.with(mContext).load(
                    KlodUtils.getMMKVString(
                        "FileUrl", "") + KlodUtils.getMMKVString("avatar", ""))
                    .apply(RequestOptions.placeholderOf(R.drawable.zqz_icon))
                    .into(helper.getView<ImageView>(R.id.chat_item_avatar))
                helper.setBackgroundRes(R.id.chat_item_layout_content, R.drawable.chat_to_bg_selector)
            }
            2 -> {
                helper.setBackgroundRes(R.id.chat_item_layout_content, R.drawable.chat_from_bg_selector)
            }
        }

        // State 3 shows only progress, 2 shows only the failure marker, and 1 shows neither. Any
        // other state leaves both views as the recycled row had them.
        when (item?.state) {
            2->{
                //发送失败
                helper.setGone(R.id.chat_item_progress, false).setGone(R.id.chat_item_fail, true)
            }
            1->{
                //发送成功
                helper.setGone(R.id.chat_item_progress, false).setGone(R.id.chat_item_fail, false)
            }
            3->{
                //发送中
                helper.setGone(R.id.chat_item_progress, true).setGone(R.id.chat_item_fail, false)
            }
        }

    }
}
