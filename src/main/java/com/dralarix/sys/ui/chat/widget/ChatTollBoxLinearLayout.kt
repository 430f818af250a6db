/*
 * A LinearLayout that keeps only the bottom system window inset. It zeroes the left, top and right
 * insets on both the older fitSystemWindows path and the onApplyWindowInsets path, so any padding
 * the parent class applies from insets comes from the bottom one alone.
 */
package com.dralarix.sys.ui.chat.widget

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.LinearLayout

class ChatTollBoxLinearLayout : LinearLayout {

    constructor(context: Context) : super(context) {}

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
    }

    override fun fitSystemWindows(insets: Rect?): Boolean {
        // 清除左、上、右的系统窗口边距，只保留底部
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The Rect is changed in place before the parent class reads it, so the parent class
            // sees zero on these three sides.
            insets?.left = 0
            insets?.top = 0
            insets?.right = 0
        }
        return super.fitSystemWindows(insets)
    }

    override fun onApplyWindowInsets(insets: WindowInsets?): WindowInsets {
        // replaceSystemWindowInsets gives a new insets object with only the bottom value kept. A
        // null insets reaches the parent class as null.
        return super.onApplyWindowInsets(
            insets?.replaceSystemWindowInsets(
                0,
                0,
                0,
                insets.systemWindowInsetBottom
            )
        )
    }
}
