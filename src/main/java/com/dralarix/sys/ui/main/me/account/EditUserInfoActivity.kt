/*
 * Loads the signed-in user's profile from the server, shows it in this screen's views, lets the
 * user change avatar, nickname, sex and region, then posts the edits back. initViews calls init,
 * which sets up the title, the city picker and Album, then starts getData; setData fills the views
 * and addressBean. The pickers write into the views and addressBean. A picked avatar goes through
 * eiditAva (Luban compression) to upLoadAva, which stores the returned path in avaPath.
 * postEditInfo then sends the nickname and sex read from the views, together with avaPath and
 * addressBean, and each request handles the codes "1001", "1002" and "0" the same way.
 */
package com.dralarix.sys.ui.main.me.account

import android.os.Environment
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.AddressPostBean
import com.dralarix.sys.data.bean.UserInfoBean
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.fromJson
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.dralarix.sys.utils.toJson
import com.dralarix.sys.view.CircleImageView
import com.dralarix.sys.view.MediaLoader
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.citywheel.CityConfig
import com.lljjcoder.style.citypickerview.CityPickerView
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.AlbumConfig

import java.io.File
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import top.zibin.luban.CompressionPredicate
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class EditUserInfoActivity : BaseActivity() {
    /**
     * Last profile accepted by getData; it stays null until a response with code "0" and data
     * error "0" arrives.
     */
    private var data: UserInfoBean.DataBean? = null
    /**
     * Relative avatar path. It is shown with the "FileUrl" prefix and sent as "icon". It stays
     * empty until setData runs, and a successful upload replaces it.
     */
    var avaPath = ""
    /**
     * Single-column options for the sex picker; the picker's first index selects the entry written
     * to editUser_sex.
     */
    val sexList: MutableList<String> = mutableListOf<String>("男", "女")
    /**
     * Must be initialised with this activity, as init does, before showCitySelectDialog calls
     * showCityPicker.
     */
    val mCityPicker = CityPickerView()
    /**
     * Sent as the "city" JSON on save. setData fills it from the loaded city, and the city
     * picker's onSelected replaces it when a region is picked.
     */
    private var addressBean = AddressPostBean("","","")

    override fun initViews() {
        // init must run before initClick's handlers are used, since the avatar click relies on
        // Album being initialised there.
        init()
        initClick()
    }

    private fun init() {
        // Both lookups use R.id.mTvTitle, so the same view gets the status-bar top margin and the
        // title text.
        val headNavTv = findViewById<TextView>(R.id.mTvTitle)
        if (headNavTv != null)
        {
            setMarginTopStatusBarHeight(headNavTv)
        }
        val mTvTitle = findViewById<TextView>(R.id.mTvTitle)
        if (mTvTitle != null)
        {
            mTvTitle.text= "修改个人信息"
        }
        mCityPicker.init(this)
        Album.initialize(
            AlbumConfig.newBuilder(this)
                .setAlbumLoader(MediaLoader()).setLocale(Locale.getDefault())
                .build()
        )
        getData()
    }

    private fun getData() {
        // The dialog opened here is closed in every path of the coroutine, either right after
        // await returns or in the catch.
        showProgressDialog("信息获取中")
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val result = await(Retrofit2UtilsKT.homeData.getUserInfo(Retrofit2UtilsKT.headerMap))
                // Dismissing before the branch matters for "1002": the recursive getData opens a
                // fresh dialog, so none is left stacked.
                dismissProgressDialog()
                when (result.code) {
                    "1001" -> {
                        showToast("验证失败,请重新登录")
                        startLoginActivity()
                    }
                    "1002" -> {
                        // Saves the refreshed token and repeats the whole fetch; this recurses for
                        // as long as the server keeps answering "1002".
                        saveNewToken(result.token)
                        getData()
                    }
                    "0" -> {
                        // Code "0" alone is not enough; the nested error must also be "0",
                        // otherwise only the nested message is shown and the views keep their
                        // previous contents.
                        if(result.data?.error == "0"){//无登陆异常
                            data = result.data
                            setData()
                        }else{
                            showToast(result.data?.message)
                        }
                    }
                    else -> showToast(result.msg)
                }
            }catch (e:Exception){
                // Catches any failure from await or from the handling above, including exceptions
                // thrown inside setData.
                showToast("网络请求失败")
                dismissProgressDialog()
            }
        }
    }

    private fun setData() {
        avaPath = data?.icon ?:""
        findViewById<CircleImageView>(R.id.editUser_ava)?.let {
            // The stored "FileUrl" string is prepended to the relative icon path; for example,
            // prefix "P/" and icon "a.png" load "P/a.png". The drawable is shown while loading.
            Glide.with(this).load(KlodUtils.getMMKVString("FileUrl","") +avaPath)
                .apply(RequestOptions.placeholderOf(R.drawable.zqz_icon))
                .into(it)
        }
        findViewById<TextView>(R.id.editUser_phone)?.let {
            it.text = data?.mobile
        }
        findViewById<TextView>(R.id.editUser_sex)?.let {
            it.text = data?.sex
        }
        try {
            // city arrives as a JSON string. If it is null, cityBean stays null, addressBean keeps
            // its current value and the address text becomes empty. If parsing throws, the address
            // view is left unchanged, and the nickname below is still set because it sits outside
            // this try.
            var cityBean : AddressPostBean? = null
            data?.city?.let {
                cityBean = fromJson(it,AddressPostBean::class.java)
            }
            cityBean?.let { addressBean = it }
            findViewById<TextView>(R.id.editUser_address)?.let {
                // Missing parts become empty strings; province "A", no city and area "C" show as
                // "AC".
                it.text = "${cityBean?.province?:""}${cityBean?.city?:""}${cityBean?.area?:""}"
            }
        }catch (e:Exception){

        }
        findViewById<EditText>(R.id.editUser_name)?.let {
            it.setText(data?.nickname?:"")
        }
    }

    private fun initClick(){
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            finish()
        }
        findViewById<ConstraintLayout>(R.id.editUser_sex_select_cl)?.setOnClickListener {
            showSexSelectDialog()
        }
        findViewById<ConstraintLayout>(R.id.editUser_address_select_cl)?.setOnClickListener {
            showCitySelectDialog()
        }
        findViewById<TextView>(R.id.editUser_btn)?.setOnClickListener {
            postEditInfo()
        }
        findViewById<CircleImageView>(R.id.editUser_ava)?.setOnClickListener {
            // selectCount(1) limits the pick to one image, so only list[0] is ever passed on.
            Album.image(this) // 选择图片。
                .multipleChoice()
                .camera(true)
                .columnCount(3) // 相册展示列数
                .selectCount(1) // 选择数量
                .onResult {list->
                    if(list.isNotEmpty()){
                        eiditAva(list[0].path)
                    }
                }
                .onCancel { // 用户取消了操作。
                }.start()
        }
    }

    fun postEditInfo(){
        val nickname = findViewById<EditText>(R.id.editUser_name)
        // Validation reads the views, not data or addressBean; a region shown in the address text
        // is enough, even if it came from the server.
        if(nickname?.text.toString().isEmpty()){
            showToast("用户名不能空")
            return
        }
        val address = findViewById<TextView>(R.id.editUser_address)
        if(address?.text.toString().isEmpty()){
            showToast("地区不能空")
            return
        }
        showProgressDialog("上传中")
        val nickname_str = nickname?.text.toString()
        val sex = findViewById<TextView>(R.id.editUser_sex)
        val sex_str = sex?.text.toString()
        // city is sent as the JSON of addressBean and icon as the current avaPath, so a freshly
        // uploaded avatar is only saved to the profile here.
        val map: MutableMap<String, String> = mutableMapOf<String, String>("icon" to avaPath,"nickname" to nickname_str,"sex" to sex_str,
            "city" to toJson(addressBean))
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val result = await(Retrofit2UtilsKT.homeData.editUserInfo(Retrofit2UtilsKT.headerMap,map))
                dismissProgressDialog()
                when (result.code) {
                    "1001" -> {
                        showToast("验证失败,请重新登录")
                        startLoginActivity()
                    }
                    "1002" -> {
                        saveNewToken(result.token)
                        // Retries the whole method, which re-reads the views and opens the
                        // progress dialog again.
                        postEditInfo()
                    }
                    "0" -> {
                        if(result.data?.error == "0"){//无登陆异常
                            showToast("修改成功")
                            // The activity closes only on full success; any other outcome keeps
                            // the screen open with the entered values intact.
                            finish()
                        }else{
                            showToast(result.data?.message)
                        }
                    }
                    else -> showToast(result.msg)
                }
            }catch (e:Exception){
                dismissProgressDialog()
                showToast("网络请求失败"+e)
            }
        }
    }


    private fun showSexSelectDialog(){
        // Only options1 is used because a single list is set below; the other two indexes are
        // ignored.
        val pickerView = OptionsPickerBuilder(this) { options1, option2, options3, v ->
            //返回的分别是三个级别的选中位置
            findViewById<TextView>(R.id.editUser_sex)?.text = sexList[options1]
        }.build<String>()
        pickerView.setPicker(sexList)
        pickerView.show()
    }
    private fun showCitySelectDialog(){
        //设置属性
        val cityConfig = CityConfig.Builder()
            .title("选择城市")
            .confirmText("确认")
            .cancelText("关闭")
            .province("浙江省")
            .city("金华市")
            .district("义乌市")
            .provinceCyclic(false)
            .cityCyclic(false)
            .districtCyclic(false)
            .build()
        mCityPicker.setConfig(cityConfig)
        //监听选择点击事件及返回结果
        mCityPicker.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(
                province: ProvinceBean?,
                city: CityBean?,
                district: DistrictBean?
            ) {
                findViewById<TextView>(R.id.editUser_address)?.let {
                    it.text = "${province?.name}${city?.name}${district?.name}"
                }
                // addressBean changes only on confirm; onCancel leaves both it and the address
                // text as they were.
                addressBean = AddressPostBean(province?.name?:"",city?.name?:"",district?.name?:"")
            }
            override fun onCancel() {}
        })
        //显示
        mCityPicker.showCityPicker()
    }

    /**
     * 压缩上传头像
     *
     * @param path 图片路径
     */
    private fun eiditAva(path: String) {
        // This dialog is dismissed by upLoadAva once the upload finishes or fails, not by the
        // compression step.
        showProgressDialog("上传中")
        val file: File = File(path)
        // Files no larger than the ignoreBy threshold are passed through uncompressed, and the
        // output goes to the app's external Pictures directory.
        Luban.with(this)
            .load(file) // 传人要压缩的图片
            .ignoreBy(100) // 忽略不压缩图片的大小
            .setTargetDir(
                getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath
            ) // 设置压缩后文件存储位置
            .setFocusAlpha(true) // 设置压缩过程是否保留alpha通道
            .filter(object : CompressionPredicate{
                override fun apply(path: String?): Boolean {
                    // Returns true only when a file should be compressed. "A.GIF" lowercases to
                    // "a.gif" and returns false, and an empty path returns false before the
                    // lowercase call.
                    return if (TextUtils.isEmpty(path)) false else !path?.lowercase(
                        Locale.ROOT
                    )!!.endsWith(
                        ".gif"
                    )
                }
            }) // 设置压缩规则，空路径和 gif 图片不压缩
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    //压缩开始前调用，可以在方法内启动 loading UI
                }
                // This parameter shadows the outer file, so the compressed output is what gets
                // uploaded.
                override fun onSuccess(file: File) {
                    //压缩成功后调用，返回压缩后的图片文件
                    upLoadAva(file)
                }

                // Here file refers to the outer File, so the original image is uploaded when
                // compression fails.
                override fun onError(e: Throwable) {
                    //当压缩过程出现问题时调用，上传原图
                    upLoadAva(file)
                }
            })
            .launch() //启动压缩
    }

    private fun upLoadAva(file:File){
        val builder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
        // The part is always named "image" with filename "avatar.jpg", whatever the picked file's
        // real format.
        builder.addFormDataPart(
            "image",
            "avatar.jpg",
            RequestBody.create(
                MediaType.parse("multipart/form-data"),
                file
            )
        )
        val parts = builder.build().parts()
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val result =  await(Retrofit2UtilsKT.homeData.updateTx(Retrofit2UtilsKT.headerMap,parts))
                dismissProgressDialog()
                // On success the returned src replaces avaPath and the preview is reloaded; if the
                // nested error is not "0", nothing is shown.
                if(result.code == "0"){
                    if(result.data?.error == "0"){//无登陆异常
                        avaPath = result.data?.src?:""
                        setAvaImg(avaPath)
                    }
                }else if(result.code == "1001"){
                    showToast("验证失败,请重新登录")
                    startLoginActivity()
                }else if(result.code == "1002"){
                    // Unlike getData and postEditInfo, a "1002" here only stores the token and
                    // asks the user to pick again, with no automatic retry.
                    saveNewToken(result.token)
                    showToast("口令过期,请重试")
                }else{
                    showToast(result.msg)
                }
            }catch (e:Exception){
                dismissProgressDialog()
                showToast("上传失败"+e)
            }
        }
    }

    /**
     * Uses the same "FileUrl" prefix and placeholder as setData, so an uploaded path is displayed
     * the same way as a loaded one.
     */
    fun setAvaImg(src:String){
        findViewById<CircleImageView>(R.id.editUser_ava)?.let {
            Glide.with(this).load(KlodUtils.getMMKVString("FileUrl","") +src)
                .apply(RequestOptions.placeholderOf(R.drawable.zqz_icon))
                .into(it)
        }
    }

    override fun getViewLayoutId(): Int {
        // BaseActivity inflates this layout; every findViewById in this class looks up IDs within
        // it.
        return R.layout.activity_edit_user_info
    }
}
