/*
 * Shows the details of an abnormal order: the order number, its product list, a list of abnormal
 * goods and a recorded video. Each onResume calls getOrderDetail, which awaits three requests one
 * after another on the main dispatcher. It stores the replies in the data, dataAbnormalGoods and
 * dataVideo fields, then calls setUiData to bind them to the views. The video player follows the
 * activity lifecycle: it pauses in onPause, resumes in onResume and is released in onDestroy.
 * While the video is fullscreen in landscape, back first returns it to portrait.
 */
package com.dralarix.sys.ui.main.business.order

import android.content.Intent
import android.content.pm.ActivityInfo
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.BusinessOrderDetail1Bean
import com.dralarix.sys.data.bean.OrderAbnormalGoodsBean
import com.dralarix.sys.data.bean.OrderDetailVideoBean
import com.dralarix.sys.ui.main.business.order.adapter.OrderAbnormalGoodsAdapter
import com.dralarix.sys.ui.main.business.order.adapter.OrderDetailAdapter
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.awaitHaHaFuck
import com.dralarix.sys.utils.goneView
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.dralarix.sys.utils.toJson
import com.dralarix.sys.utils.visibleView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class OrderAbnormalDetailActivity : BaseActivity(){
    /**
     * Set only in setUiData, and only when the video reply has at least one URL, so it can still
     * be null in onDestroy and onBackPressed.
     */
    private var orientationUtils: OrientationUtils? = null
    private var data = BusinessOrderDetail1Bean.DataBean()
    /**
     * Built from an empty default bean, so it starts with no products until setUiData passes the
     * loaded list through setNewData.
     */
    private var adapterA = OrderDetailAdapter(data.info?.products)
    private var dataAbnormalGoods: MutableList<OrderAbnormalGoodsBean.DataBean> = mutableListOf()
    private var adapterAGoods = OrderAbnormalGoodsAdapter(dataAbnormalGoods)
    private var dataVideo= OrderDetailVideoBean.DataBean()
    /**
     * If the "id" extra is missing, "0" is sent to the server in its place; activityId below falls
     * back the same way.
     */
    private val orderId: String by lazy { intent.getStringExtra("id") ?: "0" }
    private val activityId: String by lazy { intent.getStringExtra("activityId") ?: "0" }
    override fun getViewLayoutId(): Int {
        return R.layout.activity_business_order_detail_abnormal
    }

    override fun initViews() {
        init()
        initCliCck()
    }


    //获取订单详情信息
    private fun getOrderDetail(){
        // The dialog is dismissed on the success path and in the catch block, so a failed request
        // does not leave it open.
        showProgressDialog("获取订单详情中")
        launch(Dispatchers.Main) {
            try {
                val map2 = mutableMapOf(
                    "client_id" to KlodUtils.getMMKVString("hahaClientId", ""),
                    "activity_id" to activityId,
                    "need_last" to (true).toJson())
                //获取订单详情数据
                val map1 = mutableMapOf(
                    "client_id" to KlodUtils.getMMKVString("hahaClientId", ""),
                    "order_id" to orderId
                )
                val map = mutableMapOf(
                    "activity_id" to activityId
                )
                // Each await suspends until its reply arrives, so a failure in any request skips
                // the later ones and goes straight to the catch block.
                val data2 = Retrofit2UtilsKT.homeDataHaHa.postOrderAbnormalGoods(map2).await()
                val data1 = Retrofit2UtilsKT.homeDataHaHa.postOrderFragment1Detail(map1).awaitHaHaFuck(BusinessOrderDetail1Bean::class.java)
                val data3 = Retrofit2UtilsKT.homeDataHaHa.postOrderFragment1DetailVideo(map).await()
                dismissProgressDialog()
                // Only the abnormal-goods reply code is checked; the detail and video replies are
                // stored as they came back once this code is "1000".
                if (data2.code=="1000"){
                    dataAbnormalGoods = data2.data
                    data = data1.data
                    dataVideo = data3.data
                    setUiData()
                }else{
                    showToast(data2.info)
                }
            }catch (e:Exception){
                // Cancellation is rethrown so that a cancelled coroutine ends quietly instead of
                // showing a failure toast.
                if (e is CancellationException) throw e
                showToast("请求失败,请重试"+e)
                Log.e("OrderAbnormalDetailActivity", "请求失败,请重试"+e)
                dismissProgressDialog()
            }
        }
    }
    //设置UI数据
    private fun setUiData(){
        findViewById<TextView>(R.id.orderDetail_no)?.apply {
            text = data.info?.oid ?: "-"
        }
        findViewById<RecyclerView>(R.id.orderDetail_rv)?.apply {
            layoutManager = LinearLayoutManager(this@OrderAbnormalDetailActivity, LinearLayoutManager.VERTICAL, false)
            // The empty layout is shown when the products list is null or empty.
            adapterA.setEmptyView(R.layout.recycleview_empty_layout, this)
            this.adapter = adapterA
        }
        adapterA.setNewData(data.info?.products)
        // When the list holds several URLs, only the first is played.
        if (dataVideo.video_url.isNotEmpty()){
            findViewById<StandardGSYVideoPlayer>(R.id.orderDetail_player)?.apply {
                setUp(dataVideo.video_url[0], true, "视频记录")
                titleTextView.visibleView()
                backButton.goneView()
                // setUiData runs after every resume, so the previous orientation listener is
                // released before a new one is attached.
                orientationUtils?.releaseListener()
                orientationUtils = OrientationUtils(this@OrderAbnormalDetailActivity, this)
                fullscreenButton.setOnClickListener {
                    startWindowFullscreen(this@OrderAbnormalDetailActivity, false, false)
                }
                setIsTouchWiget(true)
                startPlayLogic()
            }

        }
        findViewById<RecyclerView>(R.id.layout1)?.apply {
            layoutManager = LinearLayoutManager(this@OrderAbnormalDetailActivity, LinearLayoutManager.VERTICAL, false)
            this.adapter = adapterAGoods
            // The list is set after the adapter is attached so the rows show the goods that were
            // just loaded.
            adapterAGoods.setNewData(dataAbnormalGoods)
        }
    }
    private fun initCliCck(){
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.orderDetail_btn)?.setOnClickListener {
            // Before the detail has loaded, oid is null and "0" is passed as the order id.
            startActivity(Intent(this, AbnormalOrderAuditActivity::class.java).putExtra("id",data.info?.oid?:"0"))
        }
    }

    private fun init(){
        findViewById<TextView>(R.id.mTvTitle)?.apply {
            // Pushes the title below the status bar.
            setMarginTopStatusBarHeight(this)
        }
        findViewById<TextView>(R.id.mTvTitle)?.apply {
            this.text = "订单详情"
        }
        // The audit button starts hidden, so its click listener only fires if something shows the
        // button again.
        findViewById<TextView>(R.id.orderDetail_btn).goneView()


    }

    override fun onPause() {
        super.onPause()
        findViewById<StandardGSYVideoPlayer>(R.id.orderDetail_player).onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes the screen whenever the user comes back to it, for example from
        // the audit screen.
        getOrderDetail()//获取订单数据
        findViewById<StandardGSYVideoPlayer>(R.id.orderDetail_player).onVideoResume()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared player state in GSYVideoManager, not just this screen's player.
        GSYVideoManager.releaseAllVideos()
        if (orientationUtils!= null)
            orientationUtils!!.releaseListener();
    }


    override fun onBackPressed() {
        // While fullscreen in landscape, back leaves fullscreen instead of closing the screen.
        if (orientationUtils?.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            orientationUtils?.backToProtVideo()
            GSYVideoManager.backFromWindowFull(this)
            return;
        }
        // Clears the player callbacks before the activity closes, so player events no longer reach
        // a finishing screen.
        findViewById<StandardGSYVideoPlayer>(R.id.orderDetail_player).setVideoAllCallBack(null)
        super.onBackPressed()
    }


}
