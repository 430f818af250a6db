/*
 * Screen for adding a new address or editing or deleting an existing one, depending on the boolean
 * "isEdit" intent extra. In edit mode, setData fills the form and id_2 from the "data" extra; the
 * region picker later overwrites cityList and the region label. Saving validates the four fields,
 * then posts the form map and cityList. Saving and deleting each show a progress dialog, suspend
 * on a Retrofit call on the main dispatcher, and branch on the response code.
 */
package com.dralarix.sys.ui.main.me.account.address

import android.content.DialogInterface
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.hjq.widget.view.SwitchButton
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.AboutUsBean
import com.dralarix.sys.data.bean.AddressBean
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.dralarix.sys.utils.visibleView
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.citywheel.CityConfig
import com.lljjcoder.style.citypickerview.CityPickerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class AddAddressActivity : BaseActivity() {

    /**
     * Read once in init; decides whether the delete button shows, which success toast appears and
     * whether id_2 or "0" is sent as address_id.
     */
    private var isEdit: Boolean = false
    /**
     * Holds province, city and district names in that order; sent as its own argument to
     * postAddAddress. setData replaces it with the bean's list.
     */
    private var cityList: MutableList<String> = mutableListOf()
    /**
     * Must get init(this) in init before showCityPicker is called.
     */
    val mCityPicker = CityPickerView()
    override fun getViewLayoutId(): Int {
        return R.layout.activity_address_add
    }

    override fun initViews() {
        init()
        initClick()
    }

    private fun initClick() {
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            finish()
        }
        // Checks name, phone, region label and detailed address in that order; the first empty one
        // shows its toast and stops. The region check reads the label text, not cityList.
        findViewById<TextView>(R.id.address_add_btn)?.setOnClickListener {
            val name = findViewById<EditText>(R.id.address_add_name).text?.toString()
            if (name.isNullOrEmpty()) {
                showToast("姓名不能空")
                return@setOnClickListener
            }
            val phone = findViewById<EditText>(R.id.address_add_phone).text?.toString()
            if (phone.isNullOrEmpty()) {
                showToast("手机号不能空")
                return@setOnClickListener
            }
            val city = findViewById<TextView>(R.id.address_add_selectTv).text?.toString()
            if (city.isNullOrEmpty()) {
                showToast("地区不能空")
                return@setOnClickListener
            }
            val address = findViewById<EditText>(R.id.address_add_address).text?.toString()
            if (address.isNullOrEmpty()) {
                showToast("详细地址不能空")
                return@setOnClickListener
            }
            postAddAddress()
        }
        // The button is only made visible in edit mode; deletion runs only after the positive
        // button of the confirmation dialog.
        findViewById<TextView>(R.id.tvRightBtn)?.setOnClickListener {
            val listener= DialogInterface.OnClickListener { dialog, which ->
                postDeleteAddress()
                dialog.dismiss()
            }
            val  builder= AlertDialog.Builder(this)
            builder.setTitle("提示")
            builder.setMessage("确定要删除该地址吗")
            builder.setPositiveButton("确定",listener)
            builder.setNegativeButton("取消") { dialog, which -> dialog.dismiss() }
            builder.create().show()

        }
        findViewById<ConstraintLayout>(R.id.address_add_selectCl)?.setOnClickListener {
            hideInput()
            showCitySelectDialog()
        }
        // Flips the checked state on each click; postAddAddress reads it as the "default" value.
        findViewById<SwitchButton>(R.id.address_add_default)?.setOnClickListener {
            findViewById<SwitchButton>(R.id.address_add_default).isChecked = !findViewById<SwitchButton>(
                R.id.address_add_default
            ).isChecked()
        }
    }

    /**
     * Builds a fresh config on every open, with a fixed province, city and district preselected
     * and no wheel wrapping around.
     */
    private fun showCitySelectDialog() {
        val config = CityConfig.Builder()
            .title("选择城市") //标题
            .confirmText("确认") //确认按钮文字
            .cancelText("关闭") //取消按钮文字
                .province("浙江省")
                .city("金华市")
                .district("义乌市")
                .provinceCyclic(false) //省份滚轮是否可以循环滚动
                .cityCyclic(false) //城市滚轮是否可以循环滚动
                .districtCyclic(false) //区县滚轮是否循环滚动
            .build()
        mCityPicker.setConfig(config)

        //设置回调
        mCityPicker.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(
                province: ProvinceBean?,
                city: CityBean?,
                district: DistrictBean?
            ) {
                // Clearing first keeps exactly three entries; a null name is stored as a single
                // space, so choosing only a province gives [name, " ", " "].
                cityList.clear()
                cityList.add(province?.name ?: " ")
                cityList.add(city?.name ?: " ")
                cityList.add(district?.name ?: " ")
                // Names are joined with no separator, the same format setData builds from a saved
                // list.
                findViewById<TextView>(R.id.address_add_selectTv)?.text =
                    province?.name+city?.name+district?.name
            }

            override fun onCancel() {
            }
        })
        //显示
        mCityPicker.showCityPicker()

    }

    /**
     * Deletes the address whose id is id_2. In edit mode setData has already set it.
     */
    private fun postDeleteAddress()  {
        showProgressDialog("删除中")
        //开启协程
        launch(Dispatchers.Main) {
            try {
                //建造参数
                val mutableMapOf = mutableMapOf<String, String>()
                //得到接口
                val homeData = Retrofit2UtilsKT.getHomeData()
                mutableMapOf.put("address_id", id_2)
                // Suspends until the response arrives; a thrown error goes to the catch block
                // below.
                val line = await<AboutUsBean>(homeData.postDelAddress(Retrofit2UtilsKT.headerMap, mutableMapOf))
                //关闭dialog
                dismissProgressDialog()
                // "0" means the request was handled, but data.error must also be "0" for success;
                // otherwise data.message is shown and the screen stays open.
                when (line.code) {
                    "0" -> {
                        if (line.data?.error == "0") {
                            showToast("删除成功")
                            finish()
                        } else {
                            showToast(line.data?.message)
                        }
                    }
                    "1001" -> {
                        showToast("验证失败,请重新登录")
                        startLoginActivity()
                    }
                    "1002" -> {
                        // The new token is saved but the request is not resent; the user must tap
                        // again.
                        saveNewToken(line.token)
                        showToast("请重试")
                    }
                    else -> {
                        showToast(line.msg)
                    }
                }
            } catch (e: Exception) {
                // Rethrows cancellation so the coroutine can stop. In that path the progress
                // dialog is not dismissed and no toast appears.
                if (e is CancellationException) throw e
                dismissProgressDialog()
                showToast("请求失败,请重试$e")
                //请求失败
            }
        }

    }

    /**
     * Sends the add or edit request with the current field values; the response handling matches
     * postDeleteAddress.
     */
    private fun postAddAddress() {
        showProgressDialog("上传中")
        //开启协程
        launch(Dispatchers.Main) {
            try {
                //建造参数
                val mutableMapOf = mutableMapOf<String, String>()
                //得到接口
                val homeData = Retrofit2UtilsKT.getHomeData()

                mutableMapOf["name"] = findViewById<EditText>(R.id.address_add_name)?.text.toString()
                mutableMapOf["mobile"] = findViewById<EditText>(R.id.address_add_phone)?.text.toString()
                mutableMapOf["address"] = findViewById<EditText>(R.id.address_add_address)?.text.toString()
                // Any state other than checked, including a missing view, sends "0".
                mutableMapOf["default"] = if(findViewById<SwitchButton>(R.id.address_add_default)?.isChecked==true)"1" else "0"
                // An address_id of "0" marks a new address; in edit mode the loaded id is sent.
                mutableMapOf["address_id"] = if(isEdit)id_2 else "0"

                // cityList goes as a separate argument from the field map, so the region comes
                // from the last picker choice or the loaded address, not from the label text.
                val line = await<AboutUsBean>(
                    homeData.postAddAddress(
                        Retrofit2UtilsKT.headerMap,
                        cityList,
                        mutableMapOf
                    )
                )
                //关闭dialog
                dismissProgressDialog()
                when (line.code) {
                    "0" -> {
                        if (line.data?.error == "0") {
                            showToast(if(isEdit)"编辑成功" else "添加成功")
                            finish()
                        } else {
                            showToast(line.data?.message)
                        }
                    }
                    "1001" -> {
                        showToast("验证失败,请重新登录")
                        startLoginActivity()
                    }
                    "1002" -> {
                        saveNewToken(line.token)
                        showToast("请重试")
                    }
                    else -> {
                        showToast(line.msg)
                    }
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                dismissProgressDialog()
                showToast("请求失败,请重试$e")
               //请求失败
            }
        }

    }

    /**
     * Stays "0" unless setData loads an address; a null id from the bean also becomes "0".
     */
    private var id_2: String = "0"
    /**
     * The title is always set to the add text, even in edit mode; edit mode only adds the delete
     * button and loads the data.
     */
    private fun init() {
        //地址初始化
        mCityPicker.init(this)
        findViewById<TextView>(R.id.mTvTitle)?.let { setMarginTopStatusBarHeight(it) }
        findViewById<TextView>(R.id.mTvTitle)?.text = "新增地址"
        isEdit = intent.getBooleanExtra("isEdit",false)
        if(isEdit){
            findViewById<TextView>(R.id.tvRightBtn)?.let { visibleView(it) }
            findViewById<TextView>(R.id.tvRightBtn)?.text = "删除"
          setData()
        }
    }

    private fun setData() {
        // Needs the "data" extra in edit mode; without it the cast to a non-null type throws.
        val data = intent.getSerializableExtra("data") as AddressBean.DataBean.ListBean
        id_2 = data.id ?: "0"
        findViewById<SwitchButton>(R.id.address_add_default).isChecked= data.defaultX=="1"
        findViewById<EditText>(R.id.address_add_name)?.setText(data.name)
        findViewById<EditText>(R.id.address_add_phone)?.setText(data.mobile)
        findViewById<EditText>(R.id.address_add_address)?.setText(data.address)
        // Reuses the bean's list, so a later picker selection clears and refills that same list.
        cityList = data.city
        // Joins the saved region parts with no separator, e.g. ["A省", "B市", "C区"] becomes
        // "A省B市C区", matching the picker's label.
        var city = ""
        data.city?.forEach {
            city +=it
        }
        findViewById<TextView>(R.id.address_add_selectTv)?.text =	city

    }

}
