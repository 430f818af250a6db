package com.dralarix.sys.ui.chat

import com.dralarix.sys.ui.chat.bean.Emojicon
import com.dralarix.sys.ui.chat.bean.Faceicon

/** What the chat keyboard (KJChatKeyboard) reports to its screen. */
interface OnOperationListener {
    fun send(content: String)
    fun selectedEmoji(emoji: Emojicon)
    fun selectedFace(content: Faceicon)
    fun selectedFunction(index: Int)
    fun selectedBackSpace(back: Emojicon)
}
