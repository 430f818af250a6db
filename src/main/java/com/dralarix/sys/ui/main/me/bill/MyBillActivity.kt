/*
 * Shows the user's bills, lets them tick unpaid ones, totals the ticked amounts and pays them by
 * WeChat, Alipay or balance. Each resume triggers a pull-to-refresh, which calls getMyBill; that
 * replaces the shared data list, feeds it to the adapter and recomputes the total. Row clicks flip
 * isSelect on entries of that list and recompute the total. The pay button opens a dialog whose
 * choice reaches postPayBill. The Alipay result comes back from a worker thread through MyHandler
 * on the main looper.
 */
package com.dralarix.sys.ui.main.me.bill

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.Common_Pay_Bean
import com.dralarix.sys.data.bean.MyBillBean
import com.dralarix.sys.manage.MyBuglyApplicationLike
import com.dralarix.sys.ui.dailog.SelectPayWayDialog
import com.dralarix.sys.ui.listener.OnClickListener
import com.dralarix.sys.ui.main.me.bill.adapter.MyBillAdapter
import com.dralarix.sys.utils.BigDecimalUtils
import com.dralarix.sys.utils.PayResult
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.mm.opensdk.modelpay.PayReq

import java.lang.ref.WeakReference

import kotlinx.android.synthetic.main.activity_my_bill.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MyBillActivity : BaseActivity() {

    companion object {
        private const val SDK_PAY_FLAG = 1
    }

    /**
     * Created in initViews before any payment can start; the Alipay worker thread posts its result
     * here.
     */
    private lateinit var mHandler: Handler
    /**
     * Built lazily on the first pay tap and reused afterwards, so the listener passed at creation
     * stays the same one.
     */
    private var selectPayWayDialog: SelectPayWayDialog? = null
    /**
     * Holds the bills the click handlers and setTotalPrice read; it is reassigned as a whole on
     * every successful refresh.
     */
    private var data = mutableListOf<MyBillBean.DataBean>()
    /**
     * Starts with no items; rows appear only after the first successful getMyBill.
     */
    private var adapterA = MyBillAdapter(null)
    private var isRefresh = true //是否刷新，当为true时是刷新，false是加载更多


    override fun getViewLayoutId(): Int {
        return R.layout.activity_my_bill
    }

    override fun initViews() {
        mHandler = MyHandler(mainLooper, this)
        init()
        initClick()
    }

    /**
     * Holds the activity only weakly, so a pending Alipay message does not keep a closed screen
     * alive; if it is gone, the success callback is skipped.
     */
    private class MyHandler(looper: Looper, activity: MyBillActivity) : Handler(looper) {

        var mActivity: WeakReference<MyBillActivity> = WeakReference(activity)
        val mActivity1: MyBillActivity? get() = mActivity.get()

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // Unchecked cast: it relies on the worker thread putting the payV2 result map
                    // into msg.obj.
                    val map: Map<String, String> = msg.obj as Map<String, String> //支付宝返回的支付结果
                    val payResult = PayResult(map) //确认支付结果
                    payResult.getResult() //无用
                    val resultStatus = payResult.getResultStatus() //获取支付结果状态
                    // Only the status string "9000" counts as success; any other status, including
                    // null, shows the failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) { //支付成功
                        //通知支付结果
                        mActivity1?.wxPayOrderInfoResult("1")
                    } else { //支付失败
                        ToastUtils.show("支付失败")
                    }
                }
            }
        }
    }

    private fun initClick() {
        ivBack?.setOnClickListener { finish() }

        bill_btn?.setOnClickListener { showSelectPayWayDialog() }
    }

    private fun showSelectPayWayDialog() {
        if (selectPayWayDialog == null) {
            selectPayWayDialog = SelectPayWayDialog(this@MyBillActivity,
                R.style.DialogStyle,
                object : OnClickListener {
                    override fun click(index: Int, data: Any) {
                        // The dialog's index becomes the payWay string, so index 2 becomes "2" and
                        // takes the Alipay branch.
                        postPayBill(index.toString())
                    }
                })
        }

        selectPayWayDialog?.show()
    }

    //支付订单，1微信，2支付宝，3余额
    private fun postPayBill(payWay: String) {
        // Collects the ids of ticked bills; with none ticked, no progress dialog or request is
        // started.
        val listId = data.filter { it.isSelect }.map { it.id }.toMutableList()
        if (listId.isEmpty()) {
            showToast("未选择订单")
            return
        }

        showProgressDialog("正在获取订单数据")
        // Runs on the main thread; await suspends without blocking, so the UI calls after it are
        // safe to make directly.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val bean = Retrofit2UtilsKT.homeData.postPayBill(
                    Retrofit2UtilsKT.headerMap, listId,
                    payWay).await()
                // Dismissed before branching on the code, and again in the catch, so the progress
                // dialog closes on every outcome.
                dismissProgressDialog()
                when (bean.code) {
                    "0" -> { //0：请求正常并返回数据
                        when (payWay) { //支付
                            "1" -> { //微信支付
                                // pay_data is a JSON string parsed into the WeChat sign fields; a
                                // missing field becomes an empty string, except timeStamp, which
                                // may stay null.
                                val signBean = Gson().fromJson(bean.data.pay_data,
                                    Common_Pay_Bean.DataBean.WechatSignBean::class.java)
                                val wxapi = MyBuglyApplicationLike.getWXAPI()
                                val req = PayReq()
                                req.appId = signBean?.appid ?: ""
                                req.partnerId = signBean?.partnerid ?: ""
                                req.prepayId = signBean?.prepayid ?: ""
                                req.packageValue = signBean?.packageX ?: ""
                                req.nonceStr = signBean?.noncestr ?: ""
                                req.timeStamp = signBean?.timestamp
                                req.sign = signBean?.sign ?: ""
                                req.extData = "payBill" // optional
                                wxapi.sendReq(req) //将请求参数发送给微信支付
                            }
                            "2" -> { //支付宝支付
                                val payData = bean.data.pay_data

                                //在子线程中调起支付宝支付，结果交给Handler处理
                                Thread {
                                    val alipay = PayTask(this@MyBillActivity)
                                    val result = alipay.payV2(payData, true)

                                    val msg = Message()
                                    msg.what = SDK_PAY_FLAG
                                    msg.obj = result
                                    mHandler.sendMessage(msg)
                                }.start()
                            }
                            "3" -> { //余额支付
                                // For balance payment the outcome is in data.error; on "0" the
                                // list is refreshed so the paid bills update.
                                if (bean.data.error == "0") {
                                    showToast("支付成功")
                                    bill_refresh?.autoRefresh()
                                } else {
                                    showToast(bean.data.message)
                                }
                            }
                        }
                    }
                    "1001" -> {
                        showToast("验证失败,请重新登录")
                        startLoginActivity()
                    }
                    "1002" -> {
                        // Unlike getMyBill, no automatic retry happens here; the user must tap pay
                        // again.
                        saveNewToken(bean.token)//保存服务器返回的新token
                        showToast("请重试")
                    }
                    else -> showToast(bean.msg)
                }
            } catch (e: Exception) {
                dismissProgressDialog()
                showToast("请求失败,请重试" + e)
            }
        }
    }

    /*
    * 订单支付结果返回
    * */
    @Subscribe(tags = [Tag("wxPayBillResult")])
    fun wxPayOrderInfoResult(param: String) {
        if (param == "1") { //支付成功
        }
    }

    override fun onResume() {
        super.onResume()
        // The list and total are rebuilt from the server each time the screen returns to the
        // foreground.
        bill_refresh?.autoRefresh()//回到页面时自动刷新
    }

    //获取账单列表
    private fun getMyBill() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val bean = Retrofit2UtilsKT.homeData.getMyBill(
                    Retrofit2UtilsKT.headerMap).await()
                // Stopped before checking the code, so the animation ends for every response; the
                // catch stops it too.
                bill_refresh?.finishRefresh() //结束刷新动画
                when (bean.code) {
                    "0" -> { //0：请求正常并返回数据
                        // On refresh, the server list replaces data, so any earlier ticks are
                        // dropped and the total restarts from the new isSelect values.
                        if (isRefresh) {
                            data = bean.data
                            adapterA.setNewData(data)
                            // The current page is recorded as 2 and the server's total_page is
                            // stored as the page count; the other branch advances currentPage by
                            // one.
                            setCurrentPage(2)
                            setPageCount(bean.total_page)
                        } else {
                            currentPage += 1
                            adapterA.addData(bean.data)
                        }
                        setTotalPrice()
                    }
                    "1001" -> {
                        showToast("验证失败,请重新登录")
                        startLoginActivity()
                    }
                    "1002" -> {
                        saveNewToken(bean.token)//保存服务器返回的新token
                        // After saving the new token, the same request is made again; this repeats
                        // for as long as the server keeps answering 1002.
                        getMyBill() //重新请求
                    }
                    else -> showToast(bean.msg)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试" + e)
                bill_refresh?.finishRefresh() //结束刷新动画
            }
        }
    }

    /**
     * The running sum is a string starting at "0". Every machine of every ticked bill is added
     * with BigDecimalUtils.add. For example, two ticked bills with one machine each give
     * add(second, add(first, "0")).
     */
    private fun setTotalPrice() {
        // If the list is empty, the label is reset to "0".
        if (data.isNotEmpty()) {
            var totalSB = "0"
            data.forEach {
                if (it.isSelect) {
                    it.machine.forEach { m ->
                        totalSB = BigDecimalUtils.add(m.total_price, totalSB, 2)
                    }
                }
            }
            bill_totalPrice?.text = totalSB
        } else {
            bill_totalPrice?.text = "0"
        }
    }

    private fun init() {

        mTvTitle?.let { setMarginTopStatusBarHeight(it) }
        mTvTitle?.text = "我的账单"

        // The layout never calls onLoadMore, so the list only changes through onRefresh.
        bill_refresh?.setEnableLoadMore(false) //禁用加载更多
        bill_refresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) { //刷新
                getMyBill()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) { //加载
            }
        })
        bill_rv?.apply {
            layoutManager = LinearLayoutManager(this@MyBillActivity, RecyclerView.VERTICAL, false)
            // The empty layout is shown whenever the adapter has no rows.
            adapterA.setEmptyView(R.layout.recycleview_empty_layout, this)
            // The size check guards against a position past data; rows with status "1" cannot be
            // ticked.
            adapterA.setOnItemClickListener { adapter, view, position ->
                if (position < data.size && data[position].status != "1") {
                    data[position].isSelect = !data[position].isSelect//选中取反
                    adapterA.notifyItemChanged(position)
                    setTotalPrice()
                }
            }
            adapterA.setOnItemChildClickListener { adapter, view, position -> //子view点击事件
                if (position < data.size) {
                    when (view.id) {
                        R.id.detailBtn -> {
                            // Opens the detail screen with this row's bill passed under the key
                            // "data".
                            startActivity(Intent(this@MyBillActivity, BillDetailActivity::class.java).putExtra("data",
                                data[position]))
                        }
                        // Tapping this child view toggles selection exactly like a row tap, with
                        // the same status "1" exclusion.
                        R.id.orderCL -> {
                            if (data[position].status != "1") {
                                data[position].isSelect = !data[position].isSelect//选中取反
                                adapterA.notifyItemChanged(position)
                                setTotalPrice()
                            }
                        }
                    }
                }
            }

            // Attached last, after the layout manager, empty view and listeners are configured.
            adapter = adapterA
        }
    }

}
