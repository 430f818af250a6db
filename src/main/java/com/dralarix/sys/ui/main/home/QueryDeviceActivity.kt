/*
 * Shows nearby machines on a map. After the map is set up and both location permissions are
 * granted, it takes one high-accuracy location fix and marks the user's position. It then asks the
 * server for up to 10 devices within distance 10000 of that point and adds a marker for each one.
 * The activity forwards its lifecycle callbacks to the MapView. The device request runs as a
 * coroutine job that a newer request replaces and onDestroy cancels.
 */
package com.dralarix.sys.ui.main.home

import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps2d.AMap
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.MapView
import com.amap.api.maps2d.UiSettings
import com.amap.api.maps2d.model.BitmapDescriptorFactory
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.MarkerOptions
import com.hjq.permissions.OnPermission
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.QueryDeviceBean
import com.dralarix.sys.manage.MyBuglyApplicationLike
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class QueryDeviceActivity : BaseActivity(){
    private var mUiSettings: UiSettings? = null //定义一个UiSettings对象
    private var aMap: AMap?=null
    /**
     * Holds the running device query, so a new query or onDestroy can cancel it.
     */
    private var mDeviceJob: Job? = null
    /**
     * The client is built once from the application context when the activity is constructed, and
     * onDestroy releases it.
     */
    private val mLocationClient = AMapLocationClient(MyBuglyApplicationLike.getContext())
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<MapView>(R.id.aMapView)?.onCreate(savedInstanceState)// 此方法必须重写
    }

    /**
     * The map is set up before permissions are requested, so aMap already exists when the location
     * callback adds markers.
     */
    override fun initViews() {
        findViewById<TextView>(R.id.mTvTitle)?.setMarginTopStatusBarHeight()
        findViewById<TextView>(R.id.mTvTitle)?.text="附近的机器"
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener { finish() }

        initMapView()
        XXPermissions.with(this)
            .permission(Permission.ACCESS_COARSE_LOCATION)
            .permission(Permission.ACCESS_FINE_LOCATION)
            .request(object : OnPermission {
                override fun hasPermission(granted: List<String>, all: Boolean) {
                    // all is true only when both location permissions are granted; a partial grant
                    // just shows a toast and takes no location.
                    if (all) {
                        // When GPS is off, only a toast is shown and the location attempt still
                        // goes ahead.
                        if (!KlodUtils.isOpenGps(this@QueryDeviceActivity)) {
                            showToast("未开启GPS定位")
                        }
                        getMyLocation()
                    } else {
                        showToast("缺少定位权限")
                    }
                }
                override fun noPermission(denied: List<String>, never: Boolean) {
                    showToast("缺少定位权限")
                }
            })
    }


    /**
     * 当前位置信息
     */
    private fun getMyLocation() {
        // The dialog is closed at the start of the listener, whether the fix succeeds or fails.
        showProgressDialog("获取当前位置中")
        val option = AMapLocationClientOption()
        // With once-location set, each startLocation delivers a single result to the listener.
        option.setOnceLocation(true)
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        //获取覆盖物图标
        val bitmapIcon = BitmapDescriptorFactory.fromBitmap(
            BitmapFactory.decodeResource(resources, R.drawable.logistics_icon4)
        )
        mLocationClient.setLocationListener {
            dismissProgressDialog()
            // A nonzero error code means the fix failed; no marker is added and no device query is
            // sent.
            if (it.errorCode != 0) {
                showToast("定位失败:${it.errorInfo}")
                return@setLocationListener
            }
            val sydJd = LatLng(it.latitude, it.longitude)
            // The device query starts before the user's own marker is drawn; its markers arrive
            // later on the main thread.
            getDevice(it.latitude,it.longitude)
            val mMarkerOptions = MarkerOptions()
            mMarkerOptions.position(sydJd)
            mMarkerOptions.title("我的位置")
            mMarkerOptions.draggable(false)
            mMarkerOptions.icon(bitmapIcon)
            aMap?.addMarker(mMarkerOptions)
            // Centers the camera on the user at zoom level 17.
            aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(sydJd, 17f))

        }
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(option)
            mLocationClient.startLocation()
        }
    }

    private fun getDevice(latitude:Double,longitude: Double){
        // Cancelling the earlier job stops a slower, older response from adding markers after a
        // newer request.
        mDeviceJob?.cancel()
        // The Main dispatcher keeps marker and toast calls on the UI thread, while await suspends
        // until the response arrives.
        mDeviceJob = GlobalScope.launch(Dispatchers.Main) {
            try {

                // All query values are sent as strings. For example, a fix at 30.5, 114.3 sends
                // latitude "30.5" and longitude "114.3".
                val map=mutableMapOf<String,Any>()
                map.put("distance","10000")
                map.put("latitude",latitude.toString())
                map.put("longitude",longitude.toString())
                map.put("size","10")

               var it= Retrofit2UtilsKT.homeDataDevice.getDeviceLocation(map)
                var bean= it.await<QueryDeviceBean>()
                when{
                    // Only code "0" adds markers; any other code shows the server's message
                    // instead.
                    bean.code=="0"->{
                        //获取覆盖物图标
                        val bitmapIcon2 = BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(resources, R.drawable.logistics_icon2)
                        )
                        for (data in bean.data){
                            var center =
                                LatLng(data.latitude.toDoubleOrNull()?:0.0, data.longitude.toDoubleOrNull()?:0.0)
                            var mMarkerOptions = MarkerOptions()
                            mMarkerOptions.position(center)
                            mMarkerOptions?.title(data?.address)
                            mMarkerOptions?.draggable(false)
                            mMarkerOptions?.icon(bitmapIcon2)
                            aMap?.addMarker(mMarkerOptions)
                        }
                    }
                    else->showToast(bean.msg)
                }
            }catch (e:Exception){
                // Any exception, such as a network or parse failure, ends the loop and shows the
                // exception text in a toast.
                showToast("请求失败,请重试${e}")
            }
        }
    }

    /**
     * 初始化地图
     */
    private fun initMapView() {
        // aMap stays null if the view is not found, and every later use is null-safe.
        aMap = findViewById<MapView>(R.id.aMapView)?.map
        mUiSettings = aMap?.uiSettings//获取UiSettings类对象
        //地图Logo位置
        mUiSettings?.setLogoPosition(1)
        //缩放按钮
        mUiSettings?.isZoomControlsEnabled = false
        //定位按钮
        mUiSettings?.isMyLocationButtonEnabled = false
        //控制指南针,默认显示
        mUiSettings?.isCompassEnabled = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops a pending response from adding markers or showing toasts after the
        // activity is gone.
        mDeviceJob?.cancel()
        findViewById<MapView>(R.id.aMapView)?.onDestroy()
        if (null != mLocationClient){
            mLocationClient.onDestroy()
        }

    }

    override fun onResume() {
        super.onResume()

        // The MapView needs each activity lifecycle call forwarded to keep its rendering in step
        // with the screen.
        findViewById<MapView>(R.id.aMapView)?.onResume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.aMapView)?.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Forwarding lets the MapView store its own state in the bundle that onCreate passes back
        // to it.
        findViewById<MapView>(R.id.aMapView)?.onSaveInstanceState(outState)
    }

    override fun getViewLayoutId(): Int {
       return R.layout.activity_logistics
    }
}
