package com.dralarix.sys.ui.chat.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A chat message, also the socket's JSON frame (event "open" with data.fd, or "message" with
 * data.data.content). type 3 = text; state 1 sent, 2 failed, 3 sending; itemType 1 mine (right),
 * 2 received (left).
 */
class ChatMessageBean(
    var event: String? = null,
    var type: Int = 0,
    var state: Int = 0,
    private var itemType: Int = 2
) : MultiItemEntity {
    var data = DataBean()

    override fun getItemType(): Int = itemType

    class DataBean {
        var fd: String? = null
        var data = ContentBean()
    }

    class ContentBean {
        var content: String? = null
    }
}
