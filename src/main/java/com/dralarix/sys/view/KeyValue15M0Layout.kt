/*
 * Compound view built the same way as KeyValue15Layout, but it inflates the
 * common_key_val_layout_15_0 layout and reads the KeyValue15M0Layout styleable. The two-argument
 * constructor walks only the attributes written in XML. It sets the key text, value text, colour,
 * pixel size and style, the line view's background and the line's visibility. The public setters
 * then change the value and key after construction.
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
import kotlinx.android.synthetic.main.common_key_val_layout_15_0.view.*

class KeyValue15M0Layout : ConstraintLayout {


    private var leftMargin = 10
    private var topMargin = 0
    private var bottomMargin = 0

    // This constructor, like the three-argument one, skips inflation, so the synthetic child views
    // are absent and the setters have no effect.
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.common_key_val_layout_15_0, this)
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.KeyValue15M0Layout)
        // Only attributes written in XML are visited; undeclared ones leave the inflated layout's
        // defaults untouched.
        for (index in 0 until attributes.indexCount) {
            when (val temp = attributes.getIndex(index)) {
                R.styleable.KeyValue15M0Layout_key15 -> key?.text = attributes.getText(temp)
                R.styleable.KeyValue15M0Layout_line15 -> view1?.background = attributes.getDrawable(temp)
                R.styleable.KeyValue15M0Layout_value15 -> value?.text = attributes.getText(temp)
                R.styleable.KeyValue15M0Layout_ifValueIsEdit15 -> value?.background = attributes.getDrawable(temp)
                // Black is used only when the colour attribute exists but does not resolve.
                R.styleable.KeyValue15M0Layout_valueColor15 -> value?.setTextColor(attributes.getColor(temp, "#FF000000".parseColor()))
                // The dimension is already in pixels, hence COMPLEX_UNIT_PX; the fallback of 13 is
                // pixels, not sp.
                R.styleable.KeyValue15M0Layout_valueSize -> value?.setTextSize(TypedValue.COMPLEX_UNIT_PX, attributes.getDimensionPixelSize(temp, 13).toFloat())
                // Typeface styles: 0 normal, 1 bold, 2 italic, 3 bold italic.
                R.styleable.KeyValue15M0Layout_valueStyle -> value?.setTypeface(Typeface.defaultFromStyle(attributes.getInt(temp, 0)))
                R.styleable.KeyValue15M0Layout_lineLayout15 -> {
                    // Maps 0 to visible, 1 to invisible and 2 to gone, with anything else treated
                    // as visible.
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
