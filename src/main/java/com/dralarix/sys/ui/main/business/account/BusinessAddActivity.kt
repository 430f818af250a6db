/*
 * Adds an account from a form: the submit button checks that the username and password fields are
 * both filled, then posts them to the server and reports the outcome in toasts. initViews wires
 * the back arrow and the submit button, and postAddAccount does the request. The request runs in a
 * coroutine on the main thread and shows a progress dialog, which is dismissed on both the
 * response path and the exception path. A successful add closes the screen.
 */
package com.dralarix.sys.ui.main.business.account

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BusinessAddActivity : BaseActivity() {
    override fun getViewLayoutId(): Int {
        return R.layout.activity_bisiness_add_account
    }

    override fun initViews() {
        findViewById<TextView>(R.id.mTvTitle)?.setMarginTopStatusBarHeight()
        findViewById<TextView>(R.id.mTvTitle)?.text = "添加账号"
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.accountAdd_btn)?.setOnClickListener {
            // Username is checked before password, so a form with both fields blank reports only
            // the missing username.
            if (findViewById<EditText>(R.id.accountAdd_user)?.text.isNullOrEmpty()){
                showToast("账号不能空")
            }else if (findViewById<EditText>(R.id.accountAdd_password)?.text.isNullOrEmpty()){
                showToast("密码不能空")
            }else{
                postAddAccount(findViewById<EditText>(R.id.accountAdd_user)?.text.toString(),findViewById<EditText>(R.id.accountAdd_password)?.text.toString())
            }
        }
    }

    private fun postAddAccount(mUsername: String, mPassword: String) {
        showProgressDialog("正在提交")
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val requestMap = mutableMapOf<String, String>()
                requestMap["username"] = mUsername
                requestMap["password"] = mPassword
                var deferredGet = Retrofit2UtilsKT.getHomeData().postAccountAdd(Retrofit2UtilsKT.getHeaderMap(), requestMap)
                val returnData = deferredGet.await()
                dismissProgressDialog()
                // Any top-level code other than "0" shows msg, and only code "0" reaches the inner
                // data.error check.
                when (returnData.code) {
                    "0" -> {
                        // the request went through; data.error tells whether the account was added
                        when (returnData.data.error) {
                            "0" -> {
                              showToast("添加成功")
                              // The screen closes only after a successful add; every failure
                              // leaves the form open for editing and another try.
                              finish()
                            }
                            else -> {
                                showToast(returnData.data.message)
                            }
                        }
                    }
                    else -> {
                        showToast(returnData.msg)
                    }
                }
            } catch (e: Exception) {
                // The exception text is appended to the toast, so a failed await or a bad response
                // shows its cause.
                showToast("请求失败,请重试${e.toString()}")
                dismissProgressDialog()
            }
        }
    }
}
