/*
 * Shows a QR code for binding WeChat to the business account and lets the user save it to the
 * photo album. initViews wires the title and the back and save buttons, then requests the binding
 * URL at once. The coroutine draws that URL as a 500×500 QR image with the app icon embedded.
 */
package com.dralarix.sys.ui.main.business2.finance.withdraw.bind

import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.AboutUsBean
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.dralarix.sys.utils.ZXingUtils

import kotlinx.coroutines.launch

/***
 * 绑定微信
 */
class BusinessBindWxActivity: BaseActivity() {

    override fun getViewLayoutId(): Int {
        return R.layout.activity_business_bind_wx
    }

    override fun initViews() {
        findViewById<TextView>(R.id.mTvTitle)?.text = "绑定微信"
        findViewById<TextView>(R.id.mTvTitle)?.setMarginTopStatusBarHeight()
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener { finish() }
        findViewById<TextView>(R.id.saveBtn)?.setOnClickListener { saveQr() }
        getBindQr()
    }

    /***
     * 保存到相册
     */
    private fun saveQr(){
        showProgressDialog("正在保存")
        findViewById<ImageView>(R.id.wxQrCode)?.let {
            // Captures the view's current pixels rather than regenerating the code, so the saved
            // PNG matches what is on screen.
            val file = ImageUtils.save2Album(ImageUtils.view2Bitmap(it), Bitmap.CompressFormat.PNG)
            // Success is judged by the returned file existing on disk, and its path is then shown
            // to the user.
            if (FileUtils.isFileExists(file)) {
                showToast("保存至${file?.absolutePath}")
                dismissProgressDialog()
            } else {
                showToast("保存失败")
                dismissProgressDialog()
            }
        }
    }

    /***
     * 获取绑定微信的二维码
     */
    private fun getBindQr(){
        launch {
            try {
                val await = await(
                    Retrofit2UtilsKT.homeDataDealer.getBindWxQR(businessToken)
                ) as AboutUsBean
                // The outer code reports the request and data.error reports the binding; both must
                // equal the string "0" before the URL is drawn, otherwise that level's message is
                // shown.
                if (await.code == "0") {
                    if (await.data.error == "0"){
                        findViewById<ImageView>(R.id.wxQrCode)?.setImageBitmap(
                            ZXingUtils.createQRImage(
                                await.data.url,
                                500,
                                500,
                                ImageUtils.getBitmap(R.drawable.zqz_icon)
                            )
                        )
                    }else{
                        showToast(await.data.message)
                    }
                } else {
                    showToast(await.msg)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试")
            }
        }
    }
}
