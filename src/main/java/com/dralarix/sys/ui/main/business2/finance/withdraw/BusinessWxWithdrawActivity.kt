/*
 * Runs a withdrawal screen that shows the amount and title passed in the intent, then lets the
 * user withdraw either to a bound WeChat account or to a chosen bank card. Every resume reloads
 * the WeChat binding through getWxBindInfo, and setBindUi records the result in isWxBind, which
 * postWithdrawWx checks before sending. Tapping the bank row loads the card list once, caches it
 * in bankData and opens a shared dialog; picking a card stores its id in bankId for postWithdraw.
 * Both withdraw paths call postWithdrawWxZfb, and the fields they send depend on pageTitle.
 */
package com.dralarix.sys.ui.main.business2.finance.withdraw

import android.content.Intent
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.BankListBean
import com.dralarix.sys.data.bean.BusinessUserInfoBean2
import com.dralarix.sys.ui.dailog.BusinessBankSelectDialog
import com.dralarix.sys.ui.listener.OnClickListener
import com.dralarix.sys.ui.main.business2.finance.withdraw.bind.BusinessBindWxActivity
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import kotlinx.android.synthetic.main.activity_business_withdraw_wx.*
import kotlinx.coroutines.launch

class BusinessWxWithdrawActivity : BaseActivity() {
    /**
     * Only setBindUi sets this, so it stays false until the first binding response arrives, and an
     * early tap on the WeChat button shows the bind-first toast.
     */
    private var isWxBind: Boolean = false
    private var selectBankDialog: BusinessBankSelectDialog? = null
    /**
     * While this is empty, tapping the bank row fetches the list again; once filled it is reused
     * for the life of the activity.
     */
    private var bankData: MutableList<BankListBean.DataBean.ListBean> = arrayListOf()
    /**
     * Stays empty until a card is picked in the dialog.
     */
    private var bankId: String = ""
    private val pageTitle: String by lazy { intent.getStringExtra("title") ?: "-" }
    /**
     * The price is only displayed; neither withdraw request sends it.
     */
    private val price: String by lazy { intent.getStringExtra("price") ?: "0" }
    /**
     * Paired by index with bankIcon1, so both lists must keep the same order and length: init
     * indexes bankIcon1 with this list's indices.
     */
    private val bankNameData = mutableListOf(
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
     * Bank name to icon, filled in init; setBankSelectUi falls back to zqz_icon for server names
     * not found here.
     */
    private val map: MutableMap<String, Int> = mutableMapOf()


    override fun initViews() {
        init()
        initClick()
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, coming back from BusinessBindWxActivity refreshes the
        // binding state.
        getWxBindInfo()
    }

    private fun init() {
        for (i in bankNameData.indices) {
            map[bankNameData[i]] = bankIcon1[i]
        }
        mTvTitle?.text = pageTitle
        mTvTitle?.setMarginTopStatusBarHeight()

        withdrawMoney?.text = price
    }

    private fun initClick() {
        ivBack?.setOnClickListener {
            finish()
        }

        bankSelectCl?.setOnClickListener {
            if (bankData.isEmpty()) {
                getBankList()
            } else {
                showSelectBankDialog()
            }
        }

        withdrawBtn?.setOnClickListener {
            postWithdraw()
        }

        withdrawWxBtn?.setOnClickListener {
            postWithdrawWx()
        }

        wxSelectCl?.setOnClickListener {
            startActivity(Intent(this, BusinessBindWxActivity::class.java))
        }
    }

    //获取微信绑定信息
    private fun getWxBindInfo() {
        // The dialog is dismissed after await on every branch; on the token-renewal branch it is
        // dismissed and then shown again by the retry.
        showProgressDialog("正在获取微信绑定信息")
        launch {
            try {
                val data = Retrofit2UtilsKT.homeDataDealer.getBusinessUserInfo(getBusinessToken())
                val bean = data.await()
                dismissProgressDialog()
                // This response carries codes as strings, while getBankList's response compares
                // them as ints.
                if (bean.code == "0") {
                    if (bean.data?.error == "0") {
                        setBindUi(bean.data.account)
                    } else showToast(bean.data?.message)
                } else if (bean.code == "1001") {
                    showToast("验证失败,请重新登录")
                    startLoginActivity()
                } else if (bean.code == "1002") {
                    // store the new token from the response and retry
                    KlodUtils.saveMMKVString("dealerToken", "bearer" + bean.token)
                    getWxBindInfo()
                } else showToast(bean.msg)
            } catch (e: Exception) {
                showToast("请求失败,请重试")
                Log.e("BusinessWxWithdrawActivity", e.toString())
                dismissProgressDialog()
            }
        }
    }

    private fun setBindUi(account: BusinessUserInfoBean2.DataBean.AccountBean?) {
        // Binding is decided only by the openid being null or empty; nickname and icon are not
        // checked.
        if (account?.wechat_openid.isNullOrEmpty()) {
            wxIsBind?.text = "未绑定"
            wxName?.text = "微信"
            isWxBind = false
        } else {
            wxName?.text = "当前绑定的微信: " + account?.wechat_nickname
            wxIcon?.run {
                Glide.with(this@BusinessWxWithdrawActivity).load(account?.wechat_icon)
                    .apply(RequestOptions.placeholderOf(R.drawable.zqz_icon)).into(this)
            }
            wxIsBind?.text = "已绑定"
            isWxBind = true
        }
    }

    //微信提现
    private fun postWithdrawWx() {
        if (!isWxBind) {
            showToast("请先绑定微信")
            return
        }
        launch {
            try {
                val call = Retrofit2UtilsKT.homeDataDealer.postWithdrawWxZfb(getBusinessToken(),
                    mutableMapOf("type" to "3").also {
                        if (pageTitle == "微信提现") {
                            it["bank_id"] = "0"
                        }
                    }
                )
                val bean = call.await()
                if (bean.code == "0") {
                    if (bean.data.error == "0") {
                        showToast("${pageTitle}申请成功")
                        finish()
                    } else showToast(bean.data.message)
                } else showToast(bean.msg)
            } catch (e: Exception) {
                showToast("请求失败,请重试")
            }
        }
    }

    //银行卡提现
    private fun postWithdraw() {
        // Example: under the title 微信提现 with no card picked, the toast appears; under any other
        // title the check is skipped and the request goes out with type "2" and no bank_id.
        if (bankId.isEmpty() && pageTitle == "微信提现") {
            showToast("请选择一张银行卡")
            return
        }
        launch {
            try {
                // Type is "1" under the title 微信提现 and "2" otherwise, and only the first case
                // carries the selected bankId.
                val call = Retrofit2UtilsKT.homeDataDealer.postWithdrawWxZfb(
                    getBusinessToken(), mutableMapOf("type" to
                            if (pageTitle == "微信提现") "1" else "2"
                    ).also {
                        if (pageTitle == "微信提现") {
                            it["bank_id"] = bankId
                        }
                    }
                )
                val bean = call.await()
                if (bean.code == "0") {
                    if (bean.data.error == "0") {
                        showToast("${pageTitle}申请成功")
                        finish()
                    } else showToast(bean.data.message)
                } else showToast(bean.msg)
            } catch (e: Exception) {
                showToast("请求失败,请重试")
            }
        }
    }

    private fun getBankList() {
        showProgressDialog("正在获取")
        launch {
            try {
                val data = Retrofit2UtilsKT.homeDataDealer.getBankCardList(getBusinessToken())
                val bean = data.await()
                dismissProgressDialog()
                if (bean.code == 0) {
                    if (bean.data.error == 0) {
                        // Replaces the cached list, which the dialog then receives through
                        // setContent.
                        bankData = bean.data.list
                        showSelectBankDialog()
                    } else showToast(bean.data.message)
                } else {
                    showToast(bean.msg)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试")
                dismissProgressDialog()
            }
        }
    }

    private fun showSelectBankDialog() {
        // The dialog is built once and reused; its listener reads bankData at click time, so it
        // indexes whatever list is current.
        if (selectBankDialog == null) {
            selectBankDialog =
                BusinessBankSelectDialog(this, R.style.DialogStyle, object : OnClickListener {
                    override fun click(index: Int, data: Any) {
                        // Clears every flag before setting the tapped one, so exactly one card is
                        // marked selected.
                        bankData.map { it.isSelect = false }
                        bankData[index].isSelect = true
                        setBankSelectUi(bankData[index])
                    }
                })
        }
        selectBankDialog?.show()
        // The list is handed over again on each show, so the dialog reflects the latest selection
        // flags.
        selectBankDialog?.setContent(bankData)
    }

    private fun setBankSelectUi(bean: BankListBean.DataBean.ListBean) {
        bankId = bean.id
        bankIcon?.run {
            setImageResource(map[bean.bank_name] ?: R.drawable.zqz_icon)
        }
        bankName?.text = bean.bank_name
        // Example: a 16-digit number has length 16 > 4, so substring(12, 16) yields the last four
        // digits after 尾号; a number of four or fewer characters, or a null one (length taken as
        // 0), is shown whole after 尾号.
        bankCard?.text = if (bean.bank_card?.length ?: 0 > 4) {
            "尾号${
                bean.bank_card?.substring(
                    bean.bank_card.length - 4,
                    bean.bank_card.length
                )
            }"
        } else {
            "尾号${bean.bank_card}"
        }
    }

    override fun getViewLayoutId() = R.layout.activity_business_withdraw_wx
}
