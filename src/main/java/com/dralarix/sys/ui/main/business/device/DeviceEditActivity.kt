/*
 * Edits an existing device: the form is filled from the serialized device in the intent's "data"
 * extra, store and template lists are fetched in the background for two option pickers, and the
 * result is submitted keyed by the device id. The pickers and dialogs write their choices into
 * private fields (storeId, deviceTemplateId, payWayString, city1 to city3), and postEditDevice
 * reads those fields when building the request. After a success it posts an RxBus refresh event,
 * closes DeviceDetailActivity and finishes itself.
 */
package com.dralarix.sys.ui.main.business.device

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.hwangjr.rxbus.RxBus
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.BusinessStoreListBean
import com.dralarix.sys.data.bean.DeviceDetailBean
import com.dralarix.sys.data.bean.DeviceTemplateListBean
import com.dralarix.sys.ui.dailog.BusinessSelectPayWayDialog
import com.dralarix.sys.ui.listener.OnClickListener
import com.dralarix.sys.utils.DecimalDigitsInputFilter
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.goneView
import com.dralarix.sys.utils.parseColor
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.dralarix.sys.utils.toJson
import com.dralarix.sys.utils.visibleView
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.citywheel.CityConfig
import com.lljjcoder.style.citypickerview.CityPickerView

import kotlinx.android.synthetic.main.activity_business_device_edit.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DeviceEditActivity : BaseActivity() {

    private var selectPayWayDialog: BusinessSelectPayWayDialog? = null

    /**
     * Read lazily from the "data" extra; when that extra is absent an empty ListDataBean is used,
     * so the form opens blank and the edit request goes out with that bean's id.
     */
    private val data by lazy {
        (intent.getSerializableExtra("data") ?: DeviceDetailBean.DataBean.ListDataBean()) as DeviceDetailBean.DataBean.ListDataBean
    }

    /**
     * Filled in init from the "threshold" extra, defaulting to "-1"; setDeviceInfo hides the stock
     * block when it is "-1" or empty.
     */
    private var threshold = ""

    /**
     * Pay-mode code ("0", "1" or "2", as mapped in showSelectPayWayDialog), seeded from
     * data.open_status and sent as "open_status".
     */
    private var payWayString = ""

    /**
     * Written only by the template and store pickers, then sent as "type" and "line" respectively.
     */
    private var deviceTemplateId = ""
    private var storeId = ""

    /**
     * Replaced as a whole by getDeviceTemplate on a "1000" response; until then it stays empty and
     * showTemplateDialog refuses to open.
     */
    private var templateData = mutableListOf<DeviceTemplateListBean.DataBean.ListDataBean>()

    private var storeData = mutableListOf<BusinessStoreListBean.DataBean.ListDataBean>()

    override fun getViewLayoutId(): Int = R.layout.activity_business_device_edit

    /**
     * init runs first because setDeviceInfo needs threshold set and the city picker initialized;
     * the two list requests then start without waiting for each other.
     */
    override fun initViews() {
        init()
        initClick()
        getDeviceTemplate()
        getDeviceStock()
    }

    /**
     * 获取设备模板
     */
    private fun getDeviceTemplate() {
        // Runs on the main dispatcher, so assigning templateData after await touches no other
        // thread; page_size 999 asks for everything in a single page.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val hashMap: MutableMap<String, String> = mutableMapOf("page" to "1", "page_size" to "999")
                hashMap["client_id"] = KlodUtils.getMMKVString("hahaClientId", "")
                val mData = Retrofit2UtilsKT.homeDataHaHa.getGoodsTemplate(
                    hashMap
                ).await()
                // "1000" is the success code used for every response here; any other code shows
                // the server's info text instead.
                if (mData.code == "1000") {
                    templateData = mData.data.listData
                } else {
                    showToast(mData.info)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试$e")
            }
        }
    }

    /**
     * 门店列表
     */
    private fun getDeviceStock() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val hashMap: MutableMap<String, String> = mutableMapOf("page" to "1", "page_size" to "999")
                hashMap["client_id"] = KlodUtils.getMMKVString("hahaClientId", "")
                // Unlike the template request, the store list also sends the stored token as
                // user_id.
                hashMap["user_id"] =  KlodUtils.getMMKVString("hahaToken", "")
                val mData = Retrofit2UtilsKT.homeDataHaHa.postHahaStoreList(
                    hashMap
                ).await()
                if (mData.code == "1000") {
                    storeData = mData.data.listData
                } else {
                    showToast(mData.info)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试$e")
            }
        }
    }

    private fun initClick() {
        ivBack?.setOnClickListener { finish() }
        deviceEdit_templateSelect?.setOnClickListener {
            hideInput()
            showTemplateDialog()
        }

        deviceEdit_storeSelect?.setOnClickListener {
            hideInput()
            showStoreDialog()
        }

        deviceEdit_citySelect?.setOnClickListener {
            showCitySelectDialog()
        }

        deviceEdit_payTypeSelect?.setOnClickListener {
            hideInput()
            showSelectPayWayDialog()
        }

        // Only name and address are required; store, template, pay mode and region are sent as
        // they currently stand.
        tvRightBtn?.setOnClickListener {
            hideInput()
            val deviceName = deviceEdit_name?.text.toString()
            if (deviceName.isEmpty()) {
                showToast("请输入设备名称")
                return@setOnClickListener
            }

            val address = deviceEdit_address?.text.toString()
            if (address.isEmpty()) {
                showToast("请输入设备地址")
                return@setOnClickListener
            }
            postEditDevice(deviceName, address)
        }
    }

    /**
     * These start from the device's stored region in setDeviceInfo and are replaced by the city
     * picker's onSelected.
     */
    private var city1 = ""
    private var city2 = ""
    private var city3 = ""

    /**
     * Must have init(this) called (done in init) before showCityPicker is used.
     */
    val mCityPicker: CityPickerView = CityPickerView()

    /**
     * 地区选择
     */
    private fun showCitySelectDialog() {
        // The config is rebuilt on every open and always starts the wheels at the same fixed
        // province, city and district, not at the device's saved region.
        mCityPicker.setConfig(
            CityConfig.Builder().title("选择城市").confirmText("确认").cancelText("关闭")
            .province("浙江省").city("金华市").district("义乌市").provinceCyclic(false).cityCyclic(false).districtCyclic(false)
            .build()
        )
        mCityPicker.setOnCityItemClickListener(object : OnCityItemClickListener() {
            // Any missing level becomes "" in the city fields, which feed both the separate
            // province/city/district values and all_area.
            override fun onSelected(province: ProvinceBean?, city: CityBean?, district: DistrictBean?) {
                city1 = province?.name ?: ""
                city2 = city?.name ?: ""
                city3 = district?.name ?: ""
                deviceEdit_city?.setText("${province?.name}${city?.name}${district?.name}")
            }

            override fun onCancel() {

            }
        })
        mCityPicker.showCityPicker()
    }

    /**
     * 提交数据
     */
    private fun postEditDevice(deviceName: String, address: String) {
        launch(Dispatchers.Main) {
            try {
                // all_area is the three region names serialized as a list, e.g. city1 "A", city2
                // "B", city3 "C" gives a JSON array of those three strings, sent alongside the
                // same names as separate fields.
                val map: MutableMap<String, Any> = mutableMapOf(
                    "operator_uid" to KlodUtils.getMMKVString("hahaToken", ""),
                    "line" to storeId,
                    "type" to deviceTemplateId,
                    "name" to deviceName,
                    "open_status" to payWayString,
                    "all_area" to mutableListOf(city1, city2, city3).toJson(),
                    "province" to city1,
                    "city" to city2,
                    "district" to city3,
                    "formatted_address" to address
                )

                val mData = Retrofit2UtilsKT.homeDataHaHa.putEditDevice(
                    data.id,
                    map
                ).await()
                if (mData.code == "1000") {
                    showToast("修改成功")
                    // The "refreshDeviceList" tag lets subscribers reload, and closing the detail
                    // screen too means the user lands back on the list rather than on stale
                    // details.
                    RxBus.get().post("refreshDeviceList", "1")
                    finishActivity(DeviceDetailActivity::class.java)
                    finish()
                } else {
                    showToast(mData.info)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试$e")
            }
        }
    }

    /**
     * 选择支付方式选择
     */
    private fun showSelectPayWayDialog() {
        // A fresh dialog is built on every tap; setPayWaySelect is called after show so it marks
        // the current code.
        selectPayWayDialog = BusinessSelectPayWayDialog(
            this,
            R.style.DialogStyle,
            object : OnClickListener {
                override fun click(index: Int, data: Any) {

                    payWayString = data.toString()
                    // For example, picking code "2" shows 微信; any code other than 0, 1 or 2 shows
                    // 全部支持 while payWayString keeps that code.
                    deviceEdit_payType?.text = when (payWayString) {
                        "0" -> "全部支持"
                        "1" -> "支付宝"
                        "2" -> "微信"
                        else -> "全部支持"
                    }
                }
            })
        selectPayWayDialog?.show()
        selectPayWayDialog?.setPayWaySelect(payWayString)
    }

    /**
     *  门店选择弹窗选择
     */
    private fun showStoreDialog() {
        // Guards against opening a picker before getDeviceStock has succeeded, which would
        // otherwise give an empty wheel.
        if (storeData.isEmpty()) {
            showToast("暂无门店数据,请稍后重试")
            return
        }

        val list = storeData.map { it.name }
        // list is mapped from storeData in the same order, so options1 indexes both, giving
        // matching display name and id.
        val pvOptions = OptionsPickerBuilder(this) { options1, _, _, _ ->
            deviceEdit_store?.text = list[options1]
            storeId = storeData[options1].id
        }.build<String>()

        pvOptions.setPicker(list)
        pvOptions.show()
    }

    /**
     *  设备列表模板选择
     */
    private fun showTemplateDialog() {

        // Same guard as showStoreDialog, here waiting on getDeviceTemplate.
        if (templateData.isEmpty()) {
            showToast("暂无门店数据,请稍后重试")
            return
        }

        val list = templateData.map { it.name }
        // options1 indexes list and templateData alike because list is derived from templateData
        // in order.
        val pvOptions = OptionsPickerBuilder(this) { options1, _, _, _ ->
            deviceEdit_template?.text = list[options1]
            deviceTemplateId = templateData[options1].id
        }.build<String>()

        pvOptions.setPicker(list)
        pvOptions.show()
    }

    private fun init() {
        mCityPicker.init(this)
        threshold = intent.getStringExtra("threshold") ?: "-1"

        tvRightBtn?.visibleView()
        tvRightBtn?.text = "发布"
        tvRightBtn?.setTextColor(R.color.FF2964E9.parseColor(this))

        mTvTitle?.setMarginTopStatusBarHeight()

        mTvTitle?.text = "编辑设备"

        // Limits the temperature input through DecimalDigitsInputFilter with an argument of 2.
        deviceEdit_temperature?.filters = arrayOf(DecimalDigitsInputFilter(2))

        setDeviceInfo()
    }

    /**
     * Shows the server-provided *_cn labels, but only payWayString and the city fields are seeded
     * from data; storeId and deviceTemplateId stay as set elsewhere.
     */
    private fun setDeviceInfo() {
        deviceEdit_no?.text = data.sticker_num
        deviceEdit_name?.setText(data.name)
        deviceEdit_type?.text = data.dev_type_cn
        deviceEdit_template?.text = data.type_cn
        deviceEdit_store?.text = data.line_cn
        deviceEdit_payType?.text = data.open_status_cn
        // Province, city and district are joined with no separator for display.
        deviceEdit_city?.text = "${data.province}${data.city}${data.district}"
        deviceEdit_address?.setText(data.formatted_address)

        payWayString = data.open_status
        city1 = data.province ?: ""
        city2 = data.city ?: ""
        city3 = data.district ?: ""

        // For example, a threshold of "30" shows the stock block with "30%", while "-1" or ""
        // hides it entirely.
        if (threshold != "-1" && threshold.isNotEmpty()) {
            deviceEdit_stockInfo.visibleView()
            deviceEdit_warningVal?.text =
                "$threshold%"
        } else {
            deviceEdit_stockInfo.goneView()
        }
    }
}
