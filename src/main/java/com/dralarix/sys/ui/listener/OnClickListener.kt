/*
 * Generic callback: an action code plus an untyped payload the receiver must cast.
 */
package com.dralarix.sys.ui.listener

interface OnClickListener {
    fun click(index: Int, data: Any)
}
