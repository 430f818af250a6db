/*
 * Shows the user's machines as markers on an AMap 2D map. initViews sets up the title and the map,
 * then fetches the machine list over Retrofit. On success, every machine address is geocoded
 * asynchronously and the coordinates are written back into the shared data list. Once the answered
 * counter reaches the list size, the markers are drawn and the camera is moved. Tapping a marker
 * opens a reused dialog for the machine whose name matches, and each activity lifecycle callback
 * is forwarded to the MapView.
 */
package com.dralarix.sys.ui.main.me.machine

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.amap.api.maps2d.AMap
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.MapView
import com.amap.api.maps2d.UiSettings
import com.amap.api.maps2d.model.BitmapDescriptorFactory
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.MarkerOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.blankj.utilcode.util.ImageUtils
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.MyMachineBean
import com.dralarix.sys.ui.dailog.HomeMachineDialog
import com.dralarix.sys.ui.listener.OnClickListener
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.setMarginTopStatusBarHeight

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 我的机器页面(地图)
 */
class MyMachineActivity : BaseActivity() {
    private var aMap: AMap? = null
    private var mUiSettings: UiSettings? = null
    /**
     * Replaced wholesale by the fetch result. The geocode callback writes coordinates into these
     * entries, and setAMapMarker, the marker click handler and the dialog all read from it by name
     * or index.
     */
    private var data = mutableListOf<MyMachineBean.DataBean.ListBean>() // 机器数据
    /**
     * Number of geocode results received, successful or not, for the current batch.
     */
    private var answered = 0
    /**
     * Created on the first marker tap and kept for reuse on later taps.
     */
    private var homeMachineDialog: HomeMachineDialog? = null

    override fun getViewLayoutId(): Int = R.layout.activity_logistics

    override fun initViews() {
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener { finish() }
        findViewById<TextView>(R.id.mTvTitle)?.setMarginTopStatusBarHeight()
        findViewById<TextView>(R.id.mTvTitle)?.text = "我的机器"
        initMapView()
        // Called after initMapView, so aMap is already set when the fetch starts.
        getMyMachine() // 获取机器数据
    }

    /**
     * 获取我的机器数据
     */
    private fun getMyMachine() {
        // Launched on the main dispatcher, so await suspends while the request runs, and the
        // toasts and geocode setup that follow run on the UI thread.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val mapHeader = Retrofit2UtilsKT.getHeaderMap() // 获取请求头
                val headerData = Retrofit2UtilsKT.getHomeData().getMyMachine(mapHeader).await()
                // There are two levels of status, both compared as strings: the envelope code must
                // be "0", then data.error must be "0". Each failure shows its own message field.
                if (headerData.code == "0") {
                    if (headerData.data.error == "0") {
                        data = headerData.data.list
                        getLocationByAddress()
                    } else {
                        showToast(headerData.data.message)
                    }
                } else {
                    showToast(headerData.msg)
                }
            } catch (e: Exception) {
                // Any exception from the header, the request or parsing lands here, and its text
                // is appended to the toast.
                showToast("请求失败,请重试$e")
            }
        }
    }

    /**
     * 根据机器地址批量查询经纬度
     */
    private fun getLocationByAddress() {
        // Reset so that a new batch counts from zero; each callback below increments it once.
        answered = 0
        val geocoderSearch = GeocodeSearch(this)
        geocoderSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult?, p1: Int) {
            }

            override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
                // Counted before the success check, so failed or empty lookups still move the
                // batch toward completion.
                answered++
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (result?.geocodeAddressList != null && result.geocodeAddressList.size > 0) {
                        val geocodeAddress = result.geocodeAddressList[0]
                        val latitude = geocodeAddress.latLonPoint.latitude
                        val longititude = geocodeAddress.latLonPoint.longitude
                        Log.e("纬度latitude", "" + latitude)
                        Log.e("经度longititude", "" + longititude)
                        //获取数据中对应的地址值
                        if (data.isNotEmpty()) {
                            // A result carries only the queried address, so it is matched by
                            // comparing locationName with each entry's address. Only an entry that
                            // has no coordinates is filled, and break stops at the first one, so
                            // two machines at the same address take two results in turn.
                            for (i in 0 until data.size) if (result.geocodeQuery.locationName == data[i].address) {
                                if (data[i].location.size < 2) {
                                    // Longitude is stored first, which is the order setAMapMarker
                                    // reads back.
                                    data[i].location = mutableListOf(
                                        longititude.toString(), latitude.toString())
                                    break
                                }
                            }
                        }
                    } else {
                        showToast("地址名搜索出错,请根据地址实际描述送货")
                    }
                }
                // Markers are drawn once every query has been answered.
                if (answered == data.size) {
                    // For example, with three machines the third callback brings answered to 3 and
                    // triggers drawing, even if one of the lookups failed.
                    setAMapMarker() // 获取完成设置地图marker
                }
            }
        })

        // 批量查询
        if (data.isEmpty()) setAMapMarker()
        // An empty list sends no queries, so the line above draws at once because no callback
        // would ever fire. Otherwise one query is sent per machine, duplicate addresses included.
        if (data.isNotEmpty()) for (item in data) {
            // The second argument is the city passed to the search. Each query runs asynchronously
            // and reports back through the listener above.
            val query = GeocodeQuery(item.address, "29")
            geocoderSearch.getFromLocationNameAsyn(query)
        }
    }


    /**
     * 设置高德地图的 marker
     */
    private fun setAMapMarker() {
        // Each drawn marker overwrites this point, so the camera ends on the last machine that had
        // coordinates, or on this default when none did.
        var location = LatLng(29.306841, 120.075058) // 义乌的经纬度
        for (item in data) {
            if (item.location.size >= 2) {
                // location 为 [经度, 纬度]
                val latitude = item.location[1].toDoubleOrNull() ?: 0.0
                val long = item.location[0].toDoubleOrNull() ?: 0.0
                location = LatLng(latitude, long) // 当前经纬度
                val marker = aMap?.addMarker(getViewBp(item, location))
                // The name is attached to the marker so that the click handler can find the
                // machine again.
                marker?.`object` = item.name
            }
        } // 设置Marker点击
        // Markers are matched by name, so with duplicate names the first entry in the list wins.
        // Returning false leaves the click unconsumed, so the map's default marker handling still
        // runs.
        aMap?.setOnMarkerClickListener { marker ->
            if (data.isNotEmpty()) for (i in 0 until data.size) if (marker.getObject() == data[i].name) {
                showTaskPointDialog(i)
                return@setOnMarkerClickListener false
            }
            false
        }

        if (data.isEmpty()) showToast("无机器")
        aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 11f))
    }

    // 初始化mapView
    private fun initMapView() {
        // aMap stays null if the layout lacks aMapView, and every later map call uses ?. and is
        // then skipped.
        aMap = findViewById<MapView>(R.id.aMapView)?.map
        mUiSettings = aMap?.uiSettings
        mUiSettings?.setLogoPosition(1)  // 设置地图LOGO位置
        mUiSettings?.isZoomControlsEnabled = true // 是否显示缩放按钮
        mUiSettings?.isMyLocationButtonEnabled = false // 是否显示定位按钮
        mUiSettings?.isCompassEnabled = false // 是否显示指南针
    }

    /**
     * 显示机器点位信息
     */
    private fun showTaskPointDialog(position: Int) {
        if (homeMachineDialog == null) {
            homeMachineDialog = HomeMachineDialog(this, R.style.DialogStyle, object : OnClickListener {
                override fun click(position: Int, data: Any) {
                }
            })
        }
        // The same instance is shown and then filled with the tapped machine's entry each time.
        homeMachineDialog?.show()
        homeMachineDialog?.setContent(data[position])
    }

    override fun onResume() {
        super.onResume()
        // MapView needs each lifecycle callback forwarded. These overrides look the view up again
        // each time instead of holding a reference to it.
        findViewById<MapView>(R.id.aMapView)?.onResume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.aMapView)?.onPause()
    }

    override fun onDestroy() {
        // The map is torn down before the activity's own teardown runs.
        findViewById<MapView>(R.id.aMapView)?.onDestroy()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forwarded after super.onCreate. If the layout is not set by then, findViewById returns
        // null and the map's onCreate is skipped.
        findViewById<MapView>(R.id.aMapView)?.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        findViewById<MapView>(R.id.aMapView)?.onSaveInstanceState(outState);
    }

    // 设置生成 地图上的marker图标
    private fun getViewBp(item: MyMachineBean.DataBean.ListBean, location: LatLng): MarkerOptions {
        // The marker layout is inflated without a parent and labelled as "name(stock)", such as
        // "A(5)". It is then rendered to a bitmap used as the marker icon, so it never appears as
        // a live view.
        val inflate = View.inflate(this, R.layout.layout_my_machine_marker, null)
        inflate.findViewById<TextView>(R.id.tv1)?.text = "${item.name}(${item.stock})"
        val markerOption = MarkerOptions()
        markerOption.position(location) // 坐标点
        markerOption.draggable(false) // //设置Marker为不可拖动//
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(ImageUtils.view2Bitmap(inflate))) // 图标
        return markerOption
    }
}
