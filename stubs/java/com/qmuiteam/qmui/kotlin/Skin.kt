// Stand-in for the QMUI `View.skin {}` Kotlin extension (absent from QMUI 2.0.1): builds a skin value and sets it on the view.
package com.qmuiteam.qmui.kotlin

import android.view.View
import com.qmuiteam.qmui.skin.QMUISkinHelper
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder

fun View.skin(block: QMUISkinValueBuilder.() -> Unit) {
    val builder = QMUISkinValueBuilder.acquire()
    builder.block()
    QMUISkinHelper.setSkinValue(this, builder)
    builder.release()
}
