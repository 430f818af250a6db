/*
 * Compound view that inflates a key label, a value text and a line view, then sets them from the
 * XML attributes of the KeyValue15Layout styleable. Only attributes actually present in XML are
 * applied, so anything left out keeps the look defined in the layout file. After construction, the
 * public setters change the value text, its colour and background, and the key text.
 */
package com.dralarix.sys.view

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.dralarix.sys.R
import com.dralarix.sys.utils.goneView
import com.dralarix.sys.utils.invisibleView
import com.dralarix.sys.utils.parseColor
import com.dralarix.sys.utils.visibleView
import kotlinx.android.synthetic.main.common_key_val_layout_15.view.*

class KeyValue15Layout : ConstraintLayout {


    private var leftMargin = 10
    private var topMargin = 0
    private var bottomMargin = 0

    // Only the two-argument constructor inflates the layout; with this one or the three-argument
    // one, the child views are missing and the setters do nothing.
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.common_key_val_layout_15, this)
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.KeyValue15Layout)
        // Iterating indexCount visits only the attributes given in XML, not every attribute the
        // styleable declares.
        for (index in 0 until attributes.indexCount) {
            when (val temp = attributes.getIndex(index)) {
                R.styleable.KeyValue15Layout_key15 -> key?.text = attributes.getText(temp)
                R.styleable.KeyValue15Layout_line15 -> view1?.background = attributes.getDrawable(temp)
                R.styleable.KeyValue15Layout_value15 -> value?.text = attributes.getText(temp)
                R.styleable.KeyValue15Layout_ifValueIsEdit15 -> value?.background = attributes.getDrawable(temp)
                // The black default applies only if the attribute is present but cannot be
                // resolved as a colour.
                R.styleable.KeyValue15Layout_valueColor15 -> value?.setTextColor(attributes.getColor(temp, "#FF000000".parseColor()))
                // The size is read in pixels, so COMPLEX_UNIT_PX keeps it from being scaled again;
                // 13 is a pixel fallback.
                R.styleable.KeyValue15Layout_valueSize -> value?.setTextSize(TypedValue.COMPLEX_UNIT_PX, attributes.getDimensionPixelSize(temp, 13).toFloat())
                // The integer is a Typeface style: 0 normal, 1 bold, 2 italic, 3 bold italic.
                R.styleable.KeyValue15Layout_valueStyle -> value?.setTypeface(Typeface.defaultFromStyle(attributes.getInt(temp, 0)))
                R.styleable.KeyValue15Layout_lineLayout15 -> {
                    // 0 is visible, 1 invisible, 2 gone; any other value falls back to visible.
                    when (attributes.getInt(temp,0)) {
                        0 -> view1?.visibleView()
                        1 -> view1?.invisibleView()
                        2 -> view1?.goneView()
                        else -> view1?.visibleView()
                    }
                }
            }
        }
        attributes.recycle()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    /**
     * 设置value15的文字内容
     */
    fun setValue15(text: String) {
        value?.text = text
    }

    /**
     * 获取value15的文字内容
     */
    fun getValue15(): String {
        // Returns an empty string when the view or its text is missing.
        return value?.text?.toString()?: ""
    }
    /**
     * 设置value15的背景，如果可输入的话就形成边框
     */
    fun setValue15BackGround(drawable: Drawable) {
        value?.background = drawable
    }

    /**
     * 设置value15的字体颜色
     */
    fun setValue15Color(color: Int) {
        value?.setTextColor(color)
    }

    /**
     * 设置Key15的内容
     */
    fun setKey15(text: String){
        key?.text = text
    }
}
