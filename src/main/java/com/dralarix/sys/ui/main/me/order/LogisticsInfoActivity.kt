/*
 * Shows where an order's delivery currently is on a map. initViews reads the order id, starts
 * getData and sets up the map. A successful getData runs three steps in order: setLocation draws
 * fixed markers, startQueryLocation draws the latest tracked point once, and startTimer repeats
 * that query on a shared Timer. Two fields are shared by the callbacks: data, the last fetched
 * bean, and terminalId. The map view receives the activity's lifecycle calls so that it renders
 * and releases correctly.
 */
package com.dralarix.sys.ui.main.me.order

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import com.amap.api.maps2d.AMap
import com.amap.api.maps2d.AMapOptions
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.UiSettings
import com.amap.api.maps2d.model.BitmapDescriptorFactory
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.Marker
import com.amap.api.maps2d.model.MarkerOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.GeocodeSearch.OnGeocodeSearchListener
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.track.AMapTrackClient
import com.amap.api.track.query.model.LatestPointRequest
import com.amap.api.track.query.model.LatestPointResponse
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.LogisticsBean
import com.dralarix.sys.manage.MyBuglyApplicationLike
import com.dralarix.sys.ui.listener.SimpleOnTrackListener
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import java.util.Timer
import java.util.TimerTask
import kotlinx.android.synthetic.main.activity_logistics.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LogisticsInfoActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The map view needs the saved state passed to its own onCreate before it can restore
        // itself.
        aMapView?.onCreate(savedInstanceState)
    }

    private var aMap: AMap? = null
    /**
     * Holds only the tracked-point marker, so each poll can replace it while the destination
     * markers stay.
     */
    private var latestPointMarker: Marker? = null
    private var mUiSettings: UiSettings? = null
    private var orderId: String = ""

    /**
     * Stays 0 until a successful fetch parses data.map.
     */
    private var terminalId: Long = 0

    override fun getViewLayoutId(): Int {
        return R.layout.activity_logistics
    }

    val tag = "物流信息页"

    override fun initViews() {

        ivBack?.setOnClickListener {
            finish()
        }
        // Without an "id" extra, the request is sent with order_id "0".
        orderId = intent.getStringExtra("id") ?: "0"
        mTvTitle?.setMarginTopStatusBarHeight()
        mTvTitle?.text = "物流信息"
        getData()
        initMapView()
    }

    private var data: LogisticsBean.DataBean = LogisticsBean.DataBean()

    private fun getData() {
        showProgressDialog("获取数据中")
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val params = mutableMapOf<String, String>()
                params["order_id"] = orderId
                // await suspends the Main-dispatched coroutine until the response arrives, so the
                // UI code below runs on the main thread.
                val getInfoResponse = Retrofit2UtilsKT.getHomeData().getLogisticsInfo(Retrofit2UtilsKT.getHeaderMap(), params).await()
                dismissProgressDialog()
                when (getInfoResponse.code) {
                    "1001" -> {
                        showToast("验证失败,请重新登录")
                        startLoginActivity()
                    }
                    "1002" -> {
                        // The new token is only stored; the request is not resent, so the user has
                        // to open the page again.
                        saveNewToken(getInfoResponse.token)
                        showToast("请重试")
                    }

                    "0" -> {
                        // A top-level code of "0" is not enough; the payload's own error field
                        // must also be "0" before markers and polling start.
                        if (getInfoResponse.data.error == "0") {
                            data = getInfoResponse.data
                            // A value such as "123" becomes 123, while an empty or non-numeric map
                            // becomes 0.
                            terminalId = data.map.toLongOrNull() ?: 0
                            setLocation()
                            // The query runs once here because the timer's first run is delayed by
                            // a full period.
                            startQueryLocation()
                            startTimer()
                        } else {
                            showToast("${getInfoResponse.data.message} 订单状态可能已改变,请刷新订单列表")

                        }
                    }
                    else -> {
                        showToast(getInfoResponse.msg)
                    }
                }
            } catch (e: Exception) {
                // This also catches a NumberFormatException thrown by setLocation on a bad
                // coordinate string, so the error shows as this toast.
                showToast("请求失败,请重试${e}")
                dismissProgressDialog()

            }
        }
    }


    private val timer = Timer()
    private var timerTask: TimerTask? = null
    /**
     * Polling interval in seconds: 32 gives 32000 ms for both the first delay and the period.
     */
    private val time = 32

    private fun setLocation() {
        // When is_machine is "1", each machine entry gets a marker from its stored coordinates;
        // otherwise the delivery address is geocoded into one marker.
        if (data.is_machine == "1") {
            // The bitmap is decoded once and shared by every machine marker.
            val destinationBitmap = BitmapFactory.decodeResource(resources, R.drawable.logistics_icon2)
            val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(destinationBitmap)
            data.machine.forEach { obj ->

                if (obj.location.size < 2) return@forEach
                // location is read as [longitude, latitude], so ["120.1", "30.2"] becomes
                // LatLng(30.2, 120.1).
                val locationLat = obj.location[1].toDouble()
                val locationLng = obj.location[0].toDouble()
                val latlng = LatLng(locationLat, locationLng) //为坐标点
                val markerOption = MarkerOptions()
                markerOption.position(latlng) //点标的的位置
                markerOption.title(obj.name)
                markerOption.draggable(false) //设置Marker是否是可拖拽的
                markerOption.icon(bitmapDescriptor) //设置Marker的图标
                aMap?.addMarker(markerOption)
            }
        } else {
            //通过地址名取经纬度
            val geocodeSearch = GeocodeSearch(this)
            geocodeSearch.setOnGeocodeSearchListener(object : OnGeocodeSearchListener {
                override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
                    // Any other result code is ignored, with no marker and no message.
                    if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                        if (result?.geocodeAddressList != null && result.geocodeAddressList.size > 0) {
                            // Only the first geocode match is used.
                            val address = result.geocodeAddressList[0]
                            val latitude = address.latLonPoint.latitude //纬度
                            val longitude = address.latLonPoint.longitude //经度
                            val latlng = LatLng(latitude, longitude) //为坐标点
                            val markerOption = MarkerOptions()
                            markerOption.position(latlng) //点标的的位置
                            markerOption.title("${data.contacts.name} ${data.contacts.mobile}").snippet(data.address)
                            markerOption.draggable(false) //设置Marker是否是可拖拽的
                            markerOption.icon(
                                BitmapDescriptorFactory.fromBitmap(
                                    BitmapFactory.decodeResource(resources, R.drawable.logistics_icon3)
                                )
                            ) //设置Marker的图标
                            aMap?.addMarker(markerOption)

                        } else {
                            showToast("地址名搜索出错,请根据地址实际描述送货")
                        }
                    }
                }

                override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {

                }
            })
            //address表示地址全称，city表示查询城市
            val geocodeQuery = GeocodeQuery(data.address, "29")
            // The lookup is asynchronous: setLocation returns at once, and the marker appears
            // later in the listener.
            geocodeSearch.getFromLocationNameAsyn(geocodeQuery)
        }
    }

    /**
     * Built with the application context, so the client does not hold this activity.
     */
    val aMapTrackClient = AMapTrackClient(MyBuglyApplicationLike.getContext())

    private fun startTimer() {
        GlobalScope.launch(Dispatchers.Main) {

            // getData can run more than once, for example after a failed poll. Cancelling the
            // previous task leaves exactly one periodic query on the shared timer.
            timerTask?.cancel()
            val task = object : TimerTask() {
                override fun run() {
                    //实现定时任务
                    startQueryLocation()
                }
            }
            timerTask = task
            // Values are in milliseconds. The task runs on the Timer's background thread, not on
            // the main thread.
            timer.schedule(task, (time * 1000).toLong(), ((time * 1000).toLong())) //每time秒查询一次,首次延迟time秒执行,任务开启时不执行

        }

    }

    public fun startQueryLocation() {
        // Uses whatever terminalId the last fetch parsed, which may be 0.
        val latestPointRequest = LatestPointRequest(188658L, terminalId)

        aMapTrackClient.queryLatestPoint(latestPointRequest, object : SimpleOnTrackListener() {
            override fun onLatestPointCallback(latestPointResponse: LatestPointResponse?) {
                if (latestPointResponse == null || !latestPointResponse.isSuccess) {
                    showToast("查询位置失败,重试中")
                    // A failed poll triggers a full re-fetch, which redraws and restarts the timer
                    // through getData.
                    getData()
                } else {
                    val point = latestPointResponse.latestPoint.point
                    Log.e("查看物流地址", "${point.lat}+${point.lng}")


                    val latlng = LatLng(point.lat, point.lng) //为坐标点
                    val markerOption = MarkerOptions()
                    markerOption.position(latlng) //点标的的位置
                    markerOption.title(data.contacts.name).snippet(data.contacts.mobile)
                    markerOption.draggable(false) //设置Marker是否是可拖拽的
                    markerOption.icon(
                        BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(
                                resources,
                                R.drawable.logistics_icon1
                            )
                        )
                    ) //设置Marker的图标

                    // Removing the old marker first keeps a single moving marker on the map.
                    latestPointMarker?.remove()
                    latestPointMarker = aMap?.addMarker(markerOption)
                    // Each successful poll recenters the camera on the new point at zoom level 17.
                    aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 17f))
                }
            }
        })
    }

    private fun initMapView() {
        // If the view is absent, aMap stays null and every later addMarker or moveCamera call does
        // nothing.
        aMap = aMapView?.map
        mUiSettings = aMap?.uiSettings //实例化UiSettings类

        mUiSettings?.apply {
            setLogoPosition(AMapOptions.LOGO_POSITION_BOTTOM_CENTER) //设置高德地图logo的显示位置
            setZoomControlsEnabled(false) //隐藏默认的放大缩小按钮
            setMyLocationButtonEnabled(false) //隐藏默认的定位按钮
            setCompassEnabled(false) //隐藏默认的指南针
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        aMapView?.onDestroy()
        // Cancelling the Timer discards all scheduled tasks. A cancelled Timer cannot be scheduled
        // again, so this must run only at teardown.
        timer.cancel()
    }

    override fun onResume() {
        super.onResume()
        aMapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        aMapView?.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        aMapView?.onSaveInstanceState(outState)
    }
}
