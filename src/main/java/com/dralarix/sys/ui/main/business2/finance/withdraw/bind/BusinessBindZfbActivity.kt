/*
 * Collects an Alipay account and submits it to bind the business account. The field is prefilled
 * from the zfbAccount intent extra, or from the stored mobile number when that extra is absent or
 * empty. The bind button rejects an empty field and otherwise sends the text. The screen closes
 * only when both response codes are "0".
 */
package com.dralarix.sys.ui.main.business2.finance.withdraw.bind

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.AboutUsBean
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.setMarginTopStatusBarHeight

import kotlinx.coroutines.launch

/***
 * 绑定支付宝
 */
class BusinessBindZfbActivity: BaseActivity() {
    /**
     * Lazy, so the intent is read on first use in initViews; a missing extra becomes an empty
     * string, which selects the mobile-number fallback.
     */
    private val zfbA: String by lazy {
        intent.getStringExtra("zfbAccount") ?: ""
    }

    override fun getViewLayoutId(): Int {
        return R.layout.activity_business_bind_zfb
    }

    override fun initViews() {
        findViewById<TextView>(R.id.mTvTitle)?.text = "绑定支付宝"
        findViewById<TextView>(R.id.mTvTitle)?.setMarginTopStatusBarHeight()
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener { finish() }
        if (zfbA.isEmpty()){
            findViewById<EditText>(R.id.zfbAccount)?.setText(
                KlodUtils.getMMKVString("mobile", "")
            )
        }else{
            findViewById<EditText>(R.id.zfbAccount)?.setText(zfbA)
        }
        findViewById<TextView>(R.id.bindZfbBtn)?.setOnClickListener {
            // Only empty text is rejected; whitespace-only text passes and is sent unchanged.
            if (findViewById<EditText>(R.id.zfbAccount)?.text.isNullOrEmpty()){
                showToast("请输入支付宝账号")
            }else{
                bindZfb(findViewById<EditText>(R.id.zfbAccount).text.toString())
            }
        }
    }

    /***
     * 绑支付宝
     */
    private fun bindZfb(account: String){
        launch {
            try {
                // The account is sent in a single-entry map under the key "account", together with
                // the business token.
                val await = await(
                    Retrofit2UtilsKT.homeDataDealer.getBindZfb(
                        businessToken,
                        mutableMapOf("account" to account)
                    )
                ) as AboutUsBean
                // A failure at either level shows the server's message and keeps the screen open
                // for another attempt.
                if (await.code == "0") {
                    if (await.data.error == "0"){
                        showToast("绑定成功")
                        finish()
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
