/*
 * Shows the signed-in user's profile, lets them change avatar, nickname, sex and region, and sends
 * the changes to the server. initViews sets up the city picker and album library, then getData
 * fetches the profile and setData fills the views. Clicks open pickers that write straight into
 * the TextViews, and postEditInfo later reads them back. Picking an avatar compresses it with
 * Luban, uploads it through upLoadAva, and stores the returned relative path in avaPath, which is
 * then sent as "icon". Every request treats code "0" with data.error "0" as success, "1001" as an
 * auth failure and "1002" as a refreshed token.
 */
package com.dralarix.sys.ui.main.business.account

import android.os.Environment
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.hwangjr.rxbus.RxBus
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.User_Edit_Bean
import com.dralarix.sys.data.bean.UserInfoBean
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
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
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class EditUserInfoActivity : BaseActivity() {
    /**
     * Profile from the last successful fetch. It stays null until getData succeeds, and setData
     * reads every field through it.
     */
    private var data: UserInfoBean.DataBean? = null

    /**
     * Relative avatar path sent as "icon". It is seeded from the fetched profile and replaced
     * after each successful upload; the stored "FileUrl" prefix is added only when the image is
     * displayed.
     */
    var avaPath = ""
    /**
     * The sex picker returns an index into this list, and the chosen entry's text is what
     * postEditInfo later sends as "sex".
     */
    val sexList = mutableListOf("男", "女")
    /**
     * Created once per activity. init must call init(this) before showCityPicker is used, and the
     * config and listener are set again on each open.
     */
    val mCityPicker = CityPickerView()

    override fun getViewLayoutId(): Int {
        return R.layout.activity_edit_user_info
    }

    override fun initViews() {
        // init triggers the profile fetch, and initClick wires the controls. Clicks can arrive
        // before the fetch returns, in which case the fields are still empty.
        init()
        initClick()
    }

    private fun init() {
        findViewById<TextView>(R.id.mTvTitle)?.setMarginTopStatusBarHeight()
        findViewById<TextView>(R.id.mTvTitle)?.text = "修改个人信息"
        mCityPicker.init(this)
        // The album library is configured here so the avatar click can open the picker.
        Album.initialize(
            AlbumConfig.newBuilder(this)
                .setAlbumLoader(MediaLoader())
                .setLocale(Locale.getDefault())
                .build()
        )
        getData()
    }

    private fun getData() {
        showProgressDialog("信息获取中")
        // Launched on the main dispatcher, so await suspends without blocking and the view updates
        // after it run on the UI thread.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                var call = Retrofit2UtilsKT.homeData.getUserInfo(Retrofit2UtilsKT.headerMap)
                // If the response is not a UserInfoBean, the cast throws and the catch block shows
                // the network-failure toast.
                val msg = call.await() as UserInfoBean
                dismissProgressDialog()
                when (msg.code) {
                    "0" -> {
                        if (msg.data?.error == "0") {
                            data = msg.data
                            setData()
                        } else {
                            showToast(msg.data?.message)
                        }
                    }
                    "1001" -> {
                        showToast("验证失败,请重新登录")
                        startLoginActivity()
                    }
                    "1002" -> {
                        // token was refreshed, retry with the new one
                        saveNewToken(msg.token)
                        // The retry calls getData again, which reopens the progress dialog and
                        // repeats the request with the saved token; there is no retry count.
                        getData()
                    }
                    else -> {
                        showToast(msg.msg)
                    }
                }
            } catch (e: Exception) {
                showToast("网络请求失败")
                dismissProgressDialog()
            }
        }
    }

    private fun setData() {
        avaPath = data?.icon ?: ""
        findViewById<CircleImageView>(R.id.editUser_ava)?.let {
            // The image URL is the stored "FileUrl" prefix followed by the relative path, so a
            // path of "a.jpg" loads prefix + "a.jpg".
            Glide.with(this)
                .load(KlodUtils.getMMKVString("FileUrl", "") + avaPath)
                .apply(RequestOptions.placeholderOf(R.drawable.zqz_icon))
                .into(it)
        }
        findViewById<TextView>(R.id.editUser_phone)?.text = data?.mobile
        findViewById<TextView>(R.id.editUser_sex)?.text = data?.sex
        findViewById<TextView>(R.id.editUser_address)?.text = data?.city
        // A null nickname becomes an empty string, which postEditInfo's check would then reject.
        findViewById<EditText>(R.id.editUser_name)?.setText(data?.nickname ?: "")
    }

    private fun initClick() {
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
            // multipleChoice is limited by selectCount(1), so result holds at most one image and
            // result[0] is the pick.
            Album.image(this)
                .multipleChoice()
                .camera(true)
                .columnCount(3)
                .selectCount(1)
                .onResult { result ->
                    if (result.isNotEmpty()) {
                        eiditAva(result[0].path)
                    }
                }
                .onCancel {
                }
                .start()
        }
    }

    fun postEditInfo() {
        // Only the name and the region are checked; sex is sent as whatever the TextView holds,
        // possibly empty.
        if (findViewById<EditText>(R.id.editUser_name)?.text.toString().isEmpty()) {
            showToast("用户名不能空")
            return
        }
        if (findViewById<TextView>(R.id.editUser_address)?.text.toString().isEmpty()) {
            showToast("地区不能空")
            return
        }
        showProgressDialog("上传中")
        val map = mutableMapOf<String, String>()
        // If no new avatar was uploaded, the path loaded from the profile is sent back unchanged.
        map["icon"] = avaPath
        map["nickname"] = findViewById<EditText>(R.id.editUser_name)?.text.toString()
        map["sex"] = findViewById<TextView>(R.id.editUser_sex)?.text.toString()
        map["city"] = findViewById<TextView>(R.id.editUser_address)?.text.toString()
        GlobalScope.launch(Dispatchers.Main) {
            try {
                var call = Retrofit2UtilsKT.homeData.editUserInfo(Retrofit2UtilsKT.headerMap, map)
                val msg = call.await() as User_Edit_Bean
                dismissProgressDialog()
                when (msg.code) {
                    "0" -> {
                        if (msg.data?.error == "0") {
                            showToast("修改成功")
                            // Posts the "homeGetMyUserInfo" event so subscribers can reload the
                            // profile. It is sent before finish() closes this screen.
                            RxBus.get()
                                .post("homeGetMyUserInfo", "1")
                            finish()
                        } else {
                            showToast(msg.data?.message)
                        }
                    }
                    "1001" -> {
                        showToast("验证失败,请重新登录")
                        startLoginActivity()
                    }
                    "1002" -> {
                        // token was refreshed, retry with the new one
                        saveNewToken(msg.token)
                        // The retry rebuilds the map from the current views, so edits made
                        // meanwhile are included.
                        postEditInfo()
                    }
                    else -> {
                        showToast(msg.msg)
                    }
                }
            } catch (e: Exception) {
                dismissProgressDialog()
                showToast("网络请求失败${e}")
            }
        }
    }

    private fun showSexSelectDialog() {
        val pvOptions =
            OptionsPickerBuilder(this) { options1, option2, options3, v ->
                val tx = sexList[options1]
                findViewById<TextView>(R.id.editUser_sex)?.text = tx
            }
                .build<String>()

        pvOptions.setPicker(sexList)
        pvOptions.show()
    }


    private fun showCitySelectDialog() {
        // The picker opens with this province, city and district preselected. Cyclic scrolling is
        // off on all three wheels.
        val cityConfig = CityConfig.Builder().title("选择城市")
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

        mCityPicker.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(
                province: ProvinceBean?,
                city: CityBean?,
                district: DistrictBean?
            ) {
                // The three names are joined with no separator into one region string, which is
                // sent later as "city".
                findViewById<TextView>(R.id.editUser_address)?.text =
                    "${province?.name}${city?.name}${district?.name}"
            }

            override fun onCancel() {}
        })
        mCityPicker.showCityPicker()
    }

    private fun eiditAva(path: String) {
        showProgressDialog("上传中")
        val file = File(path)
        // Luban skips compressing files under 100 KB, writes its output to the app's external
        // pictures directory, and keeps transparency because of setFocusAlpha.
        Luban.with(this)
            .load(file)
            .ignoreBy(100)
            .setTargetDir(getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath)
            .setFocusAlpha(true)
            // skip gifs, they are uploaded uncompressed
            .filter { path ->
                !TextUtils.isEmpty(path)
                        && !path.lowercase(Locale.ROOT).endsWith(".gif")
            }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}
                // Here file is the callback's parameter, which is the compressed result.
                override fun onSuccess(file: File) {
                    upLoadAva(file)
                }

                // compression failed, upload the original file instead
                override fun onError(e: Throwable?) {
                    // onError has no file parameter, so this file is the outer val holding the
                    // path the user picked.
                    upLoadAva(file)
                }
            })
            .launch()
    }


    private fun upLoadAva(file: File) {
        // The file is sent as a form part named "image" with the fixed file name "avatar.jpg",
        // whatever its real format.
        val builder: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        val fileBody: RequestBody = RequestBody.create(
            MediaType.parse("multipart/form-data"),
            file
        )
        builder.addFormDataPart("image", "avatar.jpg", fileBody)
        // Only the part list is passed on; updateTx receives it along with the auth headers.
        val parts = builder.build().parts()

        GlobalScope.launch(Dispatchers.Main) {
            try {
                var call = Retrofit2UtilsKT.homeData.updateTx(Retrofit2UtilsKT.headerMap, parts)
                val msg = call.await() as User_Edit_Bean
                dismissProgressDialog()
                when (msg.code) {
                    "0" -> {
                        // When code is "0" but error is not "0", the dialog closes and nothing
                        // else happens, so the avatar is left as it was.
                        if (msg.data.error == "0") {
                            // src is a relative path; avaPath then feeds both the display and the
                            // "icon" field.
                            avaPath = msg.data?.src ?: ""
                            setAvaImg(avaPath)
                        }
                    }
                    "1001" -> {
                        showToast("验证失败,请重新登录")
                        startLoginActivity()
                    }
                    "1002" -> {
                        // Unlike the other two requests, this one does not retry after a token
                        // refresh, so the user must pick the image again.
                        saveNewToken(msg.token)
                        showToast("口令过期,请重试")
                    }
                    else -> {
                        showToast(msg.msg)
                    }
                }
            } catch (e: Exception) {
                dismissProgressDialog()
                showToast("上传失败$e")
            }
        }
    }

    /**
     * Uses the same prefix-plus-path URL and placeholder as setData, so a freshly uploaded avatar
     * shows the same way as a fetched one.
     */
    fun setAvaImg(src: String) {
        findViewById<CircleImageView>(R.id.editUser_ava)?.let {
            Glide.with(this)
                .load(KlodUtils.getMMKVString("FileUrl", "") + src)
                .apply(RequestOptions.placeholderOf(R.drawable.zqz_icon))
                .into(it)
        }
    }

}
