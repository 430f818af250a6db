/*
 * Runs an order confirmation and payment screen for goods passed in the intent extra "data", with
 * "from" choosing cart ("car", the default) or product detail ("detail") mode. Quantity taps
 * update the list and total through setData and setTotalPrice. In cart mode each change is first
 * confirmed by the server in postCarNum. The delivery address arrives from
 * PayOrderAddressSelectActivity as an RxBus "selectAddressResult" event and must be set before the
 * pay button posts an order through payCarOrder or payDetailOrder. A successful order response is
 * stored in resultData, and gotoPayType then hands it to WeChat, Alipay or the balance branch,
 * each of which ends in PayOrderSuccessActivity on success.
 */
package com.dralarix.sys.ui.main.shoppinglist

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.AddressBean
import com.dralarix.sys.data.bean.Common_Pay_Bean
import com.dralarix.sys.data.bean.ShoppingListBean
import com.dralarix.sys.manage.MyBuglyApplicationLike
import com.dralarix.sys.ui.main.shoppinglist.adapter.PayOrderGoodsAdapter
import com.dralarix.sys.utils.BigDecimalUtils
import com.dralarix.sys.utils.PayResult
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.dralarix.sys.utils.visibleView
import com.tencent.mm.opensdk.modelpay.PayReq

import java.lang.ref.WeakReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PayOrderActivity : BaseActivity() {
    /**
     * Created in init on the main looper; it receives the Alipay result that gotoPayType produces
     * on a worker thread.
     */
    private lateinit var mHandler: Handler//支付宝支付异步操作
    /**
     * Starts on the balance value, so an order placed without tapping a payment option is sent
     * with pay_type "3" and handled by the "3" branch of gotoPayType.
     */
    private var payType = "3"
    /**
     * Only "car" and "detail" lead to an order request; with any other value the pay button does
     * nothing once an address is set.
     */
    private var from = ""
    /**
     * Empty until selectAddressResult runs, and the pay button refuses to order while its id is
     * null or empty.
     */
    private var addressResult = AddressBean.DataBean.ListBean()
    var data = mutableListOf<ShoppingListBean.DataBean>()
    /**
     * Written only when an order response succeeds; gotoPayType and both asynchronous payment
     * callbacks later read pay_data and sn from it.
     */
    private var resultData = Common_Pay_Bean.DataBean()//下单返回数据
    /**
     * Holds the quantity being proposed to the server in cart mode; it is copied into the row only
     * after postCarNum gets a success response.
     */
    var num = 1
    /**
     * Row of the most recent item click, read back by postCarNum when its response arrives.
     */
    var index = 0

    companion object {
        /**
         * Message.what value that MyHandler matches to recognise the Alipay result message.
         */
        private val SDK_PAY_FLAG = 1
    }

    override fun getViewLayoutId() = R.layout.activity_order_pay

    /**
     * init must run before setData, because setData reads data and from, which init fills from the
     * intent.
     */
    override fun initViews() {
        init()
        initClick()
        setData()
    }

    private fun init() {
        mHandler = MyHandler(mainLooper, this)
        @Suppress("UNCHECKED_CAST")
        data = (intent.getSerializableExtra("data") ?: mutableListOf<ShoppingListBean.DataBean>()) as MutableList<ShoppingListBean.DataBean>
        from = intent.getStringExtra("from") ?: "car"
        findViewById<TextView>(R.id.mTvTitle)?.setMarginTopStatusBarHeight()
        findViewById<TextView>(R.id.mTvTitle)?.text = "确认订单"
    }

    private fun setData() {
        findViewById<RecyclerView>(R.id.payOrder_rv)?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            val goodsAdapter = PayOrderGoodsAdapter(data)
            // Tracks the clicked row before any request starts, so postCarNum updates the row that
            // was tapped.
            goodsAdapter.setOnItemChildClickListener { adapter, view, position ->
                index = position
                if (position < data.size) {
                    when (view.id) {
                        //加
                        R.id.payOrder_item_add -> {
                            // Cart mode changes nothing locally yet: for a row at 2 it sends 3,
                            // and postCarNum writes 3 into the row only if the server accepts it.
                            if (from == "car") {
                                num = data[position].num + 1
                                postCarNum(data[position].id)
                            } else {
                                // Detail mode has no server step, so the quantity, the row and the
                                // total all change at once.
                                data[position].num += 1
                                adapter.notifyItemChanged(position)
                                setTotalPrice()
                            }
                        }
                        //减
                        R.id.payOrder_item_sub -> {
                            if (from == "car") {
                                // Quantity 1 is the floor: a row at 1 only shows a toast, and a
                                // row at 3 sends 2 to the server.
                                num = data[position].num
                                if (num <= 1) {
                                    showToast("数量最低为1")
                                } else {
                                    num--
                                    postCarNum(data[position].id)
                                }
                            } else {
                                if (data[position].num <= 1) {
                                    showToast("数量最低为1")
                                } else {
                                    data[position].num -= 1
                                    adapter.notifyItemChanged(position)
                                    setTotalPrice()
                                }
                            }
                        }
                    }
                }
            }
            recyclerView.adapter = goodsAdapter
        }
        // Fills the total for the initial list before any quantity change.
        setTotalPrice()
    }

    private fun initClick() {
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener { finish() }
        //支付
        findViewById<TextView>(R.id.payOrder_btn)?.setOnClickListener {
            // A null or empty id means no address event has arrived yet.
            if (addressResult.id.isNullOrEmpty()) {
                showToast("未选择收货地址")
            } else {
                if (from == "car") {
                    payCarOrder()
                } else if (from == "detail") {
                    // payDetailOrder reads data[0], so the list must not be empty.
                    if (data.isNotEmpty()) {
                        payDetailOrder()
                    } else {
                        showToast("数据空,请返回重试")
                    }
                }
            }
        }
        //余额支付
        findViewById<ConstraintLayout>(R.id.payOrder_yue_cl)?.setOnClickListener {
            clearStyle()
            findViewById<ImageView>(R.id.payOrder_yue_select)?.setImageResource(R.drawable.order_pay_select)
            // These three codes are the values gotoPayType switches on and that are sent as
            // pay_type.
            payType = "3"
        }
        //支付宝支付
        findViewById<ConstraintLayout>(R.id.payOrder_zfb_cl)?.setOnClickListener {
            clearStyle()
            findViewById<ImageView>(R.id.payOrder_zfb_select)?.setImageResource(R.drawable.order_pay_select)
            payType = "2"
        }
        //微信支付
        findViewById<ConstraintLayout>(R.id.payOrder_wx_cl)?.setOnClickListener {
            clearStyle()
            findViewById<ImageView>(R.id.payOrder_wx_select)?.setImageResource(R.drawable.order_pay_select)
            payType = "1"
        }
        //地址
        findViewById<ConstraintLayout>(R.id.payOrder_addressCl)?.setOnClickListener {
            // No activity result is read; the chosen address comes back through the
            // selectAddressResult bus subscriber.
            startActivity(Intent(this, PayOrderAddressSelectActivity::class.java))
        }
    }

    //详情下单
    private fun payDetailOrder() {
        showProgressDialog("下单中")
        // Runs on the Main dispatcher, so after await it can touch views and show toasts directly.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val remarks = findViewById<EditText>(R.id.payOrder_remarks)?.text?.toString()
                // Only the first list entry is sent, so a detail order always carries exactly one
                // product with its current quantity.
                val map = mutableMapOf(
                    "product_id" to data[0].product.id,
                    "unit" to data[0].unit,
                    "num" to "${data[0].num}",
                    "pay_type" to payType,
                    "remark" to (if (remarks.isNullOrEmpty()) "无" else remarks),
                    "machine" to when (addressResult.id) {
                        "0" -> "1" else -> "0"
                    },
                    "address_id" to addressResult.id
                )
                val call = Retrofit2UtilsKT.homeData.postPayDetailOrder(
                    Retrofit2UtilsKT.headerMap6,
                    when (addressResult.id) {
                        "0" -> addressResult.machineId
                        else -> mutableListOf("")
                    },
                    map
                ).await()
                dismissProgressDialog()
                // Success needs both the outer code "0" and data.error "0". A "1001" response
                // sends the user to login, and a "1002" response stores the new token and asks the
                // user to tap again, because the order is not resent.
                when (call.code) {
                    "0" -> {
                        when (call.data.error) {
                            "0" -> {
                                resultData = call.data
                                gotoPayType()
                            }
                            else -> {
                                showToast(call.data.message)
                            }
                        }
                    }
                    "1001" -> {
                        showToast("验证失败,请重新登录")
                        startLoginActivity()
                    }
                    "1002" -> {
                        saveNewToken(call.token)
                        showToast("请重试")
                    }
                    else -> {
                        showToast(call.msg)
                    }
                }
            } catch (e: Exception) {
                dismissProgressDialog()
                // Appends the exception text to the toast, unlike the cart and quantity requests.
                showToast("请求失败,请重试$e")
            }
        }
    }

    //购物车下单
    private fun payCarOrder() {
        // Cart orders are identified by the cart row ids rather than by product ids and
        // quantities, which the server already holds through postCarNum.
        val carId = data.map { it.id }
        showProgressDialog("下单中")
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val remarks = findViewById<EditText>(R.id.payOrder_remarks)?.text?.toString()
                val map = mutableMapOf(
                    "pay_type" to payType,
                    "remark" to (if (remarks.isNullOrEmpty()) "无" else remarks),
                    "machine" to when (addressResult.id) {
                        "0" -> "1" else -> "0"
                    },
                    "address_id" to addressResult.id
                )
                val call = Retrofit2UtilsKT.homeData.postPayCarOrder(
                    Retrofit2UtilsKT.headerMap6,
                    when (addressResult.id) {
                        "0" -> addressResult.machineId
                        else -> mutableListOf("")
                    },
                    carId,
                    map
                ).await()
                dismissProgressDialog()
                // Uses the same code handling as payDetailOrder, in a different order.
                when (call.code) {
                    "1001" -> {
                        showToast("验证失败,请重新登录")
                        startLoginActivity()
                    }
                    "1002" -> {
                        saveNewToken(call.token)
                        showToast("请重试")
                    }
                    "0" -> {
                        when (call.data.error) {
                            "0" -> {
                                resultData = call.data
                                gotoPayType()
                            }
                            else -> {
                                showToast(call.data.message)
                            }
                        }
                    }
                    else -> {
                        showToast(call.msg)
                    }
                }
            } catch (e: Exception) {
                dismissProgressDialog()
                showToast("请求失败")
            }
        }
    }

    //修改商品数量
    private fun postCarNum(id: String) {
        showProgressDialog("修改中")
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Only id comes in as an argument; the new quantity comes from the num field set
                // by the click handler.
                val map = mutableMapOf(
                    "car_id" to id,
                    "num" to "$num"
                )
                val call = Retrofit2UtilsKT.homeData.postCarNum(Retrofit2UtilsKT.headerMap, map).await()
                dismissProgressDialog()
                when (call.code) {
                    "0" -> {
                        when (call.data.error) {
                            "0" -> {
                                // The row written is the one given by the index field when the
                                // response arrives, and it is given the value of num at that
                                // moment.
                                data[index].num = num
                                findViewById<RecyclerView>(R.id.payOrder_rv)?.adapter?.notifyItemChanged(index)
                                setTotalPrice()
                            }
                            else -> {
                                showToast(call.data.message)
                            }
                        }
                    }
                    "1001" -> {
                        showToast("验证失败,请重新登录")
                        startLoginActivity()
                    }
                    "1002" -> {
                        saveNewToken(call.token)
                        showToast("请重试")
                    }
                    else -> {
                        showToast(call.msg)
                    }
                }
            } catch (e: Exception) {
                // The progress dialog is closed on failure as well, so it never stays open after a
                // failed request.
                showToast("请求失败")
                dismissProgressDialog()
            }
        }
    }

    //计算总金额
    internal fun setTotalPrice() {
        if (data.isNullOrEmpty()) {
            findViewById<TextView>(R.id.payOrder_totalMoney)?.text = "0.00"
        } else {
            // Starts from "0" and adds each price times quantity as decimal strings with scale 2.
            // For example, 12.50 × 3 plus 5.00 × 1 would show 42.50 if mul and add do plain
            // decimal arithmetic.
            var temp = "0"
            for (item in data) {
                temp = BigDecimalUtils.add(temp, BigDecimalUtils.mul(item.price, item.num.toString(), 2), 2)
            }
            findViewById<TextView>(R.id.payOrder_totalMoney)?.text = temp
        }
    }

    /**
     * @description: 支付
     */
    private fun gotoPayType() {
        // Called only after an order response passed both success checks, so resultData is already
        // filled.
        when (payType) {
            //微信支付
            "1" -> {
                // pay_data is parsed as the WeChat signing JSON. Missing fields become empty
                // strings, except timestamp, which is passed on as it is.
                val wechatBean = Gson().fromJson(
                    resultData.pay_data,
                    Common_Pay_Bean.DataBean.WechatSignBean::class.java
                )
                val msgApi = MyBuglyApplicationLike.getWXAPI()
                val request = PayReq()
                request.appId = wechatBean?.appid ?: ""
                request.partnerId = wechatBean?.partnerid ?: ""
                request.prepayId = wechatBean?.prepayid ?: ""
                request.packageValue = wechatBean?.packageX ?: ""
                request.nonceStr = wechatBean?.noncestr ?: ""
                request.timeStamp = wechatBean?.timestamp
                request.sign = wechatBean?.sign ?: ""
                // The WeChat SDK hands extData back in its payment response, so the tag can be
                // matched there.
                request.extData = "payOrder"
                // sendReq returns at once; success comes back later as a "wxPayOrderResult" event.
                msgApi.sendReq(request)
            }
            //支付宝支付
            "2" -> {
                // Copies pay_data before the thread starts, so the worker reads a fixed string.
                val payData = resultData.pay_data
                // payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its
                // result map goes back to the main thread through mHandler.
                val payRunnable = Runnable {
                    val alipay = PayTask(this)
                    val result = alipay.payV2(payData, true)
                    val msg = Message()
                    msg.what = SDK_PAY_FLAG
                    msg.obj = result
                    mHandler.sendMessage(msg)
                }
                Thread(payRunnable).start()
            }
            //余额支付
            "3" -> {
                // No SDK step is involved; the result is decided from the stored order response
                // alone.
                if (resultData.error == "0") {
                    showToast("支付成功")
                    startSuccessActivity(resultData.sn)
                } else {
                    showToast(resultData.message)
                }
            }
        }
    }

    /**
     * finish removes this screen, so going back from the success page does not reopen a paid
     * order.
     */
    private fun startSuccessActivity(sn: String?) {
        startActivity(
            Intent(this, PayOrderSuccessActivity::class.java)
                .putExtra("sn", sn)
        )
        finish()
    }
    /**
     * @description: 清除样式
     */
    private fun clearStyle() {
        findViewById<ImageView>(R.id.payOrder_wx_select)?.setImageResource(R.drawable.order_pay_noselect)
        findViewById<ImageView>(R.id.payOrder_yue_select)?.setImageResource(R.drawable.order_pay_noselect)
        findViewById<ImageView>(R.id.payOrder_zfb_select)?.setImageResource(R.drawable.order_pay_noselect)
    }

    /**
     * The cast throws if anything other than an address bean is posted on this tag. Id "0" shows
     * the name alone and the bare address, while other ids show the name and mobile and put the
     * city parts in front of the address.
     */
    @Subscribe(tags = [Tag("selectAddressResult")])
    fun selectAddressResult(result: Any) {
        addressResult = result as AddressBean.DataBean.ListBean
        if (addressResult.id == "0") {
            findViewById<TextView>(R.id.pryOrder_addressTv)?.visibleView()
            findViewById<TextView>(R.id.pryOrder_namePhone)?.text = addressResult.name
            findViewById<TextView>(R.id.pryOrder_addressTv)?.text = addressResult.address
        } else {
            findViewById<TextView>(R.id.pryOrder_namePhone)?.text = "${addressResult.name}    ${addressResult.mobile}"
            findViewById<TextView>(R.id.pryOrder_addressTv)?.visibleView()
            var address = ""
            addressResult.city.forEach { address += it }
            findViewById<TextView>(R.id.pryOrder_addressTv)?.text = address + addressResult.address
        }
    }

    /**
     * Only "1" opens the success page; any other value is ignored without a message.
     */
    @Subscribe(tags = [Tag("wxPayOrderResult")])
    fun wxPayOrderResult(result: String) {
        if (result == "1") {
            startSuccessActivity(resultData.sn)
        }
    }

    /**
     * A nested, not inner, class holding only a weak reference, so a pending Alipay message does
     * not keep the activity alive. If the activity is gone, the success step is skipped, but a
     * failure toast still shows.
     */
    private class MyHandler(looper: Looper, activity: PayOrderActivity) : android.os.Handler(looper) {
        var mActivity = WeakReference(activity)
        val mActivity1: PayOrderActivity?
            get() = mActivity.get()

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    @Suppress("UNCHECKED_CAST")
                    val payResult = PayResult(msg.obj as Map<String, String>)

                    payResult.result
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Reads sn from the activity's resultData, which was set before the
                        // payment thread started.
                        mActivity1?.let { it.startSuccessActivity(it.resultData.sn) }
                    } else {
                        // ToastUtils needs no activity, so the failure message shows even after
                        // the screen is gone.
                        ToastUtils.show("支付失败")
                    }
                }
            }
        }
    }
}
