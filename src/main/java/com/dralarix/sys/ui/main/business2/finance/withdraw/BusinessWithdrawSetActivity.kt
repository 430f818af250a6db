/*
 * Shows a withdrawal settings screen with the balances for two payout channels, their binding
 * status and the auto-withdraw state, and links to withdrawal records, withdraw, auto-withdraw and
 * bind screens. Click handlers are wired once from initViews, while onResume fetches user info and
 * auto-withdraw info every time the screen comes to the foreground, so changes made in the
 * launched screens show up on return. getUserInfo fills the balance views and hands the account to
 * setBindUi, which also keeps the bound Alipay account in zfbA. The withdraw handlers read the
 * balance back from those views, so they only proceed after a fetch has filled them.
 */
package com.dralarix.sys.ui.main.business2.finance.withdraw

import android.content.Intent
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.BusinessAutoWithdrawInfoBean
import com.dralarix.sys.data.bean.BusinessUserInfoBean2
import com.dralarix.sys.ui.main.business2.finance.withdraw.bind.BusinessBindWxActivity
import com.dralarix.sys.ui.main.business2.finance.withdraw.bind.BusinessBindZfbActivity
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.dralarix.sys.utils.visibleView
import com.dralarix.sys.view.CircleImageView
import kotlinx.coroutines.launch

class BusinessWithdrawSetActivity : BaseActivity() {
    /**
     * Bound Alipay account from the last successful user-info fetch. It is empty before any fetch
     * or when none is bound, and is passed to the Alipay bind screen as "zfbAccount".
     */
    private var zfbA = ""

    override fun initViews() {
        init()
        initClick()
    }

    private fun init() {
        findViewById<TextView>(R.id.mTvTitle)?.text = "提现设置"
        findViewById<TextView>(R.id.mTvTitle)?.setMarginTopStatusBarHeight()
        findViewById<TextView>(R.id.tvRightBtn)?.visibleView()
        findViewById<TextView>(R.id.tvRightBtn)?.text = "提现记录"
    }

    private fun initClick() {
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener { finish() }

        findViewById<TextView>(R.id.tvRightBtn)?.setOnClickListener {
            startActivity(Intent(this, BusinessWithdrawRecordActivity::class.java))
        }
        //微信提现
        findViewById<ConstraintLayout>(R.id.wxWithdrawCl)?.setOnClickListener {
            // Empty balance text is taken to mean user info has not loaded yet. The price extra is
            // the view's CharSequence, so the CharSequence overload of putExtra stores it, not a
            // String.
            if (findViewById<TextView>(R.id.wxBalance)?.text.isNullOrEmpty()) {
                showToast("数据未获取")
                return@setOnClickListener
            }
            startActivity(
                Intent(this, BusinessWxWithdrawActivity::class.java).apply {
                    putExtra("title", "微信提现")
                    putExtra("price", findViewById<TextView>(R.id.wxBalance)?.text ?: "0")
                }
            )
        }

        //支付宝提现
        findViewById<ConstraintLayout>(R.id.zfbWithdrawCl)?.setOnClickListener {
            // Same guard as the WeChat branch. Alipay withdrawal opens a different activity but
            // passes the same "title" and "price" extras.
            if (findViewById<TextView>(R.id.zfbBalance)?.text.isNullOrEmpty()) {
                showToast("数据未获取")
                return@setOnClickListener
            }
            startActivity(
                Intent(this, BusinessWxZfbWithdrawActivity::class.java).apply {
                    putExtra("title", "支付宝提现")
                    putExtra("price", findViewById<TextView>(R.id.zfbBalance)?.text ?: "0")
                }
            )
        }

        //自动提现
        findViewById<ConstraintLayout>(R.id.autoWithdrawCl)?.setOnClickListener {
            startActivity(Intent(this, BusinessAutoWithdrawActivity::class.java))
        }

        //绑定微信
        findViewById<ConstraintLayout>(R.id.wxBindCl)?.setOnClickListener {
            startActivity(Intent(this, BusinessBindWxActivity::class.java))
        }

        //绑定支付宝
        findViewById<ConstraintLayout>(R.id.zfbBindCl)?.setOnClickListener {
            startActivity(Intent(this, BusinessBindZfbActivity::class.java).apply {
                putExtra("zfbAccount", zfbA)
            })
        }

    }

    /**
     * Both requests run as independent coroutines, so either one can update its views first, or
     * fail alone with its own toast.
     */
    override fun onResume() {
        super.onResume()
        getUserInfo()
        getAutoWithdrawInfo()
    }

    private fun getAutoWithdrawInfo() {
        launch {
            try {
                val result: BusinessAutoWithdrawInfoBean =
                    Retrofit2UtilsKT.homeDataDealer.getAutoWithdraw(businessToken).await()
                // Success needs two checks: the outer code "0", then data.error "0". For example,
                // auto "0" shows 关闭, and any other value, such as "1", shows 开启.
                if (result.code == "0") {
                    if (result.data.error == "0"){
                        findViewById<TextView>(R.id.autoWithdrawStatus)?.text =
                            if (result.data.auto == "0") "关闭" else "开启"
                    } else {
                        showToast(result.data.message)
                    }
                } else {
                    showToast(result.msg)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试")
            }
        }
    }

    private fun getUserInfo() {
        launch {
            try {
                val dealerBean: BusinessUserInfoBean2 =
                    Retrofit2UtilsKT.homeDataDealer.getBusinessUserInfo(businessToken).await()
                if (dealerBean.code == "0") {
                    // With a null data object, the safe call fails this check, and the else branch
                    // toasts data?.message.
                    if (dealerBean.data?.error == "0") {
                        findViewById<TextView>(R.id.wxBalance)?.text =
                            dealerBean.data.wechat_balance
                        findViewById<TextView>(R.id.zfbBalance)?.text =
                            dealerBean.data.alipay_balance
                        //绑定微信 支付宝
                        setBindUi(dealerBean.data.account)
                    } else {
                        showToast(dealerBean.data?.message)
                    }
                } else if (dealerBean.code == "1001") {
                    showToast("验证失败,请重新登录")
                    startLoginActivity()
                } else if (dealerBean.code == "1002") {
                    KlodUtils.saveMMKVString("dealerToken", "bearer" + dealerBean.token)
                    getUserInfo()
                } else {
                    showToast(dealerBean.msg)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试")
                Log.e("BusinessWithdrawSetActivity", e.toString())
            }
        }
    }

    /**
     * A null account counts as unbound for both channels. WeChat is bound when wechat_openid is
     * non-empty, and Alipay when alipay_account is non-empty.
     */
    private fun setBindUi(account: BusinessUserInfoBean2.DataBean.AccountBean?) {
        if (account?.wechat_openid.isNullOrEmpty()) {
            findViewById<TextView>(R.id.wxIsBind)?.text = "未绑定"
            findViewById<TextView>(R.id.wxName)?.text = "绑定微信"
        } else {
            findViewById<TextView>(R.id.wxName)?.text = "当前绑定的微信: ${account?.wechat_nickname}"
            findViewById<CircleImageView>(R.id.wxIcon)?.let {
                // The avatar is loaded asynchronously, and zqz_icon is shown until the image
                // arrives.
                Glide.with(this).load(account?.wechat_icon)
                    .apply(RequestOptions.placeholderOf(R.drawable.zqz_icon))
                    .into(it)
            }
            findViewById<TextView>(R.id.wxIsBind)?.text = "已绑定"
        }

        if (account?.alipay_account.isNullOrEmpty()) {
            findViewById<TextView>(R.id.zfbIsBind)?.text = "未绑定"
            findViewById<TextView>(R.id.zfbName)?.text = "绑定支付宝"
            // Cleared here so the bind screen is not given an account that was unbound since the
            // last fetch.
            zfbA = ""
        } else {
            findViewById<TextView>(R.id.zfbIsBind)?.text = "已绑定"
            findViewById<TextView>(R.id.zfbName)?.text =
                "绑定的支付宝: ${account?.alipay_account}"
            zfbA = account?.alipay_account ?: ""
        }
    }

    /**
     * Layout inflated by BaseActivity for this screen.
     */
    override fun getViewLayoutId(): Int = R.layout.activity_business_withdraw_set

}
