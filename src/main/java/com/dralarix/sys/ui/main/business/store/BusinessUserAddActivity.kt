/*
 * Creates a merchant from a form. On start it fetches province, city and district data; only after
 * that succeeds does the address field open a wheel picker, whose choice fills three region ids
 * and the address label. The add button checks five text fields in order, copies them and the
 * region ids into a shared request object, and posts it as JSON. On success it sends a refresh
 * event over RxBus and closes the screen. Each server reply passes two status checks, and every
 * failure ends in a toast.
 */
package com.dralarix.sys.ui.main.business.store

import android.text.InputType
import android.widget.TextView
import com.hwangjr.rxbus.RxBus
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.AboutUsBean
import com.dralarix.sys.data.bean.BusinessCityBean
import com.dralarix.sys.data.bean.PostDataBean
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.awaitRiRiXian
import com.dralarix.sys.utils.awaitRiRiXianCity
import com.dralarix.sys.utils.parseColor
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.dralarix.sys.utils.toJson
import com.dralarix.sys.utils.visibleView
import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener
import com.lljjcoder.bean.CustomCityData
import com.lljjcoder.citywheel.CustomConfig
import com.lljjcoder.style.citycustome.CustomCityPicker
import kotlinx.android.synthetic.main.activity_business_create.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 商家 - 添加商家
 */
class BusinessUserAddActivity: BaseActivity() {
    override fun getViewLayoutId(): Int {
            return R.layout.activity_business_create
    }

    /**
     * Every field is overwritten on each submit, so a retry after a failed request sends the
     * form's current values.
     */
    private val postData = PostDataBean()
    /**
     * Stays null until init creates it; until then, calls on it through ?. are skipped.
     */
    private var mCityPicker: CustomCityPicker? = null
    private var cityData = mutableListOf<CustomCityData>()
    /**
     * The region ids stay null until the picker reports a choice, and they are sent as they are,
     * because the click handler does not check them.
     */
    private var provinceId: String? = null                  //省
    private var cityId: String? = null                      //市
    private var districtId: String? = null                  //区
    /**
     * Becomes true only after an address fetch in which both status codes are "0". Nothing in this
     * class repeats the fetch, so after a failure the address field keeps showing the wait toast.
     */
    private var isLoad = false

    /**
     * init creates the picker before anything can open it. Clicks work before the region data
     * arrive, which is why the address click checks isLoad.
     */
    override fun initViews() {
        this.init()
        this.initClick()
        this.getCityData()
    }

    //获取城市数据
    private fun getCityData() {
        this.showProgressDialog("获取省市区数据中")
        // Runs on the main thread, so the dialog and toast calls made after the suspended request
        // are UI-thread calls.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val body = Retrofit2UtilsKT.homeData.postRiRiApi(
                    Retrofit2UtilsKT.headerMap,
                    Retrofit2UtilsKT.getBusinessMap("get","address"),
                    "{}"
                )
                val data: BusinessCityBean = body.awaitRiRiXianCity(BusinessCityBean::class.java)
                this@BusinessUserAddActivity.dismissProgressDialog()
                // The outer code judges the reply envelope, whose message is msg. The inner error
                // judges the business result, whose message is data.message. Both must be "0".
                if (data.code == "0") {
                    if (data.data.error == "0") {
                        this@BusinessUserAddActivity.cityData = data.data.list
                        this@BusinessUserAddActivity.isLoad = true
                    }else{
                        this@BusinessUserAddActivity.showToast(data.data.message)
                    }
                }else{
                    this@BusinessUserAddActivity.showToast(data.msg)
                }
            } catch (e: Exception) {
                // Any exception from the request or the parsing lands here, and isLoad stays
                // false.
                this@BusinessUserAddActivity.showToast("请求失败,请重试$e")
                this@BusinessUserAddActivity.dismissProgressDialog()
            }
        }
    }

    private fun initClick() {
        this.ivBack?.setOnClickListener {
            finish()
        }

        // 以下参数均不可为空
        this.tvRightBtn?.setOnClickListener {
            // Each check returns at the first empty field, so only one toast shows. For example,
            // with a name filled in and the phone empty, only the phone prompt appears and nothing
            // is sent.
            if (this.businessAdd_name?.inputValue30.isNullOrEmpty()) return@setOnClickListener this.showToast("请输入商家名称")
            if (this.businessAdd_phone?.inputValue30.isNullOrEmpty()) return@setOnClickListener this.showToast("请输入商家电话")
            if (this.businessAdd_service?.inputValue30.isNullOrEmpty()) return@setOnClickListener this.showToast("请输入客服电话")
            if (this.businessAdd_detailAddress?.inputValue30.isNullOrEmpty()) return@setOnClickListener this.showToast("请输入详细地址")
            if (this.businessAdd_userName?.inputValue30.isNullOrEmpty()) return@setOnClickListener this.showToast("请输入账户名")
            //上传商家信息
            this.postCreateBusiness(
                this.businessAdd_name?.inputValue30?:"",
                this.businessAdd_phone?.inputValue30?:"",
                this.businessAdd_service?.inputValue30?:"",
                this.businessAdd_detailAddress?.inputValue30?:"",
                this.businessAdd_userName?.inputValue30?:""
            )
        }

        this.businessAdd_address?.setOnClickListener {
            this.hideInput()
            if (this.isLoad){
                this.showCitySelectDialog()
            }else{
                this.showToast("正在处理省市区数据")
            }
        }
    }

    //创建商家信息
    private fun postCreateBusiness(name : String,phone : String,serverPhone : String,address : String,userName : String) {
        this.showProgressDialog("数据提交中")
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // The fields are copied inside the coroutine, just before the request, so the
                // region ids read here are whatever the picker last set.
                this@BusinessUserAddActivity.postData.accountName = userName
                this@BusinessUserAddActivity.postData.address = address
                this@BusinessUserAddActivity.postData.cityId = this@BusinessUserAddActivity.cityId
                this@BusinessUserAddActivity.postData.custmerServiceHotline = serverPhone
                this@BusinessUserAddActivity.postData.districtId = this@BusinessUserAddActivity.districtId
                this@BusinessUserAddActivity.postData.name = name
                this@BusinessUserAddActivity.postData.provinceId = this@BusinessUserAddActivity.provinceId
                this@BusinessUserAddActivity.postData.telephone = phone
                val body = Retrofit2UtilsKT.homeData.postRiRiApi(
                    Retrofit2UtilsKT.headerMap,
                    Retrofit2UtilsKT.getBusinessMap("post","mall/merchant"),
                    this@BusinessUserAddActivity.postData.toJson()
                )
                val data: AboutUsBean = body.awaitRiRiXian(AboutUsBean::class.java)
                this@BusinessUserAddActivity.dismissProgressDialog()
                if (data.code == "0") {
                    if (data.data.error == "0") {
                        this@BusinessUserAddActivity.showToast("操作成功")
                        // Posts the tag refreshBusinessList with the value "1" so that subscribers
                        // can reload their merchant list before this screen finishes.
                        RxBus.get().post("refreshBusinessList","1")
                        this@BusinessUserAddActivity.finish()
                    }else{
                        this@BusinessUserAddActivity.showToast(data.data.message)
                    }
                }else{
                    this@BusinessUserAddActivity.showToast(data.msg)
                }
            } catch (e: Exception) {
                this@BusinessUserAddActivity.showToast("请求失败,请重试$e")
                this@BusinessUserAddActivity.dismissProgressDialog()
            }
        }
    }

    //展示省市区选择
    private fun showCitySelectDialog() {
        // The config is rebuilt each time the picker opens, from the current cityData. With
        // cycling off, each wheel stops at its first and last entry.
        val customConfig: CustomConfig = CustomConfig.Builder()
            .title("选择城市")
            .confirmText("确认")
            .cancelText("关闭")
            .setCityData(this.cityData)
            .provinceCyclic(false)
            .cityCyclic(false)
            .districtCyclic(false)
            .build()
        this.mCityPicker?.setCustomConfig(customConfig)
        //监听方法，获取选择结果
        this.mCityPicker?.setOnCustomCityPickerItemClickListener(object :
            OnCustomCityPickerItemClickListener() {
            override fun onSelected(
                province: CustomCityData?,
                city: CustomCityData?,
                district: CustomCityData?
            ) {
                super.onSelected(province, city, district)
                // Any level the picker passes as null clears its id, replacing an earlier choice.
                this@BusinessUserAddActivity.provinceId = province?.id
                this@BusinessUserAddActivity.cityId = city?.id
                this@BusinessUserAddActivity.districtId = district?.id
                // Joins the names with no separator and turns null parts into empty text. For
                // example, province A, city B and a null district give "AB".
                this@BusinessUserAddActivity.businessAdd_address?.findViewById<TextView?>(R.id.valueSelect30)?.text = "${province?.name ?: ""}${city?.name ?: ""}${district?.name ?: ""}"
            }
        })
        //显示
        this.mCityPicker?.showCityPicker()
    }

    private fun init(){
        this.mCityPicker = CustomCityPicker(this)
        this.mTvTitle?.setMarginTopStatusBarHeight()
        this.mTvTitle?.text = "新增商家"
        this.tvRightBtn?.visibleView()
        this.tvRightBtn?.setTextColor(R.color.FF2964E9.parseColor(this))
        this.tvRightBtn?.text = "新增"
        // Both phone fields get the phone keypad. The other fields keep the input type their own
        // layout gives them.
        this.businessAdd_phone?.setInputType(InputType.TYPE_CLASS_PHONE)
        this.businessAdd_service?.setInputType(InputType.TYPE_CLASS_PHONE)
        // Sets the key label of the compound address row. Its value text is filled later by the
        // picker.
        this.businessAdd_address?.findViewById<TextView?>(R.id.keySelect30)?.text = "地址"
    }
}
