/*
 * Manages data sharing for one machine: it shows a QR code for the share link, saves that code to
 * the album and turns sharing on or off on the server. The isOpen flag starts from the intent
 * extra and drives the switch, the tv1 label and cl3's visibility. postSetShare sends the opposite
 * of isOpen and flips the flag only after a success response, then syncs every view from it. The
 * QR code is built once in initViews by getBindQr.
 */
package com.dralarix.sys.ui.main.business2.device

import android.graphics.Bitmap

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.goneView
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.dralarix.sys.utils.ZXingUtils

import kotlinx.android.synthetic.main.activity_business_share_device.*
import kotlinx.coroutines.launch

/**
 * 分享数据
 */
class BusinessDeviceShareActivity : BaseActivity() {
    private val link by lazy {
        intent.getStringExtra("link") ?: ""
    }
    private val machineId by lazy {
        intent.getStringExtra("machineId") ?: ""
    }
    override fun getViewLayoutId(): Int {
        return R.layout.activity_business_share_device
    }

    /**
     * Local copy of the sharing state; after initViews only postSetShare changes it, once the
     * server confirms.
     */
    private var isOpen = false
    override fun initViews() {
        isOpen = intent.getBooleanExtra("isOpen", false)
        tv1?.text = if (isOpen) "开启" else "关闭"
        // goneView is given isOpen, so cl3's visibility follows the sharing state here and after
        // each successful toggle.
        cl3?.goneView(isOpen)
        mTvTitle?.text = "分享数据"
        mTvTitle?.setMarginTopStatusBarHeight()
        ivBack?.setOnClickListener { finish() }
        saveBtn?.setOnClickListener {
            saveQr()
        }
        set_isOpen?.isChecked = isOpen
        // A click does not change isOpen by itself; the server call decides the new state.
        set_isOpen?.setOnClickListener {
            postSetShare()
        }
        getBindQr()
    }

    private fun postSetShare() {
        showProgressDialog("请稍等")
        launch {
            try {
                val params = mutableMapOf<String, String>()
                params["machine_id"] = machineId
                // The requested status is the opposite of the current state: "0" is sent while
                // isOpen is true and "1" while it is false.
                params["status"] = if (isOpen) "0" else "1"
                val res = Retrofit2UtilsKT.homeDataDealer.postSetShare(businessToken, params).await()
                if (res.code == "0") {
                    if (res.data.error == "0") {
                        dismissProgressDialog()
                        // The state flips only here, when code and data.error are both "0", and
                        // the switch, label and cl3 are then synced from it.
                        isOpen = !isOpen
                        set_isOpen?.isChecked = isOpen
                        tv1?.text = if (isOpen) "开启" else "关闭"
                        cl3?.goneView(isOpen)
                    } else {
                        showToast(res.data.message)
                        dismissProgressDialog()
                    }
                } else {
                    showToast(res.msg)
                    dismissProgressDialog()
                }
            } catch (e: Exception) {
                // Every branch of the request calls dismissProgressDialog, so the dialog closes on
                // success, on error responses and on exceptions.
                showToast("请求失败,请重试")
                dismissProgressDialog()
            }
        }
    }

    private fun saveQr() {
        showProgressDialog("正在保存")
        wxQrCode?.let {
            // Captures the view as it is drawn, icon included, instead of building the code again.
            val saveBitmap = ImageUtils.view2Bitmap(it)
            val file = ImageUtils.save2Album(saveBitmap, Bitmap.CompressFormat.PNG)
            // The saved file is checked for existence to choose between the path message and the
            // failure message.
            if (FileUtils.isFileExists(file)) {
                showToast("保存至${file?.absolutePath}")
                dismissProgressDialog()
            } else {
                showToast("保存失败")
                dismissProgressDialog()
            }
        }
    }

    private fun getBindQr() {
        // Builds a 500 by 500 code for link with zqz_icon as its logo; it runs once, so the link
        // from the intent stays fixed while the screen is open.
        wxQrCode?.setImageBitmap(
            ZXingUtils.createQRImage(
                link,
                500,
                500,
                ImageUtils.getBitmap(R.drawable.zqz_icon)
            )
        )
    }

}
