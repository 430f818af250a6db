/*
 * Edits one existing merchant whose id arrives as the intent extra "id". On start it fetches that
 * merchant's details and the province, city and district tree one after the other, fills the form
 * and rebuilds the address text from the stored ids. The user can pick a new address from the tree
 * and press the right-hand button. That validates the text fields and sends everything as a "put"
 * to the merchant path. The id fields hold the current address choice: setUi seeds them, the
 * picker overwrites them, and the submit step reads them.
 */
package com.dralarix.sys.ui.main.business.store

import android.annotation.SuppressLint
import android.text.InputType
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.hwangjr.rxbus.RxBus
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.AboutUsBean
import com.dralarix.sys.data.bean.BusinessCityBean
import com.dralarix.sys.data.bean.BusinessDetailBean
import com.dralarix.sys.data.bean.PostDataBean
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.awaitRiRiXian
import com.dralarix.sys.utils.awaitRiRiXianCity
import com.dralarix.sys.utils.parseColor
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.dralarix.sys.utils.toJson
import com.dralarix.sys.utils.visibleView
import com.dralarix.sys.view.KeyInput30Layout
import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener
import com.lljjcoder.bean.CustomCityData
import com.lljjcoder.citywheel.CustomConfig
import com.lljjcoder.style.citycustome.CustomCityPicker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class BusinessEditActivity : BaseActivity(){

    /**
     * The cityId, districtId and provinceId fields are null until setUi or the picker sets them,
     * and are sent as they stand at submit time.
     */
    private var cityId:String ? = null
    private var districtId:String ? = null
    /**
     * Becomes true only after the address tree loads with both codes equal to "0", and gates
     * opening the picker.
     */
    private var isLoad = false
    private var mCityPicker: CustomCityPicker? = null
    private var provinceId:String ? = null
    /**
     * One instance is reused for every submit; each submit overwrites all eight fields before
     * serialising it.
     */
    private var postData:PostDataBean = PostDataBean()

    private var cityData: MutableList<CustomCityData> = mutableListOf()

    /**
     * Falls back to "0" when the intent carries no "id" extra, so both request paths still get a
     * value.
     */
    private val id: String by lazy {
        intent.getStringExtra("id")?:"0"
    }

    private var myData:BusinessDetailBean.DataBean = BusinessDetailBean.DataBean()

    /**
     * The order matters because init creates mCityPicker and sets up the views before any click
     * handler or load result can use them.
     */
    override fun initViews() {
        init()
        initClick()
        getCityData()
    }

    @SuppressLint("SetTextI18n")
    private fun getCityData(){
        showProgressDialog("获取省市区数据中")
        // Both requests are awaited in sequence, so the address tree is fetched only after the
        // detail call returns.
        launch(Dispatchers.Main) {
            try {
                val bean:BusinessDetailBean = Retrofit2UtilsKT.homeDataHaHa.postRiRiApi(
                    Retrofit2UtilsKT.headerMap,
                    Retrofit2UtilsKT.getBusinessMap("get", "mall/merchant/${id}"),
                    "{}").awaitRiRiXian(
                    BusinessDetailBean::class.java
                )

                val citySelector:BusinessCityBean = Retrofit2UtilsKT.homeDataHaHa.postRiRiApi(
                    Retrofit2UtilsKT.headerMap,
                    Retrofit2UtilsKT.getBusinessMap("get", "address"),
                    "{}").awaitRiRiXianCity(
                    BusinessCityBean::class.java
                )
                dismissProgressDialog()
                // Only the address response's codes are checked; myData and cityData are replaced
                // together, and only when both codes are "0".
                if (citySelector.code=="0"){
                    if (citySelector.data.error=="0"){
                        myData = bean.data
                        cityData = citySelector.data.list
                        isLoad = true
                        setUi()
                    }else{
                        showToast(citySelector.data.message)
                    }
                }else{
                    showToast(citySelector.msg)
                }
            }catch (e:Exception){
                // Cancellation is rethrown so that a cancelled coroutine ends quietly, without
                // showing the failure toast.
                if (e is CancellationException) throw e
                showToast("请求失败,请重试$e")
                dismissProgressDialog()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setUi(){
        // Account name is shown but cannot be edited.
        findViewById<KeyInput30Layout>(R.id.businessAdd_userName)?.setInputEnable(false)
        findViewById<KeyInput30Layout>(R.id.businessAdd_name)?.setInputValue30(myData.name)
        findViewById<KeyInput30Layout>(R.id.businessAdd_phone)?.setInputValue30(myData.telephone)
        findViewById<KeyInput30Layout>(R.id.businessAdd_service)?.setInputValue30(myData.custmerServiceHotline)
        findViewById<KeyInput30Layout>(R.id.businessAdd_detailAddress)?.setInputValue30(myData.address)
        findViewById<KeyInput30Layout>(R.id.businessAdd_userName)?.setInputValue30(myData.accountName)
        provinceId = myData.provinceId
        cityId = myData.cityId
        districtId = myData.districtId
        // Build the address text from the stored province/city/district ids
        var city = ""
        var found = false
        // Builds the text from tree names. For province 11, city 1101 and district 110105 it gives
        // province, city and district names joined; an empty districtId gives just province and
        // city. With an unknown provinceId the text is empty.
        for (i in cityData.indices){
            if (provinceId.isNullOrEmpty() || found){
                break
            }
            if (provinceId == cityData[i].id){
                city += cityData[i].name
                for (j in cityData[i].list.indices){
                    // Here provinceId is already known to be non-empty, so only found can end the
                    // city loop early.
                    if (provinceId.isNullOrEmpty() || found){
                        found = true
                        break
                    }
                    if (cityId == cityData[i].list[j].id){
                        city += cityData[i].list[j].name
                        // A city with no districts leaves found false, so the search goes on
                        // through the remaining provinces, which cannot match again.
                        for (k in cityData[i].list[j].list.indices){
                            // When districtId is empty, the first pass sets found without
                            // appending a district name.
                            if (!districtId.isNullOrEmpty()){
                                if (districtId != cityData[i].list[j].list[k].id){
                                    continue
                                }
                                city += cityData[i].list[j].list[k].name
                            }
                            found = true
                            break
                        }
                    }
                }
            }
        }
        findViewById<View>(R.id.businessAdd_address)?.findViewById<TextView>(R.id.valueSelect30)?.text = city
    }

    private fun initClick(){
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tvRightBtn)?.setOnClickListener {
            // Fields are checked in screen order, and the first empty one shows its toast and
            // stops the submit. The address selection is not checked here.
            val businessAdd_name = findViewById<KeyInput30Layout>(R.id.businessAdd_name)?.inputValue30
            if (businessAdd_name.isNullOrEmpty()){
                showToast("请输入商家名称")
                return@setOnClickListener
            }

            val businessAdd_phone = findViewById<KeyInput30Layout>(R.id.businessAdd_phone)?.inputValue30
            if (businessAdd_phone.isNullOrEmpty()){
                showToast("请输入商家电话")
                return@setOnClickListener
            }

            val businessAdd_service = findViewById<KeyInput30Layout>(R.id.businessAdd_service)?.inputValue30
            if (businessAdd_service.isNullOrEmpty()){
                showToast("请输入客服电话")
                return@setOnClickListener
            }

            val businessAdd_detailAddress = findViewById<KeyInput30Layout>(R.id.businessAdd_detailAddress)?.inputValue30
            if (businessAdd_detailAddress.isNullOrEmpty()){
                showToast("请输入详细地址")
                return@setOnClickListener
            }

            val businessAdd_userName = findViewById<KeyInput30Layout>(R.id.businessAdd_userName)?.inputValue30
            if (businessAdd_userName.isNullOrEmpty()){
                showToast("请输入账户名")
                return@setOnClickListener
            }

            // The fields are read again; the checks above ensure they are non-empty, so the
            // empty-string fallbacks only cover a missing view.
            postCreateBusiness(
                findViewById<KeyInput30Layout>(R.id.businessAdd_name)?.inputValue30?:"",
                findViewById<KeyInput30Layout>(R.id.businessAdd_phone)?.inputValue30?:"",
                findViewById<KeyInput30Layout>(R.id.businessAdd_service)?.inputValue30?:"",
                findViewById<KeyInput30Layout>(R.id.businessAdd_detailAddress)?.inputValue30?:"",
                findViewById<KeyInput30Layout>(R.id.businessAdd_userName)?.inputValue30?:"")
        }
        findViewById<View>(R.id.businessAdd_address)?.setOnClickListener {
            hideInput()
            // Before the tree has loaded, or after a failed load, the picker is not opened and a
            // toast is shown instead.
            if (isLoad){
                showCitySelectDialog()
            }else{
                showToast("正在处理省市区数据")
            }
        }
    }

    private fun postCreateBusiness(name:String,phone:String,service:String,address:String,userName:String){
        showProgressDialog("数据提交中")
        launch(Dispatchers.Main) {
            try {
                // The current ids are copied in; they may be null if no address was ever stored or
                // picked.
                postData.accountName  = userName
                postData.address = address
                postData.cityId  = cityId
                postData.custmerServiceHotline = service
                postData.districtId = districtId
                postData.name = name
                postData.provinceId = provinceId
                postData.telephone = phone
                val bean:AboutUsBean = Retrofit2UtilsKT.homeDataHaHa.postRiRiApi(
                    Retrofit2UtilsKT.headerMap,
                    Retrofit2UtilsKT.getBusinessMap("put", "mall/merchant/${id}"),
                    postData.toJson()).awaitRiRiXian(
                    AboutUsBean::class.java
                )
                // The dialog is dismissed before the codes are checked, so every reply path leaves
                // it closed.
                dismissProgressDialog()
                if (bean.code=="0"){
                    if (bean.data.error=="0"){
                        showToast("操作成功")
                        // Posts the event "1" under the tag "refreshBusinessList" for any
                        // subscriber of that tag, then closes this screen.
                        RxBus.get().post("refreshBusinessList", "1")
                        finish()
                    }else{
                        showToast(bean.data.message)
                    }
                }else{
                    showToast(bean.msg)
                }
            }catch (e:Exception){
                if (e is CancellationException) throw e
                showToast("请求失败,请重试$e")
                dismissProgressDialog()
            }
        }
    }

    private fun showCitySelectDialog(){
        // The config is rebuilt from the current cityData on each open, with no wrap-around on any
        // of the three wheels.
        val config = CustomConfig.Builder()
            .title("选择城市")
            .confirmText("确认")
            .cancelText("关闭")
            .setCityData(cityData)
            .provinceCyclic(false)
            .cityCyclic(false)
            .districtCyclic(false)
            .build()
        // Each open replaces the listener, so only the latest one handles a selection.
        mCityPicker?.setCustomConfig(config)
        mCityPicker?.setOnCustomCityPickerItemClickListener(object :OnCustomCityPickerItemClickListener(){
            @SuppressLint("SetTextI18n")
            override fun onSelected(province: CustomCityData?, city: CustomCityData?, district: CustomCityData?) {
                super.onSelected(province, city, district)
                // Null choices clear the matching id, and their names add nothing to the shown
                // text.
                provinceId = province?.id
                cityId = city?.id
                districtId = district?.id
                findViewById<View>(R.id.businessAdd_address)?.findViewById<TextView>(R.id.valueSelect30)?.text = "${province?.name ?: ""}${city?.name ?: ""}${district?.name ?: ""}"
            }
        })
        mCityPicker?.showCityPicker()
    }

    private fun init(){
        // A single picker instance is created here and reused by every showCitySelectDialog call.
        mCityPicker = CustomCityPicker(this)
        findViewById<TextView>(R.id.mTvTitle)?.setMarginTopStatusBarHeight()
        findViewById<TextView>(R.id.mTvTitle)?.text = "编辑商家"
        findViewById<TextView>(R.id.tvRightBtn)?.visibleView()
        findViewById<TextView>(R.id.tvRightBtn)?.setTextColor(R.color.FF2964E9.parseColor(this))
        findViewById<TextView>(R.id.tvRightBtn)?.text = "保存"
        // Both phone fields get the phone keyboard; the other fields keep their default input
        // type.
        findViewById<KeyInput30Layout>(R.id.businessAdd_phone)?.setInputType(InputType.TYPE_CLASS_PHONE)
        findViewById<KeyInput30Layout>(R.id.businessAdd_service)?.setInputType(InputType.TYPE_CLASS_PHONE)
        findViewById<View>(R.id.businessAdd_address)?.findViewById<TextView>(R.id.keySelect30)?.text = "地址"
    }

    /**
     * Supplies the layout to BaseActivity, and every view id looked up above comes from it.
     */
    override fun getViewLayoutId(): Int = R.layout.activity_business_create
}
