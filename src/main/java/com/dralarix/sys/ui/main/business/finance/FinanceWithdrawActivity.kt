/*
 * Shows a withdrawal screen: it fetches the client's account fee, handling charge and bank card
 * details, shows them in labelled rows, and submits a withdrawal for the loaded fee. initViews
 * sets the labels, wires the buttons, then starts the fetch. A successful fetch stores the bean in
 * data, which postWithdraw reads, so posting waits for loaded data. Both requests treat code
 * "1000" as success and show the server's info text otherwise.
 */
package com.dralarix.sys.ui.main.business.finance

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.CodeInfoBean
import com.dralarix.sys.data.bean.WithDrawBankBean
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.parseColor
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.dralarix.sys.utils.visibleView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class FinanceWithdrawActivity : BaseActivity() {

    override fun getViewLayoutId(): Int {
        return R.layout.activity_business_withdraw
    }

    /**
     * Holds the default bean until getWithdrawData succeeds, so a withdraw tapped before then
     * fetches the account data again instead of posting.
     */
    private var data = WithDrawBankBean.DataBean()

    override fun initViews() {
        init()
        initClick()
        getWithdrawData()
    }

    private fun getWithdrawData() {
        showProgressDialog("获取账户数据中")
        // Runs on Main so the dialog, toast and view updates after await stay on the UI thread.
        // The activity's scope is cancelled in onDestroy, so the request stops when this activity closes.
        launch(Dispatchers.Main) {
            try {
                // The client id comes from KlodUtils.getMMKVString with an empty-string default,
                // so the request is still sent when none is stored.
                val dataSnapshot: WithDrawBankBean = Retrofit2UtilsKT.homeDataHaHa.getWithDrawBank(
                    mutableMapOf(
                        "clientIDStr" to KlodUtils.getMMKVString("hahaClientId", "")
                    )
                ).await()
                dismissProgressDialog()
                // Only code "1000" replaces data; any other code keeps the previous bean, so the
                // shown values stay as they were.
                if (dataSnapshot.code == "1000") {
                    data = dataSnapshot.data
                    setUiData()
                } else {
                    showToast(dataSnapshot.info)
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so a closed screen's coroutine ends quietly instead of
                // showing a failure toast.
                if (e is CancellationException) throw e
                dismissProgressDialog()
                showToast("请求失败,请重试$e")
            }
        }
    }

    private fun setUiData() {
        // Each row holds its own key and value TextViews, so the inner lookup finds that row's
        // value view; a null field shows "-", e.g. a missing bank_card_address leaves the branch
        // row as "-".
        findViewById<View>(R.id.businessWithdraw_money)?.findViewById<TextView>(R.id.value)?.text =
            data.clientsAccountInfo.accountFee ?: "-"
        findViewById<View>(R.id.businessWithdraw_sxf)?.findViewById<TextView>(R.id.value)?.text =
            data.clientsAccountInfo.totalHandlingCharge ?: "-"
        findViewById<View>(R.id.businessWithdraw_bankAccountCardNo)?.findViewById<TextView>(R.id.value)?.text =
            data.clientsInfo.bank_card_id ?: "-"
        findViewById<View>(R.id.businessWithdraw_bankAccountName)?.findViewById<TextView>(R.id.value)?.text =
            data.clientsInfo.bank_card_name ?: "-"
        findViewById<View>(R.id.businessWithdraw_bankOpening)?.findViewById<TextView>(R.id.value)?.text =
            data.clientsInfo.bank_card_address ?: "-"
    }

    private fun initClick() {
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvRightBtn)?.setOnClickListener { postWithdraw() }
    }

    private fun postWithdraw() {
        // The fee doubles as the loaded-data check: while it is null or empty, as before any
        // successful fetch, a tap reloads the account data instead of posting.
        if (data.clientsAccountInfo?.accountFee.isNullOrEmpty()) {
            getWithdrawData()
            return
        }
        showProgressDialog("申请正在提交")
        launch(Dispatchers.Main) {
            try {
                // The amount sent is the whole accountFee shown in the first row, not a
                // user-entered value; applyUserID is the stored token with an empty default.
                val dataSnapshot: CodeInfoBean = Retrofit2UtilsKT.homeDataHaHa.postWithDraw(
                    mutableMapOf(
                        "withdrawFee" to data.clientsAccountInfo.accountFee,
                        "clientIDStr" to KlodUtils.getMMKVString("hahaClientId", ""),
                        "applyUserID" to KlodUtils.getMMKVString("hahaToken","")
                    )
                ).await()
                dismissProgressDialog()
                // On acceptance the screen closes; on rejection it stays open so the user can tap
                // again.
                if (dataSnapshot.code == "1000") {
                    showToast("申请提交成功")
                    finish()
                } else {
                    showToast(dataSnapshot.info)
                }
            } catch (e: Exception) {
                // A failed submit leaves data in place, so another tap retries the same post.
                if (e is CancellationException) throw e
                showToast("请求失败,请重试$e")
                dismissProgressDialog()
            }
        }
    }

    /**
     * Pushes the title below the status bar and reveals the right-hand button, the only trigger
     * for postWithdraw.
     */
    private fun init() {
        findViewById<TextView>(R.id.mTvTitle)?.setMarginTopStatusBarHeight()
        findViewById<TextView>(R.id.mTvTitle)?.text = "提现"
        findViewById<TextView>(R.id.tvRightBtn)?.text = "提现"
        findViewById<TextView>(R.id.tvRightBtn)?.visibleView()
        findViewById<TextView>(R.id.tvRightBtn)?.setTextColor(R.color.FF2964E9.parseColor(this))

        findViewById<View>(R.id.businessWithdraw_money)?.findViewById<TextView>(R.id.key)?.text = "提现金额:"
        findViewById<View>(R.id.businessWithdraw_sxf)?.findViewById<TextView>(R.id.key)?.text = "提现手续费:"
        findViewById<View>(R.id.businessWithdraw_bankAccountCardNo)?.findViewById<TextView>(R.id.key)?.text =
            "银行卡对公账户:"
        findViewById<View>(R.id.businessWithdraw_bankAccountName)?.findViewById<TextView>(R.id.key)?.text = "银行卡公共名称:"
        findViewById<View>(R.id.businessWithdraw_bankOpening)?.findViewById<TextView>(R.id.key)?.text = "银行卡开户支行:"
    }
}
