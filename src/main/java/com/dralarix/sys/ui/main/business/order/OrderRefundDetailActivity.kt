/*
 * Shows the details of a refund order. On start it fills the title and the static row labels, then
 * requests the refund detail for the "id" extra behind a progress dialog. A reply with code "1000"
 * is stored in data and written into the key/value rows by setUiData. setUiData then makes a
 * second request by data.activity_id, and if that returns video URLs, setVideoData loads the first
 * one into the GSY player. Lifecycle overrides pause, resume and release that player, and back
 * leaves fullscreen first when in landscape.
 */
package com.dralarix.sys.ui.main.business.order

import android.content.pm.ActivityInfo
import android.widget.ImageView
import android.widget.TextView
import android.view.View
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.OrderDetailVideoBean
import com.dralarix.sys.data.bean.OrderRefundDetailBean
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.goneView
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.dralarix.sys.utils.visibleView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Description:退款订单详情界面
 * */
class OrderRefundDetailActivity : BaseActivity() {


    override fun getViewLayoutId(): Int {
        return R.layout.activity_business_order_detail_refund
    }

    /**
     * Order matters: init writes the fixed key labels synchronously before getOrderDetail fills
     * the value labels asynchronously.
     */
    override fun initViews() {
        init()
        initCliCck()
        getOrderDetail()
    }

    /**
     * Stays null until setVideoData sets up a video, so onBackPressed and onDestroy reach it
     * through safe calls.
     */
    private var orientationUtils: OrientationUtils? = null
    /**
     * Replaced by the response data in getOrderDetail; setUiData reads from it and passes its
     * activity_id to the video request.
     */
    private var data = OrderRefundDetailBean.DataBean()

    private var dataVideo = OrderDetailVideoBean.DataBean()

    /**
     * Lazy, so the intent is first read inside getOrderDetail; a missing extra becomes "0" and is
     * still sent as as_id.
     */
    private val id: String by lazy { intent.getStringExtra("id") ?: "0" }

    /**
     * 获取订单详情
     */
    private fun getOrderDetail() {
        showProgressDialog("获取订单详情中")
        // Runs on the main dispatcher; await suspends without blocking, so the view updates after
        // it need no thread switch.
        launch(Dispatchers.Main) {
            try {
                // Sends as_id plus the client id read from MMKV under "hahaClientId", with "" as
                // the default when nothing is stored.
                val postOrderRefundDetail =
                    mutableMapOf(
                        "as_id" to id, "client_id" to KlodUtils.getMMKVString("hahaClientId", "")
                    ).let {
                        Retrofit2UtilsKT.homeData.postOrderRefundDetail(it).await()
                    }
                // Dismissed before branching so both response codes close the dialog; the catch
                // block dismisses it as well.
                dismissProgressDialog()
                // Any code other than "1000" shows the response's info text as a toast and leaves
                // the views unfilled.
                if (postOrderRefundDetail.code == "1000") {
                    data = postOrderRefundDetail.data
                    setUiData()
                } else {
                    showToast(postOrderRefundDetail.info)
                }
            } catch (e: Exception) {
                // A CancellationException from cancelling the coroutine closes the dialog
                // silently; any other exception is toasted with its text.
                dismissProgressDialog(); if (e !is CancellationException) showToast("请求失败,请重试$e")
            }
        }
    }

    /**
     * Each value row falls back to "-" when its field is null, while the two header texts are
     * assigned without a fallback.
     */
    private fun setUiData() {
        findViewById<TextView>(R.id.orderDetail_no)?.text = data.order_no
        findViewById<TextView>(R.id.orderRefund_auditStatus)?.text = data.refund_status_cn
        //退款审核信息
        findViewById<View>(R.id.orderRefund_auditorName)?.findViewById<TextView>(R.id.value)?.text = data.order_no ?: "-"
        findViewById<View>(R.id.orderRefund_auditTime)?.findViewById<TextView>(R.id.value)?.text = data.bindPhone ?: "-"
        findViewById<View>(R.id.orderRefund_actualRefundAmount)?.findViewById<TextView>(R.id.value)?.text = data.act_amount ?: "-"
        findViewById<View>(R.id.orderRefund_actualRefundReason)?.findViewById<TextView>(R.id.value)?.text = data.refuse_reason ?: "-"

        //退款订单信息
        findViewById<View>(R.id.orderRefund_refundNo)?.findViewById<TextView>(R.id.value)?.text = data.after_no ?: "-"
        findViewById<View>(R.id.orderRefund_orderAmount)?.findViewById<TextView>(R.id.value)?.text = data.order_money ?: "-"
        findViewById<View>(R.id.orderRefund_discountedPrice)?.findViewById<TextView>(R.id.value)?.text = data.product_str ?: "-"
        findViewById<View>(R.id.orderRefund_refundAmount)?.findViewById<TextView>(R.id.value)?.text = data.refund_amount ?: "-"
        findViewById<View>(R.id.orderRefund_refundReason)?.findViewById<TextView>(R.id.value)?.text = data.refund_reason ?: "-"


        //获取视频播放


        launch(Dispatchers.Main) {
            try {
                val postOrderFragment1DetailVideo =
                    mutableMapOf("activity_id" to data.activity_id).let {
                        Retrofit2UtilsKT.homeData.postOrderFragment1DetailVideo(it).await()
                    }

                if (postOrderFragment1DetailVideo.code == "1000") {
                    dataVideo = postOrderFragment1DetailVideo.data
                    setVideoData()
                } else {
                    showToast(postOrderFragment1DetailVideo.info)
                }
            } catch (e: Exception) {
                //视频获取失败时不做提示
            }
        }


    }


    private fun setVideoData() {
        // A null or empty URL list stops with a toast before the player is touched.
        if (dataVideo.video_url == null || dataVideo.video_url!!.isEmpty()) {
            showToast("无视频数据")
            return
        }

        findViewById<StandardGSYVideoPlayer>(R.id.orderDetail_player)?.let {
            // Only the first URL in the list is played; the true argument asks GSY to cache while
            // playing.
            it.setUp(dataVideo.video_url!![0], true, "视频记录")

            //显示标题，隐藏返回按钮
            it.titleTextView.visibleView()
            it.backButton.goneView()

            //旋转
            orientationUtils = OrientationUtils(this@OrderRefundDetailActivity, it)

            it.fullscreenButton
                .setOnClickListener { _ ->

                    it.startWindowFullscreen(this@OrderRefundDetailActivity, false, false)
                }

            it.setIsTouchWiget(true)
            // Starts playback as soon as the player is configured, without waiting for a tap.
            it.startPlayLogic()
        }
    }

    private fun initCliCck() {
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            finish()
        }
    }

    private fun init() {
        findViewById<TextView>(R.id.mTvTitle)?.setMarginTopStatusBarHeight()
        findViewById<TextView>(R.id.mTvTitle)?.text = "订单详情"

        findViewById<TextView>(R.id.orderDetail_btn)?.goneView()

        findViewById<View>(R.id.orderRefund_auditorName)?.findViewById<TextView>(R.id.key)?.text = "订单编号："
        findViewById<View>(R.id.orderRefund_auditTime)?.findViewById<TextView>(R.id.key)?.text = "手机号码："
        findViewById<View>(R.id.orderRefund_actualRefundAmount)?.findViewById<TextView>(R.id.key)?.text = "实际退款金额："
        findViewById<View>(R.id.orderRefund_actualRefundReason)?.findViewById<TextView>(R.id.key)?.text = "审核原因："

        findViewById<View>(R.id.orderRefund_refundNo)?.findViewById<TextView>(R.id.key)?.text = "退款单号："
        findViewById<View>(R.id.orderRefund_orderAmount)?.findViewById<TextView>(R.id.key)?.text = "订单金额："
        findViewById<View>(R.id.orderRefund_discountedPrice)?.findViewById<TextView>(R.id.key)?.text = "退款商品："
        findViewById<View>(R.id.orderRefund_refundAmount)?.findViewById<TextView>(R.id.key)?.text = "申请退款金额："
        findViewById<View>(R.id.orderRefund_refundReason)?.findViewById<TextView>(R.id.key)?.text = "申请退款原因："
    }

    /**
     * 暂停播放
     */
    override fun onPause() {
        super.onPause()
        // The non-null findViewById assumes the layout always contains the player, even when no
        // video was loaded.
        findViewById<StandardGSYVideoPlayer>(R.id.orderDetail_player).onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        findViewById<StandardGSYVideoPlayer>(R.id.orderDetail_player).onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every GSY player first, then detaches the orientation listener if one was
        // created.
        GSYVideoManager.releaseAllVideos()
        orientationUtils?.releaseListener()
    }

    /**
     * 全屏处理
     */
    override fun onBackPressed() {
        // In landscape, back leaves fullscreen instead of closing the screen.
        if (orientationUtils?.screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // Returns to portrait and exits window fullscreen, then returns so the activity is not
            // finished by this press.
            orientationUtils?.backToProtVideo()
            GSYVideoManager.backFromWindowFull(this)
            return
        }
        // Clears the player callbacks before the default back handling finishes the activity.
        findViewById<StandardGSYVideoPlayer>(R.id.orderDetail_player).setVideoAllCallBack(null)
        super.onBackPressed()
    }
}
