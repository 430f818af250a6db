/*
 * Shows one video record for an activity. On start it hides the list parts of a shared
 * order-detail layout and posts the activity id to the backend. On a "1000" reply it plays the
 * first returned URL in the GSY player, and the lifecycle callbacks forward pause, resume and
 * release to that player.
 */
package com.dralarix.sys.ui.main.business.event

import android.content.pm.ActivityInfo

import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.OrderDetailVideoBean
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.goneView
import com.dralarix.sys.utils.visibleView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils

import kotlinx.android.synthetic.main.activity_business_order_detail.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class EventDetailVideoActivity : BaseActivity() {
    private var orientationUtils: OrientationUtils? = null

    /**
     * Read once, on first use; a missing "id" extra becomes "0", which is still sent as
     * activity_id.
     */
    private val id by lazy {
        intent.getStringExtra("id") ?: "0"
    }

    /**
     * Stays as an empty bean until a successful reply replaces it; setUiData reads only this
     * field.
     */
    private var data = OrderDetailVideoBean.DataBean()

    override fun getViewLayoutId(): Int = R.layout.activity_business_order_detail

    override fun initViews() {
        // init runs first, so the shared layout is trimmed before the request starts.
        init()
        initData()
    }

    override fun onPause() {
        super.onPause()
        orderDetail_player.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        orderDetail_player.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every GSY video, then the orientation listener, which exists only if a video
        // was set up.
        GSYVideoManager.releaseAllVideos()
        orientationUtils?.releaseListener()
    }


    override fun onBackPressed() {
        // In landscape (fullscreen), leave fullscreen first instead of closing
        if (orientationUtils?.screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            orientationUtils?.backToProtVideo()
            GSYVideoManager.backFromWindowFull(this)
            return
        }

        orderDetail_player.setVideoAllCallBack(null)
        super.onBackPressed()
    }

    private fun initData() {
        showProgressDialog("获取视频数据中")
        // The coroutine runs on Dispatchers.Main, so the UI calls after await need no thread
        // switch.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val map = mutableMapOf<String, String>().apply {
                    put("activity_id", id)
                }
                val bean = Retrofit2UtilsKT.getHomeDataHaHa().postOrderFragment1DetailVideo(map).await()
                // Dismissed before the code check, so the dialog closes on both success and error
                // replies; the catch block covers thrown failures.
                dismissProgressDialog()
                if (bean.code == "1000") {
                    data = bean.data
                    setUiData()
                } else showToast(bean.info)
            } catch (e: Exception) {
                showToast("请求失败,请重试$e")
                dismissProgressDialog()
            }
        }
    }

    private fun setUiData() {
        // A success reply with a null or empty URL list stops here with a toast, so index 0 below
        // is never read on an empty list.
        if (data.video_url.isNullOrEmpty()) {
            showToast("无视频数据")
            return
        }
        orderDetail_player?.run {
            setUp(data.video_url[0], true, "视频记录")
            titleTextView.visibleView()
            backButton.goneView()
            // Created only once a video exists, so for screens without video orientationUtils
            // stays null and onBackPressed skips its fullscreen branch.
            orientationUtils = OrientationUtils(this@EventDetailVideoActivity, orderDetail_player)
            // Replaces the built-in fullscreen action, passing false for both the action-bar and
            // status-bar flags.
            fullscreenButton.setOnClickListener { startWindowFullscreen(this@EventDetailVideoActivity, false, false) }
            isTouchWiget = true
            startPlayLogic()
        }
    }

    private fun init() {
        cl1?.goneView()
        tv1?.goneView()
        orderDetail_rv?.goneView()
        mTvTitle?.text = "视频记录"
        ivBack?.setOnClickListener { finish() }
    }
}
