/*
 * Builds a vertical chat input bar from the kjchat_keyboard layout and drives one GridView from a
 * single mixed list: emoji cells first, then a backspace cell, then any picture faces. Taps on
 * grid cells, the emoji toggle and the send button become calls on the OnOperationListener set
 * through setOnOperationListener. With no listener set, taps still change the view but report
 * nothing. The tool box holding the grid opens and closes by switching its visibility, and the
 * soft keyboard is hidden before the box is shown.
 */
package com.dralarix.sys.ui.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.dralarix.sys.R
import com.dralarix.sys.ui.chat.OnOperationListener
import com.dralarix.sys.ui.chat.bean.Emojicon
import com.dralarix.sys.ui.chat.bean.Faceicon

/**
 * Chat input bar: text box, emoji button and send button, over a tool box (ChatTollBoxLinearLayout)
 * holding the emoji grid (last cell: backspace) followed by the picture faces of setFaceData.
 */
class KJChatKeyboard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val editTextBox: EditText
    private val toolBox: View
    private var listener: OnOperationListener? = null
    /**
     * The backspace cell is this one instance; Emojicon does not override equals, so the click
     * handler recognises it by identity, and it must be the same object added to items.
     */
    private val backSpace = Emojicon("⌫")
    /**
     * Holds Emojicon and Faceicon objects in grid order; the adapter and the click handler both
     * index into it, so a grid position always names the same item for both.
     */
    private val items = mutableListOf<Any>()
    private val gridAdapter = object : BaseAdapter() {
        override fun getCount() = items.size
        override fun getItem(position: Int) = items[position]
        override fun getItemId(position: Int) = position.toLong()
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val item = items[position]
            if (item is Faceicon) {
                val image = ImageView(context)
                // Each call makes a new ImageView, full width and 120 pixels high, and Glide loads
                // the face's path into it; convertView is not reused.
                image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120)
                Glide.with(context).load(item.path).into(image)
                return image
            }
            // Every non-face cell, the backspace cell included, is inflated from kjchat_emoji_item
            // and shows the Emojicon's value as text.
            val text = LayoutInflater.from(context).inflate(R.layout.kjchat_emoji_item, parent, false) as TextView
            text.text = (item as Emojicon).value
            return text
        }
    }

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.kjchat_keyboard, this)
        editTextBox = findViewById(R.id.kjchat_edit)
        toolBox = findViewById(R.id.kjchat_toolbox)
        // Character.toChars yields two chars for code points above 0xFFFF and one for smaller
        // ones; with 27 code points the backspace cell lands at position 27, and faces start at
        // 28.
        EMOJIS.forEach { items.add(Emojicon(String(Character.toChars(it)))) }
        items.add(backSpace)
        val grid = findViewById<GridView>(R.id.kjchat_emoji_grid)
        grid.adapter = gridAdapter
        grid.setOnItemClickListener { _, _, position, _ ->
            when (val item = items[position]) {
                // Tested before the Emojicon branch because the backspace cell is itself an
                // Emojicon and would otherwise be reported as an ordinary emoji.
                backSpace -> listener?.selectedBackSpace(backSpace)
                is Emojicon -> listener?.selectedEmoji(item)
                is Faceicon -> listener?.selectedFace(item)
            }
        }
        findViewById<View>(R.id.kjchat_emoji).setOnClickListener {
            // An open tool box is closed; otherwise the soft keyboard is hidden first and the box
            // then shown, so the two are not open together.
            if (isShow()) {
                hideLayout()
            } else {
                hideKeyboard(context)
                toolBox.visibility = View.VISIBLE
            }
        }
        // Tapping the text box closes the tool box, leaving the screen area to the soft keyboard.
        editTextBox.setOnClickListener { hideLayout() }
        findViewById<View>(R.id.kjchat_send).setOnClickListener {
            val content = editTextBox.text.toString()
            listener?.send(content)
            // send is called even with empty text, leaving it to the listener to ignore; the box
            // is cleared only when there was text.
            if (content.isNotEmpty()) editTextBox.setText("")
        }
    }

    fun setOnOperationListener(onOperationListener: OnOperationListener?) {
        listener = onOperationListener
    }

    fun setFaceData(faceData: List<Faceicon>) {
        // Old faces are removed first, so repeated calls replace rather than append: two calls
        // with 5 faces each leave 28 + 5 = 33 cells, not 38. Faces are only ever appended after
        // the emoji and backspace cells, so those keep their positions.
        items.removeAll { it is Faceicon }
        items.addAll(faceData)
        gridAdapter.notifyDataSetChanged()
    }

    /** Whether the tool box is open. */
    fun isShow() = toolBox.visibility == View.VISIBLE

    fun hideLayout() {
        toolBox.visibility = View.GONE
    }

    fun hideKeyboard(context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the soft keyboard for the window that holds the text box; flag 0 adds no
        // conditions on hiding.
        imm.hideSoftInputFromWindow(editTextBox.windowToken, 0)
    }

    companion object {
        /**
         * Code points shown in the grid in this order, each converted to text in init before the
         * backspace cell is appended.
         */
        private val EMOJIS = intArrayOf(
            0x1F600, 0x1F601, 0x1F602, 0x1F603, 0x1F604, 0x1F605, 0x1F609, 0x1F60A, 0x1F60D, 0x1F618,
            0x1F61C, 0x1F61D, 0x1F622, 0x1F62D, 0x1F620, 0x1F621, 0x1F631, 0x1F633, 0x1F44D, 0x1F44F,
            0x1F64F, 0x1F4AA, 0x2764, 0x1F339, 0x1F389, 0x1F44C, 0x1F64B
        )
    }
}
