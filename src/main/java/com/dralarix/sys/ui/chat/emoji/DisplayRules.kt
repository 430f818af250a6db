package com.dralarix.sys.ui.chat.emoji

import android.widget.EditText

object DisplayRules {

    /** Deletes the selection, or the whole character (emoji included) before the cursor. */
    fun backspace(editText: EditText?) {
        val text = editText?.text ?: return
        val start = editText.selectionStart
        val end = editText.selectionEnd
        if (start < 0) return
        if (start != end) {
            text.delete(minOf(start, end), maxOf(start, end))
        } else if (start > 0) {
            text.delete(start - Character.charCount(Character.codePointBefore(text, start)), start)
        }
    }
}
