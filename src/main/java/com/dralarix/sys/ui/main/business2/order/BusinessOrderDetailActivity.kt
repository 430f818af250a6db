/*
 * Shows one business order passed in through the intent (price, id, mobile, creation time,
 * machine, products and a recorded video), plus its refund records fetched from the server by
 * order id. initViews sets up the title bar and refund button, renders mData, then requests the
 * refund list. The refund button opens an amount and reason dialog only for orders whose is_entry
 * is "0", and a successful refund post reloads the refund list. The video player follows the
 * activity lifecycle, and back first leaves landscape fullscreen before finishing.
 */
package com.dralarix.sys.ui.main.business2.order

import android.content.pm.ActivityInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.BusinessOrderDetailBean
import com.dralarix.sys.ui.dailog.BusinessOrderFineInputDialog
import com.dralarix.sys.ui.listener.OnSSClickListener
import com.dralarix.sys.ui.main.business2.order.adapter.BusinessOrderDetailAdapter
import com.dralarix.sys.ui.main.business2.order.adapter.BusinessOrderRefundRecordAdapter
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.goneView
import com.dralarix.sys.utils.parseColor
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.dralarix.sys.utils.visibleView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import kotlinx.android.synthetic.main.activity_business_order_detail_new.*
import kotlinx.coroutines.launch

/**
 * 订单详情
 */
class BusinessOrderDetailActivity : BaseActivity() {

    /**
     * Read from the "mData" serializable extra; when the extra is absent an empty DataBean is used
     * instead of failing, so the views fall back to "-" where the code provides it.
     */
    private val mData: BusinessOrderDetailBean.DataBean by lazy {
        intent.getSerializableExtra("mData") as BusinessOrderDetailBean.DataBean? ?: BusinessOrderDetailBean.DataBean()
    }

    /**
     * Sent as order_id by both the refund post and the refund list request; it is a separate extra
     * from mData.id and becomes "0" when missing.
     */
    private val orderId: String by lazy {
        intent.getStringExtra("orderId") ?: "0"
    }

    /**
     * Assigned only in setVideo when a video url exists, so it stays null otherwise, which is why
     * onDestroy and onBackPressed use safe calls.
     */
    private var orientationUtils: OrientationUtils? = null

    override fun initViews() {

        init()
        initClick()
        getOrderDetail()
        getRefundList()

    }

    private fun initClick() {

        ivBack?.setOnClickListener { finish() }
        tvRightBtn?.setOnClickListener {

            // Only the exact string "0" opens the dialog; null or any other value shows the
            // locked-order toast.
            if (mData.is_entry == "0"){

                showFineInputDialog()

            }else{

                showToast("该订单已锁定,无法退款")

            }

        }

    }

    private fun init() {

        mTvTitle?.text = "订单详情"
        mTvTitle?.setMarginTopStatusBarHeight()
        tvRightBtn?.text = "退款"
        tvRightBtn?.visibleView()
        tvRightBtn?.setTextColor("#FFFFFFFF".parseColor())

    }

    /**
     * No request is made here; the detail screen is filled entirely from the mData passed in the
     * intent.
     */
    private fun getOrderDetail() {

        setUi()

    }

    private fun setUi() {

        setGoodsRv()
        setVideo()
        orderDetail_realPrice?.setValue15("¥${mData.price}")
        item1?.setValue15(mData.id ?: "-")
        item2?.setValue15(mData.mobile ?: "-")
        item3?.setValue15(mData.created_at ?: "-")
        item4?.setValue15(mData.machine_id ?: "-")

    }

    private fun setGoodsRv() {

        orderDetail_rv?.let {

            it.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            it.adapter = BusinessOrderDetailAdapter(mData.product)

        }

    }

    private fun setVideo() {

        // With a null or empty url the player is never set up and orientationUtils stays null.
        if (mData.video_url.isNullOrEmpty()) {

            showToast("无视频数据")
            return

        }

        orderDetail_player?.let { player ->

            player.setUp(mData.video_url, true, "视频记录")

            player.titleTextView.visibleView()
            player.backButton.goneView()
            //外部辅助的旋转，帮助全屏
            orientationUtils = OrientationUtils(this, player)
            //设置全屏按键功能
            player.fullscreenButton.setOnClickListener {
                player.startWindowFullscreen(this, false, false)
            }
            //是否可以滑动调整
            player.setIsTouchWiget(true)
            player.startPlayLogic()

        }

    }

    private var fineDialog: BusinessOrderFineInputDialog? = null
    private fun showFineInputDialog() {
        // The dialog reports the refund amount through desc and the reason through content; both
        // are turned into strings and the position argument is ignored.
        fineDialog = BusinessOrderFineInputDialog(this, R.style.DialogStyle, object : OnSSClickListener {
            override fun click(position: Int, desc: Any, content: Any) {

                val price = desc.toString()
                val content1 = content.toString()

                postRefund(price, content1)

            }
        })
        fineDialog?.let {
            it.show()
            it.setContent(1)
        }
    }

    /**
     * Posts order_id, price and desc with businessToken. It succeeds only when the outer code and
     * the inner data.error are both "0"; only then is the refund list reloaded so the new record
     * shows. The progress dialog is dismissed on every path, including exceptions.
     */
    private fun postRefund(price: String, desc: String) {

        showProgressDialog("正在提交")
        launch {

            try {

                val map = mutableMapOf<String, String>()
                map["order_id"] = orderId
                map["price"] = price
                map["desc"] = desc

                val refund = Retrofit2UtilsKT.homeDataDealer.postRefund(businessToken, map)
                val data = refund.await()
                dismissProgressDialog()
                if (data.code == "0") {
                    if (data.data.error == "0") {
                        showToast("请求成功")
                        getRefundList()
                    } else {
                        showToast(data.data.message)
                    }
                } else {
                    showToast(data.msg)
                }

            } catch (e: Exception) {
                showToast("请求失败,请重试")
                dismissProgressDialog()

            }

        }

    }

    /**
     * Each call builds a new layout manager and adapter, so a reload after a refund replaces the
     * whole list. An empty list shows recycleview_empty_layout. Failures only show a toast, since
     * no progress dialog is opened here.
     */
    private fun getRefundList() {

        launch {

            try {

                val map = mutableMapOf<String, String>()
                map["order_id"] = orderId
                val refundList = Retrofit2UtilsKT.homeDataDealer.getRefundList(businessToken, map)
                val data = refundList.await()
                if (data.code == "0") {
                    if (data.data.error == "0") {
                        refundRecordRv?.let {

                            it.layoutManager = LinearLayoutManager(this@BusinessOrderDetailActivity, RecyclerView.VERTICAL, false)

                            val adapter = BusinessOrderRefundRecordAdapter(data.data.list)
                            adapter.setEmptyView(R.layout.recycleview_empty_layout, it)
                            it.adapter = adapter

                        }
                    } else {
                        showToast(data.data.message)
                    }
                } else {
                    showToast(data.msg)
                }

            } catch (e: Exception) {
                showToast("请求失败,请重试")

            }

        }


    }

    override fun getViewLayoutId(): Int = R.layout.activity_business_order_detail_new

    override fun onPause() {
        super.onPause()
        // Pausing and resuming keeps playback in step with whether the activity is in the
        // foreground.
        orderDetail_player.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        orderDetail_player.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every video held by the shared GSYVideoManager, not only this player's.
        GSYVideoManager.releaseAllVideos()
        if (orientationUtils != null) orientationUtils?.releaseListener()
    }

    override fun onBackPressed() {
        //先返回正常状态
        if (orientationUtils?.screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            orientationUtils?.backToProtVideo()
            GSYVideoManager.backFromWindowFull(this)
            return
        }
        // Callbacks are cleared before finishing.
        orderDetail_player.setVideoAllCallBack(null)
        super.onBackPressed()
    }

}
