/*
 * Shows one order's details. It reads the order id from the launching intent and posts it with a
 * stored client id. On a "1000" response it fills in the order number and product list, then posts
 * the order's activity_id to fetch a video record. If video URLs come back, the first one loads
 * into the GSY player, which starts playing and gets an OrientationUtils for fullscreen. Both
 * requests run as main-dispatcher coroutines, and the lifecycle overrides pause, resume and
 * release the player.
 */
package com.dralarix.sys.ui.main.business.order

import android.content.pm.ActivityInfo
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.BusinessOrderDetail1Bean
import com.dralarix.sys.data.bean.OrderDetailVideoBean
import com.dralarix.sys.ui.main.business.order.adapter.OrderDetailAdapter
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.awaitHaHaFuck
import com.dralarix.sys.utils.goneView
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.dralarix.sys.utils.visibleView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OrderDetailActivity : BaseActivity() {

    /**
     * Created only in setVideoData once a video URL exists, so it stays null on pages without
     * video; onBackPressed and onDestroy reach it through safe calls for that reason.
     */
    private var orientationUtils: OrientationUtils? = null

    //<订单基本信息>
    private var data    = BusinessOrderDetail1Bean.DataBean()

    //<视频信息>
    private var dataVideo    =    OrderDetailVideoBean.DataBean()

    /**
     * Starts with no data; setUiData attaches it to the RecyclerView and then hands it the
     * products list.
     */
    private var adapterA = OrderDetailAdapter(null)

    /**
     * Lazy, so the intent is first read inside getOrderDetail; a missing extra becomes "0" and is
     * still sent as order_id.
     */
    private val orderId  by lazy {
        intent.getStringExtra("orderId") ?: "0"
    }

    override fun initViews() {
        init()
        initCliCck()
        getOrderDetail()
    }

    //<获取订单基本信息>
    private fun getOrderDetail() {
        showProgressDialog("获取订单详情中")
        // The progress dialog shown just above is dismissed both after a response and in the catch
        // block.
        launch(Dispatchers.Main) {
            try {
                with(mutableMapOf<String,String>()){
                    this["client_id"] = KlodUtils.getMMKVString("hahaClientId","")
                    this["order_id"]  = orderId
                    val call = Retrofit2UtilsKT.getHomeDataHaHa().postOrderFragment1Detail(this)
                    val await = call.awaitHaHaFuck(BusinessOrderDetail1Bean::class.java)
                    dismissProgressDialog()
                    // Success is recognised only by code equal to the string "1000"; any other
                    // code shows the server's info text, and the order fields and video request
                    // are skipped.
                    if (await.code == "1000"){
                        data = await.data
                        setUiData()
                    }else{
                        showToast(await.info)
                    }
                }
            }catch (e: Exception){
                // The exception's text is appended to the toast.
                showToast("请求失败,请重试$e")
                dismissProgressDialog()
            }
        }
    }


    private fun setUiData(){
        findViewById<TextView>(R.id.orderDetail_no)?.run {
            // A missing info block shows "-" in place of the order number.
            text = data.info?.oid ?: "-"
        }


        findViewById<RecyclerView>(R.id.orderDetail_rv)?.run {
            layoutManager =  LinearLayoutManager(this@OrderDetailActivity, RecyclerView.VERTICAL, false)
            // Registers the empty-state layout against this RecyclerView before the adapter is
            // attached.
            adapterA.setEmptyView(R.layout.recycleview_empty_layout,this)
            adapter = adapterA
        }

        adapterA.setNewData(data.info?.products)

        //<获取视频>
        launch(Dispatchers.Main) {
            try {
                with(mutableMapOf<String,String>()){
                    this["activity_id"]  = data.info?.activity_id ?: "0"
                    val call = Retrofit2UtilsKT.getHomeDataHaHa().postOrderFragment1DetailVideo(this)
                    val await = call.await()
                    dismissProgressDialog()
                    if (await.code == "1000"){
                        dataVideo = await.data
                        setVideoData()
                    }else{
                        showToast(await.info)
                    }
                }
            }catch (e: Exception){
                showToast("请求失败,请重试$e")
                dismissProgressDialog()
            }
        }
    }


    private fun setVideoData(){
        // A null or empty URL list only shows a toast; otherwise only the URL at index 0 is
        // played, even if more are returned.
        if (dataVideo.video_url.isNullOrEmpty()){
            showToast("无视频数据")
        }else{
            findViewById<StandardGSYVideoPlayer>(R.id.orderDetail_player)?.run {
                // The true argument turns on caching while playing, and the last argument is the
                // title text made visible below.
                this.setUp(dataVideo.video_url[0],true,"视频记录")
                titleTextView.visibleView()
                backButton.goneView()
                // Bound to this player; onBackPressed checks its screenType to detect landscape
                // fullscreen.
                orientationUtils = OrientationUtils(this@OrderDetailActivity, this)
                fullscreenButton.setOnClickListener {
                    // The two false flags open fullscreen without the action bar and without the
                    // status bar.
                    this.startWindowFullscreen(this@OrderDetailActivity,false,false)
                }
                setIsTouchWiget(true)
                startPlayLogic()
            }
        }
    }

    private fun initCliCck() {
        findViewById<ImageView>(R.id.ivBack)?.run {
            setOnClickListener {
                finish()
            }
        }
    }

    private fun init() {
        findViewById<TextView>(R.id.mTvTitle)?.setMarginTopStatusBarHeight()
        findViewById<TextView>(R.id.mTvTitle)?.text = "订单详情"
    }

    override fun getViewLayoutId(): Int {
        return R.layout.activity_business_order_detail
    }

    override fun onPause() {
        super.onPause()
        // Forwards pause and resume to the player so playback follows the activity's visibility.
        findViewById<StandardGSYVideoPlayer>(R.id.orderDetail_player).onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        findViewById<StandardGSYVideoPlayer>(R.id.orderDetail_player).onVideoResume()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases every GSY player, then the orientation listener if one was ever created.
        GSYVideoManager.releaseAllVideos()
        orientationUtils?.releaseListener()
    }

    override fun onBackPressed() {
        // In landscape fullscreen, back leaves fullscreen instead of closing the page.
        if (orientationUtils?.screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
            // Returns the orientation to portrait first, then removes the fullscreen window; the
            // early return keeps the activity open.
            orientationUtils?.backToProtVideo()
            GSYVideoManager.backFromWindowFull(this)
            return
        }
        // Clearing the callbacks before finishing stops player events from reaching this closing
        // activity.
        findViewById<StandardGSYVideoPlayer>(R.id.orderDetail_player).setVideoAllCallBack(null)
        super.onBackPressed()
    }
}
