/*
 * Runs the system settings screen: it fills the title, the current cache size and the version
 * name, then wires each row to an action. Clearing the cache goes through DataCleanManager and
 * then re-reads the size for the label. The two agreement rows open Article_Details with a title,
 * a URL in articleNo and link_type 1, and the update row asks Bugly's Beta for an upgrade check.
 * Both logout rows share one coroutine, which moves to the login screen only when the response and
 * its data both report success.
 */
package com.dralarix.sys.ui.main.me.set

import android.content.Intent
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.ui.main.me.message.Article_Details
import com.dralarix.sys.utils.AppUtils
import com.dralarix.sys.utils.DataCleanManager
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.tencent.bugly.beta.Beta
import kotlinx.android.synthetic.main.activity_setting.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SystemSetActivity : BaseActivity() {

    override fun getViewLayoutId() = R.layout.activity_setting

    override fun initViews() {
        init()
        initClick()
    }

    private fun init() {
        mTvTitle?.setMarginTopStatusBarHeight()
        mTvTitle?.text = "系统设置"
        set_cache?.text = DataCleanManager.getTotalCacheSize(this)
        set_version?.text = AppUtils.getVersionName()
    }

    private fun initClick() {
        ivBack?.setOnClickListener { finish() }

        // The size is read again after clearing rather than set to zero, so whatever cache the
        // clear leaves behind still shows in the label.
        set_cache_cl?.setOnClickListener {
            DataCleanManager.clearAllCache(this)
            initAppCacheSize()
            showToast("缓存清除成功")
        }

        update_cl.setOnClickListener {
            Beta.checkUpgrade()            //手动调用检查更新API
        }

        set_yhxy?.setOnClickListener {
            startActivity(
                Intent(this, Article_Details::class.java)
                    .putExtra("title", "用户协议")
                    .putExtra("articleNo", "https://app.shop.example/protocol/user").putExtra("link_type", 1)
            )
        }

        set_yszc?.setOnClickListener {
            startActivity(
                Intent(this, Article_Details::class.java)
                    .putExtra("title", "隐私政策")
                    .putExtra("articleNo", "https://app.shop.example/protocol/privacy").putExtra("link_type", 1)
            )
        }
        logout_cl?.setOnClickListener {
            logout()
        }

        // This row and logout_cl call the same logout, so any change to logout affects both.
        set_outLogin?.setOnClickListener {
            logout()
        }
    }

    private fun logout() {
        showProgressDialog("退出中")
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val data =
                    Retrofit2UtilsKT.homeData.postLogout(Retrofit2UtilsKT.headerMap)
                val await = await(data)
                // The dialog closes as soon as a response arrives, before its code is checked, so
                // every path that does not throw hides it; the catch branch hides it as well.
                dismissProgressDialog()
                when (await.code) {
                    "0" -> {
                        // A logout counts as done only when code is "0" and data.error is also
                        // "0"; any other inner error shows data.message and keeps the user on this
                        // screen.
                        if (await.data.error == "0") {
                            startLoginActivity()
                        } else {
                            showToast(await.data.message)
                        }
                    }

                    else -> {
                        showToast(await.msg)
                    }
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试$e")
                dismissProgressDialog()
            }
        }
    }

    //获取App缓存
    private fun initAppCacheSize() {
        // The try means that a failure while reading the size after a clear only logs the stack
        // trace and does not end the click handler.
        try {
            val cacheSize = DataCleanManager.getTotalCacheSize(this)
            set_cache?.text = cacheSize
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
