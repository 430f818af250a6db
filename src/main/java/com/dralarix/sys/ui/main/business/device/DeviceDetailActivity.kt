/*
 * Shows one device passed in through the intent, then fetches its stock figures and the client's
 * stock threshold and fills the stock rows. initViews sets the fixed row labels, attaches the
 * click handlers, then calls getDeviceDetail. getDeviceDetail draws the device fields from the
 * intent bean at once, before any network reply. The `data` bean and the fetched `threshold` are
 * read by the click handlers when clicked, so the edit screen gets whatever threshold has arrived
 * by then. Each row is a view whose child TextViews `key` and `value` are reached through the
 * row's id.
 */
package com.dralarix.sys.ui.main.business.device

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.DeviceDetailBean
import com.dralarix.sys.data.bean.DeviceStockBean
import com.dralarix.sys.ui.main.business.stock.StockDetailActivity
import com.dralarix.sys.ui.main.business.template.TemplateDeviceActivity
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.parseColor
import com.dralarix.sys.utils.parseDrawable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 设备详情
 */
class DeviceDetailActivity : BaseActivity() {
    /**
     * Read once, on first use, from the "data" extra; when the extra is missing or null an empty
     * ListDataBean is used, so the setters and the extras never receive a null bean.
     */
    private val data by lazy {
        intent.getSerializableExtra("data") as DeviceDetailBean.DataBean.ListDataBean?
            ?: DeviceDetailBean.DataBean.ListDataBean()
    }
    /**
     * Replaced as a whole by the stock list from the first request; only its first element is ever
     * shown.
     */
    private var stockData = mutableListOf<DeviceStockBean.DataBean.ListDataBean>()
    /**
     * Stays "-1" until the stock request returns code "1000"; the edit screen receives this value
     * unchanged if clicked before then.
     */
    private var threshold = "-1"
    /**
     * Labels and listeners are set before data is loaded; setDetail runs synchronously inside
     * getDeviceDetail, and only the stock rows wait for the network.
     */
    override fun initViews() {
        init()
        initClick()
        getDeviceDetail()
    }

    private fun getDeviceDetail() {
        setDetail()
        // Runs on Dispatchers.Main, so the view updates after each await happen on the UI thread.
        launch(Dispatchers.Main) {
            try {
                // The map from getHaHaIdMap2 is extended with the device's sticker number, which
                // selects this device's stock list.
                val idMap = Retrofit2UtilsKT.getHaHaIdMap2()
                idMap["sticker_num"] = data.sticker_num
                val bean1 = Retrofit2UtilsKT.getHomeDataHaHa()
                    .getStockList(idMap).await()
                // The threshold request runs only after the stock request has returned, not in
                // parallel, keyed by the client id stored in MMKV (empty string if none is
                // stored).
                val map = mutableMapOf("client_id" to KlodUtils.getMMKVString("hahaClientId", ""))
                val bean2 = Retrofit2UtilsKT.getHomeDataHaHa()
                    .getStockThreshold(map).await()
                // Only the stock reply's code is checked; the threshold is taken from the second
                // reply whenever the first succeeds, and a non-"1000" code shows the server's info
                // text instead.
                if (bean1.code == "1000") {
                    threshold = bean2.data.threshold
                    stockData = bean1.data.listData
                    setStockDetail()
                } else showToast(bean1.info)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so it ends the coroutine normally instead of being
                // shown as a failed request by the generic catch below.
                throw e
            } catch (e: Exception) {
                // Any other failure of either request, including a network or parsing error, shows
                // a toast with the exception text, and the stock rows keep their layout defaults.
                showToast("请求失败,请重试${e}")
            }
        }
    }

    /**
     * Copies eight text fields of the intent bean into the value views, then styles the online and
     * status rows by their text.
     */
    private fun setDetail() {
        findViewById<View>(R.id.deviceDetail_no)?.findViewById<TextView>(R.id.value)?.text =
            data.sticker_num
        findViewById<View>(R.id.deviceDetail_name)?.findViewById<TextView>(R.id.value)?.text =
            data.name
        findViewById<View>(R.id.deviceDetail_stock)?.findViewById<TextView>(R.id.value)?.text =
            data.line_cn
        findViewById<View>(R.id.deviceDetail_type)?.findViewById<TextView>(R.id.value)?.text =
            data.dev_type_cn
        findViewById<View>(R.id.deviceDetail_status)?.findViewById<TextView>(R.id.value)?.text =
            data.device_status_cn
        findViewById<View>(R.id.deviceDetail_payType)?.findViewById<TextView>(R.id.value)?.text =
            data.open_status_cn
        findViewById<View>(R.id.deviceDetail_isOnline)?.findViewById<TextView>(R.id.value)?.text =
            data.is_online_cn
        findViewById<View>(R.id.deviceDetail_address)?.findViewById<TextView>(R.id.value)?.text =
            data.full_address
        // Exact match on "在线"; any other text, including an empty string from a default bean, gets
        // the device_status2 background and grey text.
        if (data.is_online_cn == "在线") {
            findViewById<View>(R.id.deviceDetail_isOnline)?.findViewById<TextView>(R.id.value)
                ?.background = parseDrawable(R.drawable.device_status1, this)
            findViewById<View>(R.id.deviceDetail_isOnline)?.findViewById<TextView>(R.id.value)
                ?.setTextColor(parseColor(R.color.FF609369, this))
        } else {
            findViewById<View>(R.id.deviceDetail_isOnline)?.findViewById<TextView>(R.id.value)
                ?.background = parseDrawable(R.drawable.device_status2, this)
            findViewById<View>(R.id.deviceDetail_isOnline)?.findViewById<TextView>(R.id.value)
                ?.setTextColor(parseColor(R.color.FF999999, this))
        }
        // "正常" gets the green device_status1 style; every other status gets the red device_status3
        // style.
        if (data.device_status_cn == "正常") {
            findViewById<View>(R.id.deviceDetail_status)?.findViewById<TextView>(R.id.value)
                ?.background = parseDrawable(R.drawable.device_status1, this)
            findViewById<View>(R.id.deviceDetail_status)?.findViewById<TextView>(R.id.value)
                ?.setTextColor(parseColor(R.color.FF609369, this))
        } else {
            findViewById<View>(R.id.deviceDetail_status)?.findViewById<TextView>(R.id.value)
                ?.background = parseDrawable(R.drawable.device_status3, this)
            findViewById<View>(R.id.deviceDetail_status)?.findViewById<TextView>(R.id.value)
                ?.setTextColor(parseColor(R.color.FFF9625C, this))
        }
    }

    /**
     * Only stockData[0] is used, even when the server returns several records.
     */
    private fun setStockDetail() {
        if (stockData.isNotEmpty()) {
            findViewById<View>(R.id.deviceDetail_haveUnknown)?.findViewById<TextView>(R.id.value)
                ?.text = if (stockData[0].unknow == "1") "有" else "无"
            findViewById<View>(R.id.deviceDetail_surplusStock)?.findViewById<TextView>(R.id.value)
                ?.text = stockData[0].inventory
            findViewById<View>(R.id.deviceDetail_maxStock)?.findViewById<TextView>(R.id.value)
                ?.text = stockData[0].standard
            findViewById<View>(R.id.deviceDetail_thresholdStock)?.findViewById<TextView>(R.id.value)
                ?.text = stockData[0].stockThreshold
            findViewById<View>(R.id.deviceDetail_stockStatus)?.findViewById<TextView>(R.id.value)
                ?.text = stockData[0].stock_status
            // Same green or red styling rule as the device status row, applied to the first
            // record's stock_status.
            if (stockData[0].stock_status == "正常") {
                findViewById<View>(R.id.deviceDetail_stockStatus)?.findViewById<TextView>(R.id.value)
                    ?.background = parseDrawable(R.drawable.device_status1, this)
                findViewById<View>(R.id.deviceDetail_stockStatus)?.findViewById<TextView>(R.id.value)
                    ?.setTextColor(parseColor(R.color.FF609369, this))
            } else {
                findViewById<View>(R.id.deviceDetail_stockStatus)?.findViewById<TextView>(R.id.value)
                    ?.background = parseDrawable(R.drawable.device_status3, this)
                findViewById<View>(R.id.deviceDetail_stockStatus)?.findViewById<TextView>(R.id.value)
                    ?.setTextColor(parseColor(R.color.FFF9625C, this))
            }
        } else {
            // With an empty list all five stock rows show 无数据, and the status row keeps the
            // background and color from the layout.
            findViewById<View>(R.id.deviceDetail_haveUnknown)?.findViewById<TextView>(R.id.value)
                ?.text = "无数据"
            findViewById<View>(R.id.deviceDetail_surplusStock)?.findViewById<TextView>(R.id.value)
                ?.text = "无数据"
            findViewById<View>(R.id.deviceDetail_maxStock)?.findViewById<TextView>(R.id.value)
                ?.text = "无数据"
            findViewById<View>(R.id.deviceDetail_thresholdStock)?.findViewById<TextView>(R.id.value)
                ?.text = "无数据"
            findViewById<View>(R.id.deviceDetail_stockStatus)?.findViewById<TextView>(R.id.value)
                ?.text = "无数据"
        }
    }

    private fun initClick() {
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            finish()
        }
        // The template screen receives only the device id.
        findViewById<TextView>(R.id.deviceDetail_template)?.setOnClickListener {
            startActivity(
                Intent(
                    this@DeviceDetailActivity,
                    TemplateDeviceActivity::class.java
                ).putExtra("device_id", data.id)
            )
        }
        findViewById<TextView>(R.id.deviceDetail_edit)?.setOnClickListener {
            // Extras are read at click time, so the whole bean is sent with the current threshold,
            // which may still be "-1".
            startActivity(
                Intent(this@DeviceDetailActivity, DeviceEditActivity::class.java)
                    .putExtra("data", data)
                    .putExtra("threshold", threshold)
            )
        }
        findViewById<TextView>(R.id.deviceDetail_stockDetail)?.setOnClickListener {
            // The stock detail screen receives the sticker number under "id" and the device id
            // under "deviceId".
            startActivity(
                Intent(
                    this@DeviceDetailActivity,
                    StockDetailActivity::class.java
                ).putExtra("id", data.sticker_num)
                    .putExtra("deviceId", data.id)
            )
        }
    }

    /**
     * Sets the title and the fixed key text of every row; the value text is filled later by
     * setDetail and setStockDetail.
     */
    private fun init() {
        findViewById<TextView>(R.id.mTvTitle)?.text = "设备详情"
        findViewById<View>(R.id.deviceDetail_no)?.findViewById<TextView>(R.id.key)?.text = "设备编号："
        findViewById<View>(R.id.deviceDetail_name)?.findViewById<TextView>(R.id.key)?.text = "设备名称："
        findViewById<View>(R.id.deviceDetail_stock)?.findViewById<TextView>(R.id.key)?.text = "所属门店："
        findViewById<View>(R.id.deviceDetail_type)?.findViewById<TextView>(R.id.key)?.text = "设备类型："
        findViewById<View>(R.id.deviceDetail_status)?.findViewById<TextView>(R.id.key)?.text = "设备状态："
        findViewById<View>(R.id.deviceDetail_payType)?.findViewById<TextView>(R.id.key)?.text =
            "支付方式："
        findViewById<View>(R.id.deviceDetail_isOnline)?.findViewById<TextView>(R.id.key)?.text =
            "是否在线："
        findViewById<View>(R.id.deviceDetail_address)?.findViewById<TextView>(R.id.key)?.text =
            "设备地址："
        findViewById<View>(R.id.deviceDetail_haveUnknown)?.findViewById<TextView>(R.id.key)?.text =
            "是否有未知商品："
        findViewById<View>(R.id.deviceDetail_surplusStock)?.findViewById<TextView>(R.id.key)?.text =
            "剩余库存："
        findViewById<View>(R.id.deviceDetail_maxStock)?.findViewById<TextView>(R.id.key)?.text =
            "标准库存："
        findViewById<View>(R.id.deviceDetail_thresholdStock)?.findViewById<TextView>(R.id.key)?.text =
            "库存阈值："
        findViewById<View>(R.id.deviceDetail_stockStatus)?.findViewById<TextView>(R.id.key)?.text =
            "库存状态："
    }

    /**
     * Supplies the layout that holds all the row ids looked up by init and the setters.
     */
    override fun getViewLayoutId(): Int {
        return R.layout.activity_business_device_detail
    }
}
