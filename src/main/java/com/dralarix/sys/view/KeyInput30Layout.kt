/*
 * Compound view that inflates a key label, a value EditText and a required-field marker, and sets
 * them up from XML attributes in the two-argument constructor. Callers read and write the text
 * through inputValue30 or its paired functions. They shape the input with the type, filter, digits
 * and soft-keyboard setters. setInputEnable saves the editor's key listener, movement method and
 * input type in three fields when it locks the field, and restores them when it unlocks it, so the
 * two calls are meant to be used as a pair.
 */
package com.dralarix.sys.view

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.text.method.KeyListener
import android.text.method.MovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.dralarix.sys.R
import com.dralarix.sys.utils.goneView
import kotlinx.android.synthetic.main.common_key_input_layout_30.view.*

class KeyInput30Layout : ConstraintLayout {

    // Only the two-argument constructor inflates the layout; after this constructor or the
    // three-argument one, the child views are absent and every ?. call below does nothing.
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.common_key_input_layout_30, this)
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.KeyInput30Layout)
        keyInput30?.text = attributes.getText(R.styleable.KeyInput30Layout_key3)
        valueInput30?.hint = attributes.getText(R.styleable.KeyInput30Layout_hint3)
        // Uses TYPE_CLASS_TEXT when inputType3 is not set.
        valueInput30?.inputType = attributes.getInt(R.styleable.KeyInput30Layout_inputType3,InputType.TYPE_CLASS_TEXT)
        // is_must_input defaults to false and is passed to goneView for the required marker.
        mustInput30?.goneView(attributes.getBoolean(R.styleable.KeyInput30Layout_is_must_input,false))
        attributes.recycle()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var savedKeyListener: KeyListener? = null
    private var savedMovementMethod: MovementMethod? = null
    private var savedInputType: Int = InputType.TYPE_CLASS_TEXT


    // The JvmName annotations give the accessors other JVM names, because getInputValue30 and
    // setInputValue30 below already use the default ones.
    var inputValue30: String
        @JvmName("inputValue30P") get() = getInputValue30()
        @JvmName("inputValue30S") set(value) = setInputValue30(value)

    fun setInputValue30(text: String) {
        valueInput30?.setText(text)
    }

    fun getInputValue30(): String {
        // Returns an empty string when the view or its text is missing.
        return valueInput30?.text?.toString() ?: ""
    }


    /**
     * 是否启用控件,也就是说控件有用，但不能改动
     *
     * @param isEnable
     */
    fun setInputEnable(isEnable: Boolean) {
        valueInput30?.isEnabled = isEnable
        // Disabling also drops focus in touch mode, the movement method and the key listener, so
        // the text cannot be edited or scrolled. Passing true afterwards restores what was dropped.
        if (!isEnable) {
            // State is saved only while a listener is present, so a second disable call does not
            // overwrite the saved state with null.
            if (valueInput30?.keyListener != null) {
                savedKeyListener = valueInput30?.keyListener
                savedMovementMethod = valueInput30?.movementMethod
                savedInputType = valueInput30?.inputType ?: InputType.TYPE_CLASS_TEXT
            }
            valueInput30?.isFocusableInTouchMode = isEnable
            valueInput30?.movementMethod = null
            valueInput30?.keyListener = null
        } else if (savedKeyListener != null) {
            valueInput30?.keyListener = savedKeyListener
            // setRawInputType restores the type without swapping in a new key listener, which
            // setting inputType would do.
            valueInput30?.setRawInputType(savedInputType)
            valueInput30?.movementMethod = savedMovementMethod
            valueInput30?.isFocusableInTouchMode = true
            savedKeyListener = null
            savedMovementMethod = null
        }
    }

    /**
     * 设置输入类型
     */
    fun setInputType(type: Int) {
        // On a TextView, setting inputType also installs a matching key listener, so calling this
        // after setDigits can replace the digits restriction.
        valueInput30?.inputType = type
    }

    /**
     * 设置输入过滤器
     */
    fun setFilters(inputFilter: Array<InputFilter>) {
        valueInput30?.filters = inputFilter
    }

    /**
     * 设置允许输入的字符
     */
    fun setDigits(text: String) {
        valueInput30?.keyListener = DigitsKeyListener.getInstance(text)
    }

    /**
     * 设置获得焦点时是否弹出软键盘
     */
    fun setShowSoftInputOnFocus(flag: Boolean){
        valueInput30?.showSoftInputOnFocus = flag
    }
}
