/*
 * Shows the video for one cargo operation record, reusing the order detail layout: init hides the
 * layout's other sections, then getVideo fetches the record by the id extra and setUiData plays
 * the first URL of its video list. The player view and the OrientationUtils made in setUiData are
 * shared with the lifecycle callbacks, which pause, resume and release playback, and with
 * onBackPressed, which leaves fullscreen before finishing.
 */
package com.dralarix.sys.ui.main.business.stock

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.CargoOperationVideoBean
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.goneView
import com.dralarix.sys.utils.visibleView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import android.widget.ImageView
import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CargoOperationDetailVideoActivity : BaseActivity() {
    /**
     * Stays null until a video has been set up, so onBackPressed skips the fullscreen check and
     * onDestroy releases no listener when nothing loaded.
     */
    private var orientationUtils: OrientationUtils? = null

    private val id: String by lazy {
        // A missing extra falls back to "0", which is still sent to the server as the record id.
        intent.getStringExtra("id") ?: "0"
    }
    private var data = CargoOperationVideoBean.DataBean()

    override fun getViewLayoutId() = R.layout.activity_business_order_detail

    override fun initViews() {
        init()
        getVideo()
    }

    private fun getVideo() {
        showProgressDialog("获取视频数据中")
        // Runs on the main dispatcher, so the code after await can touch views and dialogs
        // directly.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val postMap = mutableMapOf(
                    "client_id" to KlodUtils.getMMKVString("hahaClientId", "")
                )
                val respond = Retrofit2UtilsKT.homeDataHaHa.getCargoOperationRecordVideoDetail(
                    id,
                    postMap
                ).await() as CargoOperationVideoBean
                // The dialog is closed on both the success and the error path, before the response
                // code is checked.
                dismissProgressDialog()
                // Only code "1000" stores the data and fills the player; any other code shows the
                // server's info text instead.
                if (respond.code == "1000") {
                    data = respond.data
                    setUiData()
                } else
                    showToast(respond.info)

            } catch (e: Exception) {
                showToast("请求失败,请重试${e}")
                dismissProgressDialog()
            }
        }
    }

    private fun setUiData() {
        // Covers both a null and an empty list; only index 0 is played even when several videos
        // exist.
        if (data.video_list.isNullOrEmpty()) {
            showToast("无视频数据")
        } else {
            val mGSY = findViewById<StandardGSYVideoPlayer>(R.id.orderDetail_player)
            if (mGSY != null) {
                mGSY.setUp(data.video_list?.get(0), true, "视频记录")
                //显示title
                mGSY.titleTextView.visibleView()
                mGSY.backButton.goneView()
                //设置旋转
                orientationUtils = OrientationUtils(this, mGSY)
                //设置全屏按键功能
                mGSY.fullscreenButton.setOnClickListener { mGSY.startWindowFullscreen(this, false, false);  }
                //是否可以滑动调整
                mGSY.setIsTouchWiget(true);

                mGSY.startPlayLogic()
            }
        }
    }

    private fun init() {
        findViewById<ConstraintLayout>(R.id.cl1)?.goneView()
        findViewById<TextView>(R.id.tv1)?.goneView()
        findViewById<RecyclerView>(R.id.orderDetail_rv)?.goneView()
        findViewById<TextView>(R.id.mTvTitle)?.text = "视频记录"
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        findViewById<StandardGSYVideoPlayer>(R.id.orderDetail_player).onVideoPause();
    }

    override fun onResume() {
        super.onResume()
        findViewById<StandardGSYVideoPlayer>(R.id.orderDetail_player).onVideoResume();
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every player held by the shared manager, not only this screen's, then drops the
        // orientation listener.
        GSYVideoManager.releaseAllVideos();
        orientationUtils?.releaseListener()
    }

    override fun onBackPressed() {
        orientationUtils?.let {
            // When screenType is 0, back leaves fullscreen and returns without finishing the
            // activity.
            if (it.screenType == 0) {
                it.backToProtVideo()
                GSYVideoManager.backFromWindowFull(this)
                return
            }
        }

        // Clears the player callbacks before finishing so none of them fire into the closing
        // activity.
        findViewById<StandardGSYVideoPlayer>(R.id.orderDetail_player).setVideoAllCallBack(null)
        super.onBackPressed()
    }

}
