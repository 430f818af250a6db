/*
 * Shows the goods passed in by the intent, lets the user pick Alipay (payType "2") or WeChat
 * ("1"), and on confirm posts the order with that pay type and a JSON product list. The server's
 * pay_data is then handed to the chosen payment SDK. An Alipay result comes back from a worker
 * thread as a Message to MyHandler on the main looper, and a WeChat result arrives through the
 * RxBus tag "payBusinessOrder". Either success calls startSuccessActivity, which forwards the same
 * goods and total and closes this screen.
 */
package com.dralarix.sys.ui.main.business2.goods

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.BusinessCreateOrderBean
import com.dralarix.sys.data.bean.Common_Pay_Bean
import com.dralarix.sys.data.bean.ShoppingListBean
import com.dralarix.sys.manage.MyBuglyApplicationLike
import com.dralarix.sys.ui.main.business2.goods.adapter.BusinessConfirmPayGoodsAdapter
import com.dralarix.sys.utils.PayResult
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.dralarix.sys.utils.toJson
import com.tencent.mm.opensdk.modelpay.PayReq
import kotlinx.android.synthetic.main.activity_business_pay_goods.*
import java.io.Serializable
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * 确认订单
 */
class BusinessConfirmPayActivity : BaseActivity() {
    /**
     * Created in initViews on the main looper; it must exist before an Alipay result is posted,
     * since the payment thread sends its message here.
     */
    private lateinit var mHandler: Handler
    /**
     * Falls back to an empty list when there is no "goodsData" extra; the same list is forwarded
     * to the success screen.
     */
    private val goodsData: List<ShoppingListBean.DataBean> by lazy {
        (intent.getSerializableExtra("goodsData") ?: mutableListOf<ShoppingListBean.DataBean>()) as MutableList<ShoppingListBean.DataBean>
    }
    /**
     * Defaults to "0.00" when the extra is missing.
     */
    private val totalPrice: String by lazy { intent.getStringExtra("totalPrice") ?: "0.00"  }
    /**
     * Starts as "2", so an order confirmed without tapping a method goes through the Alipay
     * branch; sent as pay_type and also selects the branch in postCreateOrder.
     */
    private var payType = "2"

    override fun initViews() {
        // The handler is built before the click listeners, so it exists before confirm can start a
        // payment.
        mHandler = MyHandler(mainLooper, this)
        mTvTitle?.text = "确认订单"
        mTvTitle?.setMarginTopStatusBarHeight()
        setData()
        initClick()
    }

    private fun setData() {
        count?.text = "共 ${goodsData.size}件商品"
        goodsRv?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        goodsRv?.adapter = BusinessConfirmPayGoodsAdapter(goodsData)

        // Both price fields show the same value, e.g. totalPrice "12.50" is shown as "¥ 12.50"
        // twice.
        goodsTotalPrice?.setValue15("¥ $totalPrice")
        goodsRealPrice?.setValue15("¥ $totalPrice")
    }

    private fun initClick() {
        ivBack?.setOnClickListener {
            finish()
        }
        confirm?.setOnClickListener {
            postCreateOrder()
        }
        // The two handlers set payType and swap the check images so only the tapped method appears
        // selected.
        zfbCl?.setOnClickListener {
            payType = "2"
            zfbSelect?.setImageResource(R.drawable.order_pay_select_logistics)
            wxSelect?.setImageResource(R.drawable.order_pay_noselect)
        }
        wxCl?.setOnClickListener {
            payType = "1"
            zfbSelect?.setImageResource(R.drawable.order_pay_noselect)
            wxSelect?.setImageResource(R.drawable.order_pay_select_logistics)
        }
    }

    private fun postCreateOrder(){
        showProgressDialog("正在创建")
        launch {
            // Each cart line becomes its product id plus its quantity as text, e.g. num 3 becomes
            // "3".
            val list = goodsData.map {
                BusinessCreateOrderBean(it.product.id, it.num.toString())
            }
            val map = mutableMapOf<String, String>()
            map["pay_type"] = payType
            map["product"] = list.toJson()
            try {
                LogUtils.e("msg--"+list.toJson())
                val mHomeDataRepos = Retrofit2UtilsKT.getHomeDataDealer()
                // await suspends the coroutine; any exception, including a failed cast, goes to
                // the catch, which toasts and dismisses the dialog.
                val bean = mHomeDataRepos.postCreateDealerOrder(getBusinessToken(), map).await() as Common_Pay_Bean
                dismissProgressDialog()
                // Checked in two levels: bean.code for the request, then bean.data.error for the
                // order, and each failure shows its own message.
                if (bean.code == "0") {
                    if (bean.data.error == "0") {
                        when(payType){
                            "1"->{
                                // For WeChat, pay_data is itself a JSON string that is parsed into
                                // the signing fields; missing fields become empty strings, except
                                // timestamp.
                                val bean1 = Gson().fromJson(bean.data.pay_data, Common_Pay_Bean.DataBean.WechatSignBean::class.java)

                                val wxapi = MyBuglyApplicationLike.getWXAPI()
                                val req = PayReq()
                                req.appId = bean1?.appid ?: ""
                                req.partnerId = bean1?.partnerid ?: ""
                                req.prepayId = bean1?.prepayid ?: ""
                                req.packageValue = bean1?.packageX ?: ""
                                req.nonceStr = bean1?.noncestr ?: ""
                                req.timeStamp = bean1?.timestamp
                                req.sign = bean1?.sign ?: ""
                                // Same text as the RxBus tag handled by payBusinessOrder.
                                req.extData = "payBusinessOrder"
                                wxapi.sendReq(req)
                            }

                            "2"->{
                                //支付宝
                                val payData = bean.data.pay_data
                                // payV2 blocks, so it runs on a new thread, and its result map is
                                // posted to mHandler to get back onto the main thread.
                                val runnable = Runnable {
                                    //构造PayTask 对象
                                    val alipay = PayTask(this@BusinessConfirmPayActivity)
                                    //调用支付接口，获取支付结果
                                    val result = alipay.payV2(payData, true)
                                    val msg = Message()
                                    msg.what = SDK_PAY_FLAG
                                    msg.obj = result
                                    mHandler.sendMessage(msg)
                                }
                                // 在子线程中发起支付
                                val payThread = Thread(runnable)
                                payThread.start()
                            }

                            "3"->{
                                if (bean.data.error == "0") {
                                    showToast("余额支付成功")
                                    startSuccessActivity()
                                } else {
                                    showToast(bean.data.message)
                                }
                            }
                        }

                    } else {
                        showToast(bean.data.message)
                    }
                } else {
                    showToast(bean.msg)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试")
                dismissProgressDialog()
            }
        }

    }

    /**
     * Only param "1" opens the success screen; any other value is ignored.
     */
    @Subscribe(tags = [Tag("payBusinessOrder")])
    fun payBusinessOrder(param:String){
        if (param == "1") {
            startSuccessActivity()
        }
    }

    /**
     * Finishing here means pressing back on the success screen does not return to this
     * confirmation.
     */
    private fun startSuccessActivity() {
        val intent = Intent(this, BusinessOrderPaySuccessActivity::class.java)
        intent.putExtra("goodsData", goodsData as Serializable)
        intent.putExtra("totalPrice", totalPrice)
        startActivity(intent)
        finish()
    }

    /**
     * Holds the activity weakly so a pending payment result does not keep it alive; if it is gone,
     * the success screen is skipped.
     */
    private class MyHandler(looper: Looper, activity: BusinessConfirmPayActivity) : Handler(looper) {
        var mActivity = WeakReference(activity)
        val mActivity1: BusinessConfirmPayActivity? get() = mActivity.get()
        override fun handleMessage(msg: Message) {
            val resultInfo: String
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    @Suppress("UNCHECKED_CAST")
                    val payResult = PayResult(msg.obj as Map<String, String>)
                    resultInfo = payResult.result
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        mActivity1?.startSuccessActivity()
                    } else {
                        ToastUtils.show("支付失败")
                    }
                }
            }
        }

    }

    companion object {
        /**
         * Message code that marks Alipay results for MyHandler.
         */
        private val SDK_PAY_FLAG = 1
    }

    override fun getViewLayoutId(): Int {
        return R.layout.activity_business_pay_goods
    }
}
