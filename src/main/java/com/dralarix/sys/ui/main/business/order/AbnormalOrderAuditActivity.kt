/*
 * Lets the user audit one abnormal order by entering a deduction amount, picking pass or fail,
 * optionally adding a reason, and tapping the title-bar button. The picker and the submit handler
 * both write into the shared postData, which postAudit sends as JSON to
 * member/abnormal-order/{id}/audit-status. When both the response code and its data.error are "0",
 * the screen posts a refreshAbnormalList RxBus event and closes. Other replies and failures are
 * shown as toasts.
 */
package com.dralarix.sys.ui.main.business.order

import android.text.InputFilter
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.hwangjr.rxbus.RxBus
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.AboutUsBean
import com.dralarix.sys.data.bean.PostDataBean
import com.dralarix.sys.utils.DecimalDigitsInputFilter
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.awaitRiRiXian
import com.dralarix.sys.utils.parseColor
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.dralarix.sys.utils.toJson
import com.dralarix.sys.utils.visibleView
import com.dralarix.sys.view.KeyInput30Layout
import kotlinx.android.synthetic.main.activity_business_abnormal_order_audit.*
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//审核
class AbnormalOrderAuditActivity : BaseActivity() {

    /**
     * Read lazily so the intent is available; a missing extra falls back to "0", which still goes
     * into the request path.
     */
    private val id: String  by lazy { intent.getStringExtra("id")?:"0" }
    /**
     * Picker positions index this list, and the when in showPicker matches these exact labels, so
     * a label change must be made in both places.
     */
    private val pickData = mutableListOf("审核通过", "审核不通过")
    /**
     * Lives as long as the activity, so a later submit reuses the earlier status.
     */
    private var postData = PostDataBean()

    override fun initViews() {
        init()
        initClick()
    }

    private fun initClick() {
        ivBack?.setOnClickListener { finish() }
        audit_status?.setOnClickListener {
            hideInput()
            showPicker()
        }
        tvRightBtn?.setOnClickListener {
            hideInput()
            // The amount is checked before the status, so if both are missing only the amount
            // prompt shows; the reason is never required.
            if (audit_money?.inputValue30.isNullOrEmpty()) {
                showToast("请输入扣款金额")
            } else if (postData.auditStatus == null) {
                showToast("请选择审核状态")
            } else {
                postData.amount = audit_money?.inputValue30
                // An empty reason clears any reason set earlier.
                if (!audit_reason?.inputValue30.isNullOrEmpty()) {
                    postData.reason = audit_reason?.inputValue30
                } else {
                    postData.reason = null
                }
                postAudit()
            }
        }

    }

    /**
     * A new picker is built on every tap of the status row.
     */
    private fun showPicker() {
        val pickerView = OptionsPickerBuilder(this, OnOptionsSelectListener { options1
            //返回的分别是三个级别的选中位置
            , options2, options3, vv ->
            val tv = audit_status?.findViewById<TextView>(R.id.valueSelect30)
            tv?.text = pickData[options1]
            // Turns the chosen label into the status code sent to the server: position 0 gives "1"
            // and position 1 gives "2".
            postData.auditStatus = when (pickData[options1]) {
                "审核通过" -> {
                    "1"
                }
                "审核不通过" -> {
                    "2"
                }
                else -> null
            }
        }).build<String>()
        pickerView.setPicker(pickData)
        pickerView.show()
    }

    //                      审核
    private fun postAudit() {
        showProgressDialog("提交中")
        launch(Dispatchers.Main) {
            try {
                val call = Retrofit2UtilsKT.homeDataHaHa.postRiRiApi(
                        Retrofit2UtilsKT.headerMap, Retrofit2UtilsKT.getBusinessMap("post", "member/abnormal-order/$id/audit-status"),
                        postData.toJson()
                )
                val mData = call.awaitRiRiXian(AboutUsBean::class.java) as AboutUsBean
                // Closed as soon as a response is parsed, so the dialog is gone whichever result
                // branch follows.
                dismissProgressDialog()
                // Success needs two checks: code "0" means the request went through, then
                // data.error "0" means the audit was accepted; otherwise data.message is shown.
                if (mData.code == "0") {
                    if (mData.data.error == "0") {
                        showToast("审核成功")
                        // Lets subscribers on the refreshAbnormalList tag reload before this
                        // screen closes.
                        RxBus.get().post("refreshAbnormalList", "1")
                        finish()
                    } else {
                        showToast(mData.data.message)
                    }

                } else {
                    // A 1002 reply carries a token, which is stored through saveNewToken before
                    // msg is shown.
                    if (mData.code == "1002") saveNewToken(mData.token)
                    showToast(mData.msg)
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so that cancelling the coroutine is not reported as a
                // failed request.
                if (e is CancellationException) throw e
                showToast("请求失败,请重试${e}")
                dismissProgressDialog()
            }
        }
    }


    //    初始化
    private fun init() {
        mTvTitle?.text = "审核"
        mTvTitle?.let { setMarginTopStatusBarHeight(it) }
        tvRightBtn?.let { visibleView(it) }
        tvRightBtn?.setTextColor(parseColor(R.color.FF2964E9, this))
        tvRightBtn?.text = "确定"
        // Shows the required marker on the status row.
        audit_status?.findViewById<TextView>(R.id.mustSelect30)?.let { visibleView(it) }

        audit_money?.setFilters(arrayOf<InputFilter>(DecimalDigitsInputFilter(2)))
    }

    override fun getViewLayoutId(): Int {
        return R.layout.activity_business_abnormal_order_audit
    }

}
