/*
 * Adds or edits one banner or ad entry, chosen by the isBanner extra. init fills the form from the
 * launching intent and sets up Album before any image can be picked. Picking an image runs
 * SelectImg, then postCommitImg, then upLoadImg, which uploads the file and stores the returned
 * server path in onlineUrl. postCommitAll later sends id, onlineUrl, the show toggle and the typed
 * link to the banner or ad endpoint. The show and onlineUrl fields hold the state shared between
 * loading, the click handlers and submitting.
 */
package com.dralarix.sys.ui.main.business2.ad

import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.AboutUsBean
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.view.MediaLoader
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.AlbumConfig
import java.io.File
import java.util.Locale
import kotlinx.android.synthetic.main.activity_ad_add_edit.*
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AdBannerAddActivity : BaseActivity() {

    private val isBanner by lazy { intent.getBooleanExtra("isBanner", true) }
    /**
     * When the extra is absent the id is "0", which init treats as add mode; any other value means
     * edit mode. The same value is sent as "id" on submit.
     */
    private val id by lazy { intent.getStringExtra("id") ?: "0" }
    /**
     * An empty value means none was passed, so show keeps its false default; "1" turns it on and
     * any other non-empty value leaves it off.
     */
    private val dataIsShow by lazy { intent.getStringExtra("isShow") ?: "" }
    private val image by lazy { intent.getStringExtra("image") ?: "" }
    private val link by lazy { intent.getStringExtra("link") ?: "" }
    private var show = false

    /**
     * Server-relative image path sent as "image". In edit mode it starts as the intent image and
     * is replaced after each successful upload; if neither happens it is submitted empty.
     */
    private var onlineUrl = ""

    override fun getViewLayoutId(): Int = R.layout.activity_ad_add_edit

    override fun initViews() {
        init()
        initClick()
    }

    // Pick a single image (camera allowed) and upload it
    private fun SelectImg() {
        // multipleChoice is combined with selectCount(1), so at most one image comes back and only
        // it[0] is used.
        Album.image(this)
            .multipleChoice()
            .camera(true)
            .columnCount(3)
            .selectCount(1)
            .onResult {
                if (it.isNotEmpty()) {
                    val path = it[0].path
                    Log.e("AdBannerAddActivity", path)
                    postCommitImg(path)
                }
            }
            .onCancel { }
            .start()
    }

    private fun initClick() {
        ivBack?.setOnClickListener { finish() }
        cl1?.setOnClickListener { SelectImg() }
        save?.setOnClickListener { postCommitAll() }
        // The icon is set from the old value before show flips. If show was false, the select icon
        // appears and show becomes true.
        isShow?.setOnClickListener {
            if(show) {
                isSelect?.setImageResource(R.drawable.order_pay_noselect)
            } else {
                isSelect?.setImageResource(R.drawable.order_pay_select_logistics)
            }
            show = !show
        }
    }

    private fun postCommitAll() {
        launch {
            val map = mutableMapOf(
                "id" to id,
                "image" to onlineUrl,
                "show" to if (show) "1" else "0"
            )
            // The link is read from the input at submit time, so edits made after loading are
            // included.
            map["link"] = inputLink?.text?.toString() ?: ""

            val upLoad: AboutUsBean
            // Network or parsing failures end the coroutine with a retry toast. The second try
            // guards reading nested fields such as data.error.
            try {
                upLoad = if (isBanner) {
                    Retrofit2UtilsKT.homeDataDealer.upLoadBanner(businessToken, map).await()
                } else Retrofit2UtilsKT.homeDataDealer.upLoadAd(businessToken, map).await()

            } catch (e: Exception) {
                showToast("请求失败,请重试")
                return@launch
            }
            try {
                // The activity closes only when both code and data.error are "0"; otherwise the
                // server's message is shown and the form stays open.
                if (upLoad.code == "0") {
                   if(upLoad.data.error == "0"){
                       showToast("操作成功")
                       finish()
                   } else {
                       showToast(upLoad.data.message)
                   }
                } else {
                   showToast(upLoad.msg)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试")
                return@launch
            }
        }
    }

    private fun postCommitImg(path: String) {
        val file = File(path)
        upLoadImg(file)
    }

    private fun upLoadImg(file: File) {
        showProgressDialog("正在上传")

        val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
        val body: RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        //"file" 是key POST请求的时候上传文件需要
        requestBody.addFormDataPart("file", if (isBanner) "banner.png" else "ad.png", body)
        val parts = requestBody.build().parts()

        launch {

            val upLoad: AboutUsBean
            try {
                upLoad = Retrofit2UtilsKT.homeDataDealer.upLoadAdImg(businessToken, parts).await()
            } catch (e: Exception) {
                dismissProgressDialog()
                showToast("上传失败$e")
                return@launch
            }
            try {
                // The dialog is dismissed before the codes are checked, so every branch ends with
                // it closed.
                dismissProgressDialog()

                if (upLoad.code == "0") {
                    // When data.error is not "0", nothing is shown and onlineUrl keeps its
                    // previous value.
                    if(upLoad.data.error == "0"){
                        onlineUrl = upLoad.data?.src ?: ""
                        Log.e("AdBannerAddActivity",onlineUrl)
                        setImg(onlineUrl)
                        showToast("上传成功")
                    }

                } else {
                    // Code 1001 sends the user to login. Code 1002 saves the new token and asks
                    // the user to retry; the upload itself is not repeated.
                    if (upLoad.code == "1001") {
                        showToast("验证失败,请重新登录")
                        startLoginActivity()
                    } else if (upLoad.code == "1002") {
                        saveNewToken(upLoad.token)
                        showToast("口令过期,请重试")
                    } else {
                        showToast(upLoad.msg)
                    }

                }
            } catch (e: Exception) {
                dismissProgressDialog()
                showToast("上传失败$e")
                return@launch
            }
        }
    }

    private fun setImg(onlineUrl: String) {
        imgSrc?.let {
            // Stored paths are relative: with a "FileUrl" prefix P and a path a.png, Glide loads
            // Pa.png.
            Glide.with(this).load(KlodUtils.getMMKVString("FileUrl", "") + onlineUrl)
                .apply(RequestOptions.placeholderOf(R.drawable.def_img1)).into(it)
        }
    }

    private fun init() {
        mTvTitle?.let { tv ->
            if (id == "0") {
                tv.text = if (isBanner) "添加Banner" else "添加广告"
            } else {
                tv.text = if (isBanner) "修改Banner" else "修改广告"
            }
        }
        if (dataIsShow.isNotEmpty()) {
            show = dataIsShow == "1"
            if (show) {
                isSelect?.setImageResource(R.drawable.order_pay_select_logistics)
            }
        }
        // onlineUrl is seeded here so that submitting without a new upload keeps the existing
        // image.
        if (image.isNotEmpty()) {
            onlineUrl = image
            setImg(image)
        }
        if (link.isNotEmpty()) {
            inputLink?.setText(link)
        }
        // Album is configured during initViews, before any click can reach SelectImg.
        Album.initialize(
            AlbumConfig.newBuilder(this)
                .setAlbumLoader(MediaLoader())
                .setLocale(Locale.getDefault())
                .build()
        )

    }

}
