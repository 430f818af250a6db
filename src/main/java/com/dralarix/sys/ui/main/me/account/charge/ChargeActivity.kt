/*
 * Balance top-up screen. The user types an amount, picks WeChat ("1") or Alipay ("2", the default)
 * in ChargeModeSelectDialog and submits. postCharge sends money and pay_type, stores the reply in
 * resultData and calls gotoPay, which gives pay_data to the chosen SDK. The Alipay result comes
 * back from a worker thread through MyHandler, and the WeChat result comes through the RxBus tag
 * "wxChargeResult". Both success paths open CWSuccessActivity with resultData.price and close this
 * screen.
 */
package com.dralarix.sys.ui.main.me.account.charge

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.InputFilter
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.Common_Pay_Bean
import com.dralarix.sys.manage.MyBuglyApplicationLike
import com.dralarix.sys.ui.dailog.ChargeModeSelectDialog
import com.dralarix.sys.ui.listener.OnClickListener
import com.dralarix.sys.utils.DecimalDigitsInputFilter
import com.dralarix.sys.utils.PayResult
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.tencent.mm.opensdk.modelpay.PayReq

import java.lang.ref.WeakReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ChargeActivity : BaseActivity() {

    override fun getViewLayoutId(): Int {
        return R.layout.activity_charge
    }

    private lateinit var chargeModeSelectDialog: ChargeModeSelectDialog

    override fun initViews() {
        findViewById<EditText>(R.id.charge_input)?.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(2))
        findViewById<TextView>(R.id.mTvTitle)?.setMarginTopStatusBarHeight()
        findViewById<TextView>(R.id.mTvTitle)?.text = "充值"
        // mHandler must exist before any Alipay payment, because the pay thread posts its result
        // to it; it runs on the main looper.
        mHandler = MyHandler(this.mainLooper, this)
        initClick()
    }

    private fun initClick() {
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            finish()
        }
        findViewById<ConstraintLayout>(R.id.charge_mode_cl)?.setOnClickListener {
            showSelectDialog()
        }
        // An empty field does nothing. A value below 1 only shows a toast, e.g. "0.5" is rejected
        // and "1" is submitted.
        findViewById<TextView>(R.id.charge_btn)?.setOnClickListener {
            if (findViewById<EditText>(R.id.charge_input)?.text.toString().isNotEmpty()) {
                if (findViewById<EditText>(R.id.charge_input)?.text.toString().toDouble() >= 1) {
                    postCharge(findViewById<EditText>(R.id.charge_input)?.text.toString())
                } else {
                    showToast("最少充值一块钱")
                }
            }
        }
    }

    /**
     * The progress dialog is dismissed on both the reply path and the exception path. await
     * suspends inside a Main-dispatched coroutine, so the UI calls after it run on the main
     * thread.
     */
    private fun postCharge(money: String) {
        showProgressDialog("提交中")
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // pay_type takes whatever chargeMode is at submit time.
                val body = mutableMapOf(
                    "money" to money,
                    "pay_type" to chargeMode
                )
                val result = Retrofit2UtilsKT.homeData.postChargeBalance(Retrofit2UtilsKT.headerMap, body).await()
                dismissProgressDialog()
                // "1001" sends the user to login. "1002" stores the returned token and asks for a
                // retry without resubmitting. "0" pays only if data.error is also "0"; otherwise
                // data.message is shown. Any other code shows msg.
                when (result.code) {
                    "1001" -> {
                        showToast("验证失败,请重新登录")
                        startLoginActivity()
                    }
                    "1002" -> {
                        saveNewToken(result.token)
                        showToast("请重试")
                    }
                    "0" -> {
                        if ("0" == result.data.error) {
                            resultData = result.data
                            gotoPay()
                        } else {
                            showToast(result.data.message)
                        }
                    }
                    else -> {
                        showToast(result.msg)
                    }
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试$e")
                dismissProgressDialog()
            }
        }
    }

    var chargeMode = "2"
    /**
     * This is replaced on each accepted order, and its price, not the typed text, is what the
     * success screen shows.
     */
    var resultData = Common_Pay_Bean.DataBean()

    /**
     * Call this only after resultData is set. For WeChat, pay_data is parsed as JSON into
     * WechatSignBean and copied into PayReq; missing fields become "", except timeStamp, which can
     * stay null. extData "payCharge" tags the request.
     */
    fun gotoPay() {
        if (chargeMode == "1") {
            val model = Gson().fromJson(resultData.pay_data, Common_Pay_Bean.DataBean.WechatSignBean::class.java)
            val api = MyBuglyApplicationLike.getWXAPI()
            val request = PayReq()
            request.appId = model?.appid ?: ""
            request.partnerId = model?.partnerid ?: ""
            request.prepayId = model?.prepayid ?: ""
            request.packageValue = model?.packageX ?: ""
            request.nonceStr = model?.noncestr ?: ""
            request.timeStamp = model?.timestamp
            request.sign = model?.sign ?: ""
            request.extData = "payCharge"
            api.sendReq(request)
        } else if (chargeMode == "2") {
            val orderInfo = resultData.pay_data
            // payV2 blocks, so it runs on a new thread. Its result map goes to mHandler under
            // SDK_PAY_FLAG so the result is handled on the main thread.
            val payRunnable = Runnable {
                val alipay = PayTask(this@ChargeActivity)
                val result = alipay.payV2(orderInfo, true)
                val msg = Message()
                msg.what = SDK_PAY_FLAG
                msg.obj = result
                mHandler.sendMessage(msg)
            }
            val payThread = Thread(payRunnable)
            payThread.start()
        }
    }

    /**
     * The dialog is built once and reused. The clicked index becomes chargeMode as a string, e.g.
     * index 1 gives "1" and the WeChat label and icon. Other indexes change chargeMode but leave
     * the label as it was.
     */
    private fun showSelectDialog() {
        if (!::chargeModeSelectDialog.isInitialized) {
            chargeModeSelectDialog =
                ChargeModeSelectDialog(this, R.style.DialogStyle, object : OnClickListener {
                    override fun click(index: Int, data: Any) {
                        chargeMode = index.toString()
                        if (chargeMode == "1") {
                            findViewById<TextView>(R.id.charge_tv)?.text = "微信"
                            findViewById<ImageView>(R.id.charge_icon)?.setImageResource(R.drawable.order_pay_wx_icon)
                        } else if (chargeMode == "2") {
                            findViewById<TextView>(R.id.charge_tv)?.text = "支付宝"
                            findViewById<ImageView>(R.id.charge_icon)?.setImageResource(R.drawable.order_pay_zfb_icon)
                        }
                    }
                })
        }
        chargeModeSelectDialog.show()
    }

    private lateinit var mHandler: Handler

    companion object {
        private const val SDK_PAY_FLAG = 0x01
    }

    /**
     * The weak reference lets the activity be released. If it is gone, success opens nothing,
     * while a failure still shows its toast.
     */
    @SuppressLint("HandlerLeak")
    private class MyHandler(looper: Looper, activity: ChargeActivity) : Handler(looper) {
        var mActivity: WeakReference<ChargeActivity> = WeakReference(activity)
        val mActivity1: ChargeActivity? get() = mActivity.get()

        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_PAY_FLAG) {
                @Suppress("UNCHECKED_CAST")
                val payResult = PayResult(msg.obj as Map<String, String>)
                /**
                 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                val resultInfo = payResult.result// 同步返回需要验证的信息
                val resultStatus = payResult.resultStatus
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    mActivity1?.let { it.startSuccessActivity(it.resultData.price) }
                } else {
                    // 判断resultStatus 为非9000则代表可能支付失败
                    ToastUtils.show("支付失败")
                }
            }
        }
    }

    /**
     * type "1" makes CWSuccessActivity show top-up wording. finish removes this form from the back
     * stack.
     */
    private fun startSuccessActivity(price: String) {
        val intent = Intent(this, CWSuccessActivity::class.java)
            .putExtra("price", price) // 充值金额
            .putExtra("mode", chargeMode) // 充值方式
            .putExtra("type", "1") // 状态
        startActivity(intent)
        finish()
    }

    /**
     * Only the value "1" counts as a WeChat payment success; other values are ignored.
     */
    @Subscribe(tags = [Tag("wxChargeResult")])
    fun wxChargeResult(param: String) {
        when (param) {
            "1" -> {
                startSuccessActivity(resultData.price)
            }
        }
    }
}
