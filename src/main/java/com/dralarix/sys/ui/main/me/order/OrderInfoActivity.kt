/*
 * Shows one order passed in through the intent and lets the user cancel it, remind the shop to
 * ship, open logistics, contact support or pay. initViews reads the order and builds the handler,
 * then wires the clicks, then fills the views. setData sets order_btn's text, and the click
 * handler picks its action from that text. Paying runs showPaySelectDialog, then getPaySign, then
 * gotoPay, which share payMode and resultData. Alipay results come back through MyHandler on the
 * main looper and WeChat results through the RxBus tag wxPayOrderInfoResult, and both can end in
 * startSuccessActivity.
 */
package com.dralarix.sys.ui.main.me.order

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager

import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.Common_Pay_Bean
import com.dralarix.sys.data.bean.MyOrderBean
import com.dralarix.sys.manage.MyBuglyApplicationLike
import com.dralarix.sys.ui.chat.ChatActivity
import com.dralarix.sys.ui.dailog.OrderPayModeSelectDialog
import com.dralarix.sys.ui.listener.OnClickListener
import com.dralarix.sys.ui.main.me.order.adapter.MyOrderItemAdapter
import com.dralarix.sys.ui.main.shoppinglist.PayOrderSuccessActivity
import com.dralarix.sys.utils.PayResult
import com.dralarix.sys.utils.Retrofit2UtilsKT.HomeData
import com.dralarix.sys.utils.Retrofit2UtilsKT.headerMap
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.goneView
import com.dralarix.sys.utils.parseColor
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.dralarix.sys.utils.visibleView
import com.tencent.mm.opensdk.modelpay.PayReq

import java.lang.ref.WeakReference

import kotlinx.android.synthetic.main.activity_order_info.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class OrderInfoActivity : BaseActivity() {

    override fun getViewLayoutId(): Int = R.layout.activity_order_info

    companion object {
        /**
         * Value of Message.what that MyHandler acts on; any message with another what is ignored.
         */
        private const val SDK_PAY_FLAG = 0x01
    }

    /**
     * Filled only in initViews from the "data" extra, so every other method needs initViews to
     * have run; a missing or differently typed extra makes the cast there throw.
     */
    private lateinit var data: MyOrderBean.DataBean

    private lateinit var orderPayModeSelectDialog: OrderPayModeSelectDialog

    /**
     * Starts empty and is replaced only when getPaySign gets code "0" and data.error "0"; gotoPay
     * reads pay_data, error and message from it.
     */
    private var resultData = Common_Pay_Bean.DataBean()

    /**
     * Holds the dialog's index as a string; gotoPay handles "1", "2" and "3" and does nothing for
     * any other value.
     */
    private var payMode = "2"

    /**
     * Set in initViews before any click can reach gotoPay, which posts Alipay results to it.
     */
    private lateinit var mHandler: Handler

    override fun initViews() {
        data = intent.getSerializableExtra("data") as MyOrderBean.DataBean
        mTvTitle?.setMarginTopStatusBarHeight()
        mTvTitle?.text = "订单详情"
        tvRightBtn?.text = "联系客服"
        tvRightBtn?.visibleView()
        tvRightBtn?.setTextColor(R.color.white.parseColor(this))
        // Bound to the main looper, so handleMessage runs on the UI thread even though the Alipay
        // worker thread sends the message.
        mHandler = MyHandler(mainLooper, this)
        initClick()
        setData()
    }

    /**
     * Keeps the activity only through a WeakReference; if it has been collected, a success result
     * starts nothing, while a failure still shows its toast.
     */
    private class MyHandler constructor(looper: Looper, activity: OrderInfoActivity) :
        Handler(looper) {
        var mActivity: WeakReference<OrderInfoActivity> = WeakReference(activity)
        val mActivity1: OrderInfoActivity?
            get() = mActivity.get()

        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_PAY_FLAG) {
                // obj is the map returned by payV2 in gotoPay.
                val payResult = msg.obj as Map<String, String>
                val payResult1 = PayResult(payResult)
                val resultInfo: String = payResult1.getResult() // 同步返回需要验证的信息
                val resultStatus: String = payResult1.getResultStatus()
                // Only resultStatus "9000" leads to the success screen; any other value, or null,
                // shows the failure toast.
                if (TextUtils.equals(resultStatus, "9000")) {
                    mActivity1?.startSuccessActivity()
                } else {
                    ToastUtils.show("支付失败")
                }
            }
        }
    }

    /**
     * Maps data.status to a label, a description and button states. For "0" and unknown codes
     * order_btn's text is left unchanged, so the layout's text decides the click. Example: status
     * "3" gives label 配送中, hides cancel and sets the button to 查看物流, which initClick routes to
     * queryLogistics.
     */
    private fun setData() {
        var status = ""
        var desc = ""
        when (data.status) {
            "0" -> {
                status = "待付款"
                desc = "未支付订单将在5分钟后自动关闭"
            }
            "1" -> {
                status = "已付款"
                desc = "等待仓储接单,请稍后"
                order_btn?.goneView()
            }
            "2" -> {
                status = "待发货"
                desc = "等待物流配送,请稍后"
                order_cancel?.goneView()
                order_btn?.text = "提醒发货"
            }
            "3" -> {
                status = "配送中"
                desc = "货物已在配送中,请保持电话通畅"
                order_cancel?.goneView()
                order_btn?.text = "查看物流"
            }
            "4" -> {
                status = "已完成"
                desc = "货物配送已完成,感谢使用食亿售"
                order_cancel?.goneView()
                order_btn?.text = "订单已完成"
            }
            "-1" -> {
                status = "已关闭"
                desc = "订单已关闭"
                order_cancel?.goneView()
                order_btn?.text = "订单已关闭"
            }
            else -> {
                status = "未知状态"
                desc = ""
            }
        }
        order_status?.text = status
        // Tests the label string, not the raw code, so renaming the label changes this check.
        order_queryLogistics?.goneView(status == "配送中")
        order_desc?.text = desc
        order_rv?.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@OrderInfoActivity,LinearLayoutManager.VERTICAL,false)
            // The adapter is given data.product as it is, and the list shows the order's products.
            adapter = MyOrderItemAdapter(data.product)
        }
        // The same total_price is shown twice, once with the ¥ prefix and once as is.
        order_val1?.text = "¥ " + data.total_price
        order_val2?.text = "免运费"
        order_payMoney?.text = data.total_price
        order_no?.text = data.sn
        order_time?.text = data.created_at
        var payType = ""
        // Any pay_type other than "1", "2" or "3" shows an empty string.
        payType = when (data.pay_type) {
            "1" -> "微信"
            "2" -> "支付宝"
            "3" -> "余额"
            else -> ""
        }
        order_payType?.text = payType
        order_payTime?.text = data.updated_at
        // Both pay rows are keyed on the label 待付款, so they follow status "0".
        order_payTypeCl?.goneView(status != "待付款")
        order_payTimeCl?.goneView(status != "待付款")
        order_consignee?.text = data.address?.name
        order_phone?.text = data.address?.mobile
        var address = ""
        // Each element of city is appended with no separator, so ["A","B"] with address "C" shows
        // "ABC".
        data.address?.city?.forEach { address += it }
        order_address?.text = address + data.address.address
        order_remarks?.text = data.remark
    }

    private fun initClick() {
        ivBack?.setOnClickListener {
            finish()
        }
        tvRightBtn?.setOnClickListener {
            startActivity(Intent(this, ChatActivity::class.java))
        }
        order_cancel?.setOnClickListener {
            showProgressDialog("取消请求中")
            // The coroutine runs on the main dispatcher, so the code after await can update
            // dialogs, toasts and navigation directly.
            GlobalScope.launch(Dispatchers.Main) {
                try {
                    val params = mutableMapOf<String, Any>()
                    params["order_id"] = data.id
                    val result =
                        HomeData.postCancelOrder(headerMap, params)
                            .await()
                    dismissProgressDialog()
                    // Shared response pattern, also used by notifyOrder and getPaySign: "0" defers
                    // to data.error, "1001" sends the user to login, "1002" stores result.token
                    // but does not retry the request, and any other code shows result.msg.
                    when (result.code) {
                        "0" -> {
                            if (result.data.error == "0") {
                                showToast("取消成功")
                                // Posts "1" under the tag "refreshOrder" before finishing, on the
                                // success path only.
                                RxBus.get().post("refreshOrder", "1")
                                finish()
                            }else{
                                showToast(result.data.message)
                            }
                        }
                        "1001" -> {
                            showToast("验证失败,请重新登录")
                            startLoginActivity()
                        }
                        "1002" -> {
                            saveNewToken(result.token)
                            showToast("请重试")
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
        order_queryLogistics?.setOnClickListener {
            queryLogistics()
        }
        order_btn?.setOnClickListener {
            // Dispatches on the shown text, so these strings must match setData's exactly; texts
            // such as 订单已完成 fall to else and are only echoed as a toast.
            when (order_btn?.text) {
                "立即支付" -> {
                    showPaySelectDialog()
                }
                "提醒发货" -> {
                    notifyOrder()
                }
                "查看物流" -> {
                    queryLogistics()
                }
                else -> {
                    showToast("${order_btn?.text}")
                }
            }
        }
    }

    private fun queryLogistics() {
        // Passes the order id under the extra key "id".
        startActivity(Intent(this, LogisticsInfoActivity::class.java).putExtra("id", data.id))
    }

    private fun notifyOrder() {
        showProgressDialog("发送中")
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val params = mutableMapOf<String, Any>()
                params["order_id"] = data.id
                val result =
                    HomeData.postNotifyOrder(headerMap, params)
                        .await()
                dismissProgressDialog()
                when (result.code) {
                    "0" -> {
                        if (result.data.error == "0") {
                            showToast("提醒成功")
                        }else{
                            showToast(result.data.message)
                        }
                    }
                    "1001" -> {
                        showToast("验证失败,请重新登录")
                        startLoginActivity()
                    }
                    "1002" -> {
                        saveNewToken(result.token)
                        showToast("请重试")
                    }
                    else -> {
                        showToast(result.msg)
                    }
                }
            } catch (e: Exception) {
                dismissProgressDialog()
                showToast("请求失败,请重试$e")
            }
        }
    }

    private fun showPaySelectDialog() {
        // The dialog is built once and then reused; its callback stores the chosen index in
        // payMode and then calls getPaySign at once.
        if (!::orderPayModeSelectDialog.isInitialized) {
            orderPayModeSelectDialog = OrderPayModeSelectDialog(this, R.style.DialogStyle,
                object : OnClickListener {
                    override fun click(index: Int, data: Any) {
                        payMode = "$index"
                        getPaySign()
                    }
                })
        }
        orderPayModeSelectDialog.show()
    }

    private fun getPaySign() {
        showProgressDialog("获取支付数据中")
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val params = mutableMapOf<String, Any>()
                params["order_id"] = data.id
                // Sends the payMode chosen in the dialog, so the server signs for that channel.
                params["pay_type"] = payMode
                val result =
                    HomeData.postPayOrderInfo(headerMap, params)
                        .await()
                dismissProgressDialog()
                when (result.code) {
                    "0" -> {
                        if (result.data.error == "0") {
                            // Stored before gotoPay because gotoPay reads resultData rather than a
                            // parameter.
                            resultData = result.data
                            gotoPay()
                        }else{
                            showToast(result.data.message)
                        }
                    }
                    "1001" -> {
                        showToast("验证失败,请重新登录")
                        startLoginActivity()
                    }
                    "1002" -> {
                        saveNewToken(result.token)
                        showToast("请重试")
                    }
                    else -> {
                        showToast(result.msg)
                    }
                }
            } catch (e: Exception) {
                dismissProgressDialog()
                showToast("请求失败,请重试$e")
            }
        }
    }

    private fun gotoPay() {
        when (payMode) {
            "1" -> {
                // pay_data is parsed as JSON; each missing field becomes an empty string, except
                // timestamp, which is passed on as it is.
                val wechatSignBean = Gson().fromJson<Common_Pay_Bean.DataBean.WechatSignBean>(
                    resultData.pay_data,
                    Common_Pay_Bean.DataBean.WechatSignBean::class.java
                )

                //微信支付
                val api = MyBuglyApplicationLike.getWXAPI()
                val req = PayReq()
                req.appId = wechatSignBean?.appid ?: ""
                req.partnerId = wechatSignBean?.partnerid ?: ""
                req.prepayId = wechatSignBean?.prepayid ?: ""
                req.packageValue = wechatSignBean?.packageX ?: ""
                req.nonceStr = wechatSignBean?.noncestr ?: ""
                req.timeStamp = wechatSignBean?.timestamp
                req.sign = wechatSignBean?.sign ?: ""
                req.extData = "payOrderInfo"
                // Nothing here navigates after sendReq; in this mode the screen changes only when
                // wxPayOrderInfoResult receives "1".
                api.sendReq(req)
            }
            "2" -> {
                val payInfo = resultData.pay_data
                // payV2 blocks until the Alipay flow ends, so it runs on a new thread and hands
                // its result map to mHandler.
                val runnable = Runnable {
                    val alipay = PayTask(this)
                    val result: Map<String, String> = alipay.payV2(
                        payInfo,
                        true
                    )
                    val msg1 = Message()
                    msg1.what = SDK_PAY_FLAG
                    msg1.obj = result
                    mHandler.sendMessage(msg1)
                }
                val payThread = Thread(runnable)
                payThread.start()
            }
            "3" -> {
                // Balance mode makes no SDK call; the getPaySign response itself is taken as the
                // payment outcome.
                if (resultData.error == "0") {
                    showToast("支付成功")
                    startSuccessActivity()
                }else{
                    showToast(resultData.message)
                }
            }
        }
    }

    private fun startSuccessActivity(){
        startActivity(
            Intent(
                this,
                PayOrderSuccessActivity::class.java
            )
        )
        // Finishes this screen so going back from the success screen does not return to the order.
        finish()
    }

    /**
     * Receives strings posted under this tag; only "1" opens the success screen, and any other
     * value is ignored without a message.
     */
    @Subscribe(tags = [Tag("wxPayOrderInfoResult")])
    fun wxPayOrderInfoResult(param: String) {
        if (param == "1") {
            startSuccessActivity()
        }
    }
}
