/*
 * Login choice screen. One button opens LoginPhoneActivity; the other starts WeChat authorization
 * through the application's WXAPI with the snsapi_userinfo scope. The result comes back through
 * onNewIntent as a "str" extra, which leads either to wecatLogin or to a failure toast. postMsg
 * packs that value with deviceType "2" and the stored District into request parameters.
 */
package com.dralarix.sys.ui.main.login

import android.content.Intent
import android.util.Log
import android.widget.TextView

import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.manage.MyBuglyApplicationLike
import com.dralarix.sys.utils.KlodUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth

/**
 * 登录选择页面
 */
class LoginMethodActivity : BaseActivity() {
    /**
     * Holds the value received in onNewIntent. postMsg sends it as the code parameter.
     */
    var str = ""
    var ic = ""
    var district = ""

    override fun initViews() {
        getData()
        initOnClick()
    }

    private fun initOnClick() {
        findViewById<TextView>(R.id.bt_otherWay)?.setOnClickListener {
            //其他方式
            startActivity(Intent(this, LoginPhoneActivity::class.java))
        }
        findViewById<TextView>(R.id.bt_wechat_login)?.setOnClickListener {
            //微信登录
            startWxLogin()
        }
    }

    /**
     * 微信登录
     */
    private fun startWxLogin() {
        val api = MyBuglyApplicationLike.getWXAPI()
        // Stops with a tip when WeChat is not installed. The !! assumes the application has
        // already created the API.
        if (!api!!.isWXAppInstalled) {
            showToast(getString(R.string.no_wechat_tip))
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // The state value goes out with the request.
        req.state = "diandi_wx_login"
        MyBuglyApplicationLike.getWXAPI()?.sendReq(req)
        Log.e("微信回调", "123")
    }

    override fun getViewLayoutId(): Int = R.layout.activity_login_method

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Log.e("微信回调: 收到了?1", "" + intent?.getStringExtra("str"))
        // A missing extra becomes an empty string, which leads to the failure toast.
        str = intent?.getStringExtra("str") ?: ""
        if (str.isNotEmpty()) {
            wecatLogin()
        } else {
            showToast("获取微信登录信息失败")
        }
    }

    private fun getData() {}

    private fun wecatLogin() {}
    private fun postMsg(): Map<String, String> {
        val params = HashMap<String, String>()
        params["code"] = str
        params["deviceType"] = "2"
        // District is read from MMKV on each call rather than from the district field.
        val district = KlodUtils.getMMKVString("District", "")
        params["region"] = district
        return params
    }
}
