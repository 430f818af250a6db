/*
 * Binds a phone number to the unionid passed in the launching intent. getMsgCode posts the phone
 * number and, once the server accepts, starts a 60-second countdown that disables the send button.
 * The submit button checks that both fields are filled before postBindPhone sends the mobile, code
 * and unionid. A successful bind stores the token and profile in MMKV and returns to MainActivity.
 * Both requests run in coroutines on the main dispatcher and succeed only when both the outer code
 * and data.error equal "0".
 */
package com.dralarix.sys.ui.main.login

import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import com.hjq.toast.ToastUtils
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.ui.main.MainActivity
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import kotlinx.android.synthetic.main.activity_set_mobile.*

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 用户unionid绑定手机号
 */
class BindPhoneActivity : BaseActivity() {
    /**
     * Set once in initViews and sent unchanged with the bind request.
     */
    private var unionid: String = ""

    /**
     * Kept so onDestroy can cancel a countdown that is still running.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun initViews() {
        // A missing extra becomes an empty string, so the request still carries a unionid field.
        unionid = intent.getStringExtra("unionid") ?: ""
        set_mobile_getCode?.setOnClickListener {
            getMsgCode()
        }
        set_mobile_btn?.setOnClickListener {
            val phoneNumber = set_mobile_phone?.text.toString()
            // Only emptiness is checked here. The server judges the format of the number and code.
            if (phoneNumber.isEmpty()) {
                showToast("手机号不能空")
                return@setOnClickListener
            }
            val code = set_mobile_code?.text.toString()
            if (code.isEmpty()) {
                showToast("验证码不能空")
                return@setOnClickListener
            }
            postBindPhone()
        }
    }

    private fun postBindPhone() {
        showProgressDialog("注册中")
        // The main dispatcher lets the code after await update the dialog, toasts and navigation
        // directly.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val params = HashMap<String, String>()
                params["mobile"] = set_mobile_phone?.text.toString()
                params["code"] = set_mobile_code?.text.toString()
                params["unionid"] = unionid
                // Uses the login header map from getHeaderMapLogin, while the code request uses
                // getHeaderMap.
                val loginBean = Retrofit2UtilsKT.getHomeData().postBindPhone(Retrofit2UtilsKT.getHeaderMapLogin(), params).await()
                dismissProgressDialog()
                // The outer code is checked first and its msg is shown on failure. Only then does
                // data.error "0" mean the bind succeeded; otherwise data.message is shown.
                if (loginBean.code == "0") {
                    if (loginBean.data.error == "0") {
                        val data = loginBean.data
                        // The session and profile are saved before navigating, so the next screen
                        // can read them from MMKV.
                        KlodUtils.saveMMKVString("islogin", "0000")
                        KlodUtils.saveMMKVString("token", data.access_token)
                        KlodUtils.saveMMKVString("avatar", data.user_info.icon)
                        KlodUtils.saveMMKVString("mobile", "" + data.user_info.mobile)
                        KlodUtils.saveMMKVString("Balance", data.user_info.balance)
                        // The nickname falls back to the mobile number when the server sends none
                        // or an empty one.
                        if (TextUtils.isEmpty(data.user_info.nickname)) {
                            KlodUtils.saveMMKVString("nickname", "" + data.user_info.mobile)
                        } else {
                            KlodUtils.saveMMKVString("nickname", data.user_info.nickname)
                        }

                        // CLEAR_TOP reuses an existing MainActivity. The finishAllActivityExcept
                        // call then closes the other screens, so Back does not return to login.
                        startActivity(
                            Intent(this@BindPhoneActivity, MainActivity::class.java)
                                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        )
                        finishAllActivityExcept(MainActivity::class.java)
                    } else {
                        showToast(loginBean.data.message)
                    }
                } else {
                    showToast(loginBean.msg)
                }
            } catch (e: Exception) {
                // Any exception, from the network or from parsing, closes the dialog and shows the
                // exception text.
                dismissProgressDialog()
                ToastUtils.show("发送验证码失败$e")
            }
        }
    }

    private fun getMsgCode() {
        showProgressDialog("发送中")
        // The params are built before the coroutine starts, so they hold the phone text as it was
        // at the moment of the click.
        val params = HashMap<String, String>()
        params["mobile"] = set_mobile_phone?.text.toString()
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val loginBean = Retrofit2UtilsKT.getHomeData().postSendLoginCode(Retrofit2UtilsKT.getHeaderMap(), params).await()
                dismissProgressDialog()
                if (loginBean.code == "0") {
                    if (loginBean.data.error == "0") {
                        showToast("发送成功")
                        // The countdown starts only after both status checks pass, so a rejected
                        // request leaves the button enabled.
                        startTimeDown()
                    } else {
                        showToast(loginBean.data.message)
                    }
                } else {
                    showToast(loginBean.msg)
                }
            } catch (e: Exception) {
                showToast("发送失败$e")
                dismissProgressDialog()
            }
        }
    }

    fun startTimeDown() {
        set_mobile_getCode?.isEnabled = false
        // 60000 ms in total with a tick every 1000 ms. For example, 45300 ms remaining shows 45
        // because of integer division. onFinish restores the label and enables the button again.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                set_mobile_getCode?.text = "${millisUntilFinished / 1000}后重新发送"
            }

            override fun onFinish() {
                set_mobile_getCode?.text = "发送验证码"
                set_mobile_getCode?.isEnabled = true
            }
        }.start()
    }

    override fun onDestroy() {
        // Cancelling stops onTick and onFinish from touching the views of a destroyed activity.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    override fun getViewLayoutId(): Int = R.layout.activity_set_mobile
}
