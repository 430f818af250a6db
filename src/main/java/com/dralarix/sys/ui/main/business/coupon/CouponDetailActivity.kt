/*
 * Shows the details of one promotion record passed in the launching intent and lets the user start
 * or stop it on the server. initViews sets the title, wires the click listeners, then fills the
 * detail rows from the lazily read record. The start and stop actions each post the record id with
 * a shared parameter map and await a CodeInfoBean. On code "200" they broadcast
 * "refreshCouponList" on RxBus and close the screen. A separate routine fetches a QR code image as
 * base64 text and shows it in an XPopup image viewer.
 */
package com.dralarix.sys.ui.main.business.coupon

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.ImageUtils
import com.hwangjr.rxbus.RxBus
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.CodeInfoBean
import com.dralarix.sys.data.bean.CouponHomeBean
import com.dralarix.sys.data.bean.PersonQrCodeBean
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.XPopupImageLoader
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.awaitRiRiXian
import com.dralarix.sys.utils.goneView
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CouponDetailActivity : BaseActivity() {
    private var isAble = false

    /**
     * Read on first access from the "data" extra; when the extra is absent, a fresh default bean
     * is used so later field reads have a non-null bean, and its null fields then show as "-".
     */
    private val data: CouponHomeBean.DataBeanX.DataBean by lazy {
        (this.intent.getSerializableExtra("data") ?: CouponHomeBean.DataBeanX.DataBean()) as CouponHomeBean.DataBeanX.DataBean
    }

    override fun getViewLayoutId(): Int {
       return R.layout.activity_business_coupon_detail
    }



    /**
     * The listeners set up here read data only when clicked, so the bean is first loaded when
     * setUiData runs.
     */
    override fun initViews() {
        init()
        initClick()
        setUiData()
    }

    /**
     * Each detail row is a container holding child TextViews with ids key and value, so the same
     * two ids are looked up inside each row's container.
     */
    private fun setUiData() {
        findViewById<View>(R.id.couponDetail_waiverAmount)?.goneView()
        findViewById<View>(R.id.couponDetail_stockNum)?.goneView()
        findViewById<View>(R.id.couponDetail_availableNum)?.goneView()

        findViewById<View>(R.id.couponDetail_ticketNo)?.findViewById<TextView>(R.id.key)?.text = "活动编号："
        findViewById<View>(R.id.couponDetail_ticketType)?.findViewById<TextView>(R.id.key)?.text = "活动类型："
        findViewById<View>(R.id.couponDetail_ticketName)?.findViewById<TextView>(R.id.key)?.text = "活动名称："
        findViewById<View>(R.id.couponDetail_deductionConditionAmount)?.findViewById<TextView>(R.id.key)?.text = "抵扣条件："
        findViewById<View>(R.id.couponDetail_usable)?.findViewById<TextView>(R.id.key)?.text = "活动状态："
        findViewById<View>(R.id.couponDetail_createDate)?.findViewById<TextView>(R.id.key)?.text = "创建时间："
        findViewById<View>(R.id.couponDetail_updateDate)?.findViewById<TextView>(R.id.key)?.text = "开始时间："
        findViewById<View>(R.id.couponDetail_updatePerson)?.findViewById<TextView>(R.id.key)?.text = "结束时间："

        // Any null field falls back to "-" so a row is never left blank.
        findViewById<View>(R.id.couponDetail_ticketNo)?.findViewById<TextView>(R.id.value)?.text = data.promotion_sn?:"-"
        findViewById<View>(R.id.couponDetail_ticketType)?.findViewById<TextView>(R.id.value)?.text = data.act_type_cn?:"-"
        findViewById<View>(R.id.couponDetail_ticketName)?.findViewById<TextView>(R.id.value)?.text = data.name?:"-"
        findViewById<View>(R.id.couponDetail_deductionConditionAmount)?.findViewById<TextView>(R.id.value)?.text = data.content?:"-"

        findViewById<View>(R.id.couponDetail_createDate)?.findViewById<TextView>(R.id.value)?.text = data.create_time_str?:"-"
        findViewById<View>(R.id.couponDetail_updateDate)?.findViewById<TextView>(R.id.value)?.text = data.start_time_str?:"-"
        findViewById<View>(R.id.couponDetail_updatePerson)?.findViewById<TextView>(R.id.value)?.text = data.end_time_str?:"-"

        // The flag passed to goneView is true when act_status is "1" or "2". For the start button
        // below, it is true only when act_status is "1".
        findViewById<TextView>(R.id.couponDetail_Stop)?.goneView(
            data.act_status == "1"
                    || data.act_status == "2"
        )
        findViewById<TextView>(R.id.couponDetail_start)?.goneView(data.act_status == "1")
        // Unlike the other value rows, this one has no "-" fallback, so a null act_status_cn is
        // set as-is.
        findViewById<View>(R.id.couponDetail_usable)?.findViewById<TextView>(R.id.value)?.text = data.act_status_cn

    }

    private fun initClick() {
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.couponDetail_edit)?.setOnClickListener {
        }
        findViewById<TextView>(R.id.couponDetail_start)?.setOnClickListener {
            startCoupon(data.id)
        }
        findViewById<TextView>(R.id.couponDetail_Stop)?.setOnClickListener {
            stopCoupon(data.id)
        }
    }

    /**
     * The progress dialog opened here is closed on every path: after the response arrives, or in
     * the catch block.
     */
    private fun startCoupon(couponId: String) {
        showProgressDialog("操作中")
        launch(Dispatchers.Main) {
            try {
                val map = Retrofit2UtilsKT.haHaIdMap2
                val callCoupon = Retrofit2UtilsKT.homeDataHaHa.postStartCoupon(couponId, map)
                val aw: CodeInfoBean = callCoupon.await()
                // The dialog is dismissed before the code check, so it closes on both success and
                // a server-side rejection, in which case aw.info is shown instead.
                dismissProgressDialog()
                if (aw.code == "200") {
                    showToast("操作成功")
                    // Subscribers listening on the "refreshCouponList" tag reload their list. The
                    // detail screen then closes, because its record is now out of date.
                    RxBus.get().post("refreshCouponList", "1")
                    finish()
                } else {
                    showToast(aw.info)
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so that a cancelled coroutine is not reported to the
                // user as a failed request.
                if (e is CancellationException) throw e
                showToast("请求失败,请重试$e")
                dismissProgressDialog()
            }
        }
    }
    /**
     * Same flow as startCoupon; only the endpoint differs (postStopCoupon).
     */
    private fun stopCoupon(couponId: String) {
        showProgressDialog("操作中")
        launch(Dispatchers.Main) {
            try {
                val map = Retrofit2UtilsKT.haHaIdMap2
                val callCoupon = Retrofit2UtilsKT.homeDataHaHa.postStopCoupon(couponId, map)
                val aw: CodeInfoBean = callCoupon.await()
                dismissProgressDialog()
                if (aw.code == "200") {
                    showToast("操作成功")
                    RxBus.get().post("refreshCouponList", "1")
                    finish()
                } else {
                    showToast(aw.info)
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                showToast("请求失败,请重试$e")
                dismissProgressDialog()
            }
        }
    }

    private fun showQrCodeImg(personId: String) {
        showProgressDialog("正在获取二维码")
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Sends the GET path for this personId, with a fixed 300 by 300 size, through the
                // generic postRiRiApi call, using the header map and an empty JSON body.
                val callTmp = Retrofit2UtilsKT.homeDataHaHa.postRiRiApi(Retrofit2UtilsKT.headerMap, Retrofit2UtilsKT.getBusinessMap("get", "stock/cargo-clerk/$personId/qr-code?height=300&width=300"), "{}")
                val aw = callTmp.awaitRiRiXian(PersonQrCodeBean::class.java)
                dismissProgressDialog()
                // There are two levels of status: the outer code must be "0", then the inner
                // data.error must be "0". Each failure shows its own message.
                if(aw.code=="0"){
                    if(aw.data.error=="0"){
                        // The payload is expected to have the form "header,base64". For example
                        // "x,QUJD" splits into two parts, and part 1, "QUJD", is decoded to bytes
                        // and then to a bitmap. With fewer than two parts, nothing is shown and no
                        // toast appears.
                        if(aw.data.data.split(",").size>=2) {
                            aw.data.data = aw.data.data.split(",")[1]
                            // A null source view is passed, so the viewer opens without linking to
                            // an on-screen thumbnail.
                            XPopup.Builder(this@CouponDetailActivity)
                                .asImageViewer(
                                    null,
                                    ImageUtils.bytes2Bitmap(
                                        EncodeUtils.base64Decode(
                                            aw.data.data
                                        )
                                    ),  XPopupImageLoader())
                                .show()
                        }
                    }else{
                        showToast(aw.data.message)
                    }
                }else{
                    showToast(aw.msg)
                }
            } catch (e: java.lang.Exception) {
                showToast("请求失败,请重试$e")
                dismissProgressDialog()
            }
        }
    }


    private fun init() {
        // Pushes the title below the status bar before setting its text.
        findViewById<TextView>(R.id.mTvTitle)?.setMarginTopStatusBarHeight()
        findViewById<TextView>(R.id.mTvTitle)?.text = "查看详情"
    }
}
