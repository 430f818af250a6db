/*
 * Bottom-sheet dialog for setting a goods price and threshold. It shows the name and picture
 * supplied by setContent, checks that both fields are filled, and passes them to listener with
 * code 1 before closing. onCreate must run first, because setContent and the click listeners look
 * up views in the layout it installs. The lookups are null-tolerant, so calling setContent earlier
 * puts nothing on screen.
 */
package com.dralarix.sys.ui.dailog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.hjq.toast.ToastUtils
import com.dralarix.sys.R
import com.dralarix.sys.ui.listener.OnSSClickListener
import com.dralarix.sys.utils.AppUtils
import com.dralarix.sys.utils.DecimalDigitsInputFilter
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.goneView

class GoodsAddEditDialog(context: Context?, themeResId: Int,val listener: OnSSClickListener) :
    Dialog(context!!, themeResId) {


    private var selectIndex = 0



    private var selectIndexNum = 0

    private var selectCount = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_template_goods_add)

        initView()
    }

    private fun initView() {
        initDialog()
        initClickListener()

    }

    /**
     * Zeroing the decor padding lets the MATCH_PARENT width reach the screen edges, and the
     * attributes are assigned back so the window applies them.
     */
    private fun initDialog() {
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.picker_view_slide_anim) // 添加动画

        setCanceledOnTouchOutside(true)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = window?.attributes
        lp?.width = LinearLayout.LayoutParams.MATCH_PARENT
        lp?.height = LinearLayout.LayoutParams.WRAP_CONTENT
        window?.attributes = lp

        // DecimalDigitsInputFilter(2) is attached to the price field only; the threshold field
        // gets no filter.
        findViewById<EditText>(R.id.goodsPrice)?.filters = arrayOf(DecimalDigitsInputFilter(2))

    }


    /**
     * Fills the title, name, price and threshold; a null price or threshold leaves that field
     * empty, and the delete icon is hidden on every call.
     */
    fun setContent(
        title: String,
        isEdit: Boolean,
        name: String,
        img: String,
        price: String?,
        threshold: String?
    ) {
        findViewById<TextView>(R.id.title)?.text = title
        findViewById<ImageView>(R.id.delete)?.apply {
            goneView(this)
        }
        findViewById<TextView>(R.id.goodsName)?.text = name
        findViewById<EditText>(R.id.goodsPrice)?.setText(price)
        findViewById<EditText>(R.id.goodsThreshold)?.setText(threshold)
        findViewById<ImageView>(R.id.goodsPic)?.run {
            // The image path is appended to the string KlodUtils returns for the key FileUrl
            // (default argument empty). zqz_icon shows until loading ends, and the corners are
            // rounded by 8dp converted to pixels.
            Glide.with(this@GoodsAddEditDialog.context)
                .load(KlodUtils.getMMKVString("FileUrl", "") + img)
                .apply(
                    RequestOptions.placeholderOf(R.drawable.zqz_icon).transform(
                        RoundedCorners(
                            AppUtils.dip2px(this@GoodsAddEditDialog.context,8f)
                        )
                    )
                ).into(this)
        }
    }

    private fun initClickListener() {
        findViewById<ImageView>(R.id.close).apply {
            this?.setOnClickListener {
                dismiss()
            }
        }
        findViewById<TextView>(R.id.btn).also {
            it?.setOnClickListener {
                // Price is checked before threshold, so when both are empty only the price toast
                // appears and nothing is sent.
                if (findViewById<EditText>(R.id.goodsPrice)?.text.toString().isEmpty()){
                    ToastUtils.show("请输入价格")
                }else if (findViewById<EditText>(R.id.goodsThreshold)?.text.toString().isEmpty()){
                    ToastUtils.show("请输入阈值")
                }else{
                    listener.click(1,
                        findViewById<EditText>(R.id.goodsPrice)?.text.toString(),
                        findViewById<EditText>(R.id.goodsThreshold)?.text.toString()
                    )
                    dismiss()
                }
            }
        }

        // The delete icon, when visible, closes the dialog without calling listener, just as the
        // close icon does.
        findViewById<ImageView>(R.id.delete).apply {
            this?.setOnClickListener {
                dismiss()
            }
        }
    }
}
