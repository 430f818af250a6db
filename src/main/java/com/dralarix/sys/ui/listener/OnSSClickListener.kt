/*
 * Three-argument callback; TemplateSyncDialog sends code 1, a machine id and an empty string.
 */
package com.dralarix.sys.ui.listener

interface OnSSClickListener {
    fun click(position: Int, desc: Any, content: Any)
}
