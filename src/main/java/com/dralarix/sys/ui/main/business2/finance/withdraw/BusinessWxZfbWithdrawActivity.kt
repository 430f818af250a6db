/*
 * Drives a withdrawal screen whose title and amount arrive as intent extras. On every resume it
 * fetches the business user info and records whether an Alipay account is bound, and the withdraw
 * button submits only after that flag is true. The bank selector fetches its list on the first
 * tap, keeps it in bankData, and reuses one dialog. Picking an entry updates the icon, name and
 * last four card digits.
 */
package com.dralarix.sys.ui.main.business2.finance.withdraw

import android.content.Intent
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.BankListBean
import com.dralarix.sys.data.bean.BusinessUserInfoBean2
import com.dralarix.sys.ui.dailog.BusinessBankSelectDialog
import com.dralarix.sys.ui.listener.OnClickListener
import com.dralarix.sys.ui.main.business2.finance.withdraw.bind.BusinessBindZfbActivity
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.goneView
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.dralarix.sys.view.CircleImageView
import kotlinx.coroutines.launch

class BusinessWxZfbWithdrawActivity : BaseActivity() {
    /**
     * Starts false and is set only by setBindUi after a successful user-info response, so
     * withdrawing before that response arrives shows the bind prompt.
     */
    private var isZfbBind = false
    private var selectBankDialog: BusinessBankSelectDialog? = null
    /**
     * Empty until getBankList succeeds, and then replaced by the server's list. Its emptiness
     * decides whether a tap on the bank row fetches or just shows the dialog.
     */
    private var bankData: MutableList<BankListBean.DataBean.ListBean> = mutableListOf()
    /**
     * Set to the id of the entry chosen in the bank dialog.
     */
    private var bankId = ""
    /**
     * The lazy reads fall back to "-" and "0" when the extra is absent.
     */
    private val titleText by lazy {intent.getStringExtra("title") ?: "-"}
    private val price by lazy {intent.getStringExtra("price") ?: "0"}
    /**
     * Passed to the bind screen. The unbound branch of setBindUi does not clear it, so it keeps
     * the last bound account.
     */
    private var zfbAccount: String = ""
    /**
     * Paired by index with bankIcon1, and init reads bankIcon1[i] for every index here, so the
     * icon list must be at least as long.
     */
    private val bankNameData =
            mutableListOf(
                    "中国银行",
                    "工商银行",
                    "农业银行",
                    "建设银行",
                    "交通银行",
                    "邮储银行"
            )
    private val bankIcon1 = mutableListOf(
            R.drawable.bank_zg,
            R.drawable.bank_gs,
            R.drawable.bank_ny,
            R.drawable.bank_js,
            R.drawable.bank_jt,
            R.drawable.bank_yz
    )
    /**
     * Maps a bank name to its drawable, and is filled in init before any bank can be selected.
     */
    private val map = mutableMapOf<String, Int>()

    override fun initViews() {
        init()
        initClick()
    }

    /**
     * Runs on every resume, so returning from the bind screen refreshes the binding state.
     */
    override fun onResume() {
        super.onResume()
        getUserInfo()
    }

    private fun init() {
        for (i in bankNameData.indices) {
            map[bankNameData[i]] = bankIcon1[i]
        }
        findViewById<TextView>(R.id.mTvTitle)?.text = titleText
        findViewById<TextView>(R.id.mTvTitle)?.setMarginTopStatusBarHeight()
        findViewById<TextView>(R.id.withdrawMoney)?.text = price
        // goneView receives whether the title equals the WeChat withdrawal label.
        findViewById<ConstraintLayout>(R.id.bankSelectCl)?.goneView(titleText == "微信提现")
    }

    private fun initClick() {
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            finish()
        }
        findViewById<ConstraintLayout>(R.id.bankSelectCl)?.setOnClickListener {
            if (bankData.isEmpty()) {
                getBankList()
            } else {
                showSelectBankDialog()
            }
        }
        findViewById<TextView>(R.id.withdrawBtn)?.setOnClickListener {
            postWithdraw()
        }
        findViewById<ConstraintLayout>(R.id.zfbBindCl)?.setOnClickListener {
            val intent = Intent(this, BusinessBindZfbActivity::class.java)
            intent.putExtra("zfbAccount", zfbAccount)
            startActivity(
                intent
            )
        }
    }


    private fun getUserInfo() {
        showProgressDialog("正在获取支付宝绑定信息")
        launch {
            try {
                val data =
                        Retrofit2UtilsKT.homeDataDealer.getBusinessUserInfo(getBusinessToken()).await()
                dismissProgressDialog()
                // Success needs both the outer code "0" and the inner error "0", and an inner
                // failure shows the server message.
                if (data.code == "0") {
                    if (data.data?.error == "0") {
                        setBindUi(data.data?.account)
                    } else {
                        showToast(data.data?.message)
                    }
                } else if (data.code == "1001") {
                    showToast("验证失败,请重新登录")
                    startLoginActivity()
                } else if (data.code == "1002") {
                    // Store the refreshed token and retry
                    KlodUtils.saveMMKVString("dealerToken", "bearer" + data.token)
                    // Calls itself again, so each further 1002 response starts another request
                    // with no limit on retries.
                    getUserInfo()
                } else {
                    showToast(data.msg)
                }
            } catch (e: Exception) {
                dismissProgressDialog()
                showToast("请求失败,请重试")
                Log.e("BusinessWxZfbWithdrawActivity", e.toString())
            }
        }
    }


    private fun setBindUi(account: BusinessUserInfoBean2.DataBean.AccountBean?) {
        val za = account?.alipay_account
        // Covers a null account, a null alipay_account and an empty string alike.
        if (za.isNullOrEmpty()) {
            findViewById<TextView>(R.id.zfbIsBind)?.text = "未绑定"
            isZfbBind = false
        } else {
            isZfbBind = true
            findViewById<TextView>(R.id.zfbIsBind)?.text = "已绑定"
            findViewById<TextView>(R.id.zfbName)?.text = "绑定的支付宝: $za"
            zfbAccount = za
        }
    }

    private fun postWithdraw() {
        if (!isZfbBind) {
            showToast("请绑定支付宝帐号")
            return
        }
        launch {
            try {
                val params = mutableMapOf<String, String>()
                // The request carries only type "2".
                params["type"] = "2"

                val response =
                        Retrofit2UtilsKT.homeDataDealer
                                .postWithdrawWxZfb(getBusinessToken(), params)
                                .await()
                if (response.code == "0") {
                    // Reads data without a null check, so a missing data object throws and lands
                    // in the catch.
                    if (response.data.error == "0") {
                        showToast("${titleText}申请成功")
                        finish()
                    } else {
                        showToast(response.data.message)
                    }
                } else {
                    showToast(response.msg)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试")
            }
        }
    }


    private fun getBankList() {
        showProgressDialog("正在获取")
        launch {
            try {
                val bankListBean =
                        Retrofit2UtilsKT.homeDataDealer.getBankCardList(getBusinessToken()).await()
                dismissProgressDialog()
                // This endpoint's code and error are compared as numbers, while the other two
                // calls compare strings.
                if (bankListBean.code == 0) {
                    if (bankListBean.data.error == 0) {
                        bankData = bankListBean.data.list
                        showSelectBankDialog()
                    } else {
                        showToast(bankListBean.data.message)
                    }
                } else {
                    showToast(bankListBean.msg)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试")
                dismissProgressDialog()
            }
        }
    }

    private fun showSelectBankDialog() {
        // Built once and reused. The listener reads the bankData property when clicked, so it
        // indexes whatever list is current.
        if (selectBankDialog == null) {
            selectBankDialog =
                    BusinessBankSelectDialog(
                            this,
                            R.style.DialogStyle,
                            object : OnClickListener {
                                override fun click(index: Int, data: Any) {
                                    // Clears every flag before setting the clicked one, so at most
                                    // one entry is selected.
                                    bankData.forEach { it.select = false }
                                    bankData[index].select = true
                                    setBankSelectUi(bankData[index])
                                }
                            }
                    )
        }
        // Shows the dialog first and then passes it the current list, on every call.
        selectBankDialog?.show()
        selectBankDialog?.setContent(bankData)
    }

    private fun setBankSelectUi(bean: BankListBean.DataBean.ListBean) {
        bankId = bean.id
        findViewById<CircleImageView>(R.id.bankIcon)
                ?.setImageResource(map[bean.bank_name] ?: R.drawable.zqz_icon)
        findViewById<TextView>(R.id.bankName)?.text = bean.bank_name
        // For "6222021234" (length 10) the text becomes "尾号1234". A value of four or fewer
        // characters is shown whole, and a null card gives "尾号null".
        val bankCard = bean.bank_card
        // Show only the last four digits of the card number
        findViewById<TextView>(R.id.bankCard)?.text =
                if ((bankCard?.length ?: 0) > 4)
                        "尾号" + bankCard?.substring(bankCard.length - 4)
                else "尾号$bankCard"
    }

    override fun getViewLayoutId() = R.layout.activity_business_withdraw_wx_zfb
}
