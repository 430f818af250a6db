/*
 * Shows one person record passed in through the intent, and lets the user delete it or open a QR
 * code for binding. initViews sets up the title, wires the clicks and fills the fields, in that
 * order, and all three read the same lazily built record. Deletion posts the record id with a
 * client id stored in MMKV. On success it broadcasts a refresh event on RxBus and closes the
 * screen. A separate path unbinds by id through the generic business API and checks a nested
 * result code.
 */
package com.dralarix.sys.ui.main.business.stock.person

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.hwangjr.rxbus.RxBus
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.AboutUsBean
import com.dralarix.sys.data.bean.CodeInfoBean
import com.dralarix.sys.data.bean.PersonListBean
import com.dralarix.sys.utils.AppUtils
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.XPopupImageLoader
import com.dralarix.sys.utils.ZXingUtils
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.awaitRiRiXian
import com.dralarix.sys.utils.parseColor
import com.dralarix.sys.utils.parseDrawable
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PersonDetailActivity : BaseActivity() {

    /**
     * The record comes from the "data" serializable extra; when the extra is missing, an empty
     * bean is built instead, so later field reads never start from a null record.
     */
    private val data by lazy { (intent.getSerializableExtra("data") as PersonListBean.DataBean.ListDataBean?)?:PersonListBean.DataBean.ListDataBean() }



    override fun initViews() {
        init()
        initClick()
        setUiData()
    }

    private fun setUiData(){
        // Each detail row is a layout that reuses the child ids key and value, so every lookup is
        // scoped to its row view first; the avatar row uses keyImg67_15 and valueImg67_15 instead.
        findViewById<View>(R.id.personDetail_userId)?.apply {
            findViewById<TextView>(R.id.key)?.apply {
                text = "序号："
            }
        }
        findViewById<View>(R.id.personDetail_name)?.apply {
            findViewById<TextView>(R.id.key)?.apply {
                text = "姓名："
            }
        }
        findViewById<View>(R.id.personDetail_storeName)?.apply {
            findViewById<TextView>(R.id.key)?.apply {
                text = "门店："
            }
        }
        findViewById<View>(R.id.personDetail_bindStatus)?.apply {
            findViewById<TextView>(R.id.key)?.apply {
                text = "绑定状态："
            }
        }
        findViewById<View>(R.id.personDetail_nickName)?.apply {
            findViewById<TextView>(R.id.key)?.apply {
                text = "昵称："
            }
        }
        findViewById<View>(R.id.personDetail_phone)?.apply {
            findViewById<TextView>(R.id.key)?.apply {
                text = "电话："
            }
        }
        findViewById<View>(R.id.personDetail_ava)?.apply {
            findViewById<TextView>(R.id.keyImg67_15)?.apply {
                text = "头像："
            }
        }
        findViewById<View>(R.id.personDetail_createDate)?.apply {
            findViewById<TextView>(R.id.key)?.apply {
                text = "创建时间："
            }
        }

        // A null field shows "-" rather than leaving the cell blank.
        findViewById<View>(R.id.personDetail_userId)?.apply {
            findViewById<TextView>(R.id.value)?.apply {
                text = data.xu?:"-"
            }
        }



        findViewById<View>(R.id.personDetail_name)?.apply {
            findViewById<TextView>(R.id.value)?.apply {
                text = data.name?:"-"
            }
        }
        findViewById<View>(R.id.personDetail_storeName)?.apply {
            findViewById<TextView>(R.id.value)?.apply {
                text = data.line_name?:"-"
            }
        }
        // The bound state is an exact string match on is_bind, and any other value, null included,
        // takes the unbound branch; that branch also sets the action button to "绑定", so its label
        // agrees with what the click handler in initClick does.
        if(data.is_bind == "已绑定"){
           findViewById<View>(R.id.personDetail_bindStatus)?.apply {
               findViewById<TextView>(R.id.value)?.apply {
                   text = "已绑定"
                   setTextColor(parseColor(R.color.FF609369, this@PersonDetailActivity))
                   background = parseDrawable(R.drawable.device_status1, this@PersonDetailActivity)
               }
           }
            findViewById<TextView>(R.id.personDetail_edit)?.apply {
                text = "已绑定"
            }
        }else{
            findViewById<View>(R.id.personDetail_bindStatus)?.apply {
                findViewById<TextView>(R.id.value)?.apply {
                    text = "未绑定"
                    setTextColor(parseColor(R.color.FFF9625C, this@PersonDetailActivity))
                    background = parseDrawable(R.drawable.device_status3, this@PersonDetailActivity)
                }
            }
            findViewById<TextView>(R.id.personDetail_edit)?.apply {
                text = "绑定"
            }
        }



        findViewById<View>(R.id.personDetail_nickName)?.apply {
            findViewById<TextView>(R.id.value)?.apply {
                text = data.name?:"-"
            }
        }
        findViewById<View>(R.id.personDetail_phone)?.apply {
            findViewById<TextView>(R.id.value)?.apply {
                text = data.phone?:"-"
            }
        }

        findViewById<View>(R.id.personDetail_createDate)?.apply {
            findViewById<TextView>(R.id.value)?.apply {
                text = data.ctime?:"-"
            }
        }

        findViewById<View>(R.id.personDetail_ava)?.apply {
            findViewById<ImageView>(R.id.valueImg67_15)?.let {
                // Loads a bundled drawable with 8dp rounded corners, and the radius is converted
                // to pixels for the screen density.
                Glide.with(this@PersonDetailActivity)
                    .load(R.drawable.zqz_icon)
                    .apply(
                        RequestOptions.placeholderOf(R.drawable.zqz_icon)
                            .transform(RoundedCorners(AppUtils.dip2px(this@PersonDetailActivity, 8f)))
                    ).into(it)
            }
        }

    }

    private fun initClick(){
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.personDetail_delete)?.setOnClickListener {
            // Passes the id as it is, possibly null; deletePerson sends an empty string in that
            // case.
            deletePerson(data.id)
        }
        findViewById<TextView>(R.id.personDetail_edit)?.setOnClickListener {
            // Uses the same string test as setUiData: a bound record only gets a toast, and any
            // other record opens the QR code built from bind_url.
            if(data.is_bind == "已绑定"){
                showToast("已绑定")
            }else{
                showQrCodeImg(data.bind_url)
            }
        }
    }


    /**
     * Shows a progress dialog, then runs the request on the main dispatcher, where await suspends
     * without blocking the UI thread; only code "1000" counts as success.
     */
    private fun deletePerson(id:String?){
        showProgressDialog("删除中")
        // GlobalScope is not tied to this activity, so the coroutine keeps running if the screen
        // closes while the request is in flight.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // For example, a null id with a stored client id "c1" sends {client_id=c1, id=""}.
                val map = mutableMapOf("client_id" to KlodUtils.getMMKVString("hahaClientId",""),"id" to (id ?: ""))
                Retrofit2UtilsKT.homeDataHaHa.postDeletePerson(map).await().let {
                    try {

                        // The dialog is dismissed before the code is checked, so the success path
                        // and the error path both leave no dialog on screen.
                        dismissProgressDialog()
                        if (it.code == "1000") {
                            showToast("操作成功")
                            // Posts on the tag "refreshPersonList" so any subscriber can reload
                            // its list before this screen finishes.
                            RxBus.get().post("refreshPersonList", "1")
                            finish()
                        } else {
                            showToast(it.info)
                        }
                    }catch (e:Exception){
                        // The inner catch covers failures while handling the response body; the
                        // outer catch covers exceptions thrown by the request or by await.
                        showToast("请求失败,请重试"+e)
                        dismissProgressDialog()
                    }
                }
            }catch (e:Exception){
                showToast("请求失败,请重试"+e)
                dismissProgressDialog()
            }
        }
    }

    /**
     * Sends a PUT to stock/cargo-clerk/{id}/unbind through getBusinessMap, with the shared header
     * map and an empty JSON body; awaitRiRiXian parses the reply into AboutUsBean.
     */
    private fun gotoUnbind(id:String){
        showProgressDialog("解绑中")
        GlobalScope.launch(Dispatchers.Main) {
            try {
                Retrofit2UtilsKT.homeDataHaHa.postRiRiApi(
                    Retrofit2UtilsKT.headerMap,
                    Retrofit2UtilsKT.getBusinessMap("put", "stock/cargo-clerk/$id/unbind"),
                    "{}"
                ).awaitRiRiXian(AboutUsBean::class.java).let {
                    try {

                        dismissProgressDialog()
                        // The check has two levels: the outer code "0" must hold first, then
                        // data.error "0" marks success; a failure at either level shows that
                        // level's message.
                        if (it.code == "0") {
                            if (it.data.error == "0") {
                                showToast("操作成功")
                            } else {
                                showToast(it.data.message)
                            }
                        } else {
                            showToast(it.msg)
                        }
                    }catch (e:Exception){
                        showToast("请求失败,请重试"+e)
                        dismissProgressDialog()
                    }
                }
            }catch (e:Exception){
                showToast("请求失败,请重试"+e)
                dismissProgressDialog()
            }
        }
    }


    /**
     * Turns the path into a 350x350 QR bitmap and shows it in an XPopup image viewer, with no
     * source view to animate from.
     */
    private fun showQrCodeImg(path:String){
        XPopup.Builder(this)
            .asImageViewer(null,ZXingUtils.createQRImage1(path,350,350), XPopupImageLoader()).show()
    }

    private fun init(){
        // Moves the title down by the status bar height so it is not drawn beneath the status bar.
        findViewById<TextView>(R.id.mTvTitle)?.setMarginTopStatusBarHeight()
        findViewById<TextView>(R.id.mTvTitle)?.text = "查看详情"
    }

    /**
     * setUiData and initClick look up their views in this layout; an id that is missing there is
     * skipped by the null-safe calls rather than crashing.
     */
    override fun getViewLayoutId(): Int =  R.layout.activity_business_person_detail
}
