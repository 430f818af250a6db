/*
 * Shows a merchant's finance screen: WeChat and Alipay balances with their pending amounts, and a
 * paged list of balance changes. initViews sets up the list and pull-to-refresh, wires the
 * bank-management and withdrawal-settings entries, then loads the first page. Balances are fetched
 * in onResume, so they reload whenever the screen comes back, for example after returning from
 * either settings screen. The refresh listener and getDetail share currentPage and pageCount:
 * getDetail requests currentPage, and after a successful response it stores the server's page
 * total and advances currentPage.
 */
package com.dralarix.sys.ui.main.business2.finance

import android.content.Intent
import android.util.Log
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.BusinessFinanceChangeBean
import com.dralarix.sys.data.bean.BusinessUserInfoBean2
import com.dralarix.sys.ui.main.business2.finance.adapter.BusinessFinanceAdapter
import com.dralarix.sys.ui.main.business2.finance.bank.BankManageActivity
import com.dralarix.sys.ui.main.business2.finance.withdraw.BusinessWithdrawSetActivity
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.lihang.ShadowLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.coroutines.launch

class BusinessFinanceActivity : BaseActivity() {
    /**
     * Starts with no data; page 1 replaces the contents through setNewData and later pages are
     * appended.
     */
    private val adapterA = BusinessFinanceAdapter(null)
    private var mData = mutableListOf<BusinessFinanceChangeBean.DataBean>()
    /**
     * The order matters: the list and listener must be set up before getDetail fills the adapter.
     */
    override fun initViews() {
        init()
        initClick()
        getDetail()
    }

    private fun init() {
        findViewById<TextView>(R.id.mTvTitle)?.text = "财务管理"
        findViewById<TextView>(R.id.mTvTitle)?.setMarginTopStatusBarHeight()
        findViewById<RecyclerView>(R.id.financeRv)?.apply {
            layoutManager =
                LinearLayoutManager(this@BusinessFinanceActivity, LinearLayoutManager.VERTICAL, false)
            // The empty layout is shown while the adapter holds no items, including when page 1
            // returns an empty list.
            adapterA.setEmptyView(R.layout.recycleview_empty_layout, this)
            adapter = adapterA
        }
        findViewById<SmartRefreshLayout>(R.id.financeRefresh)?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // currentPage already points at the next unloaded page, so with pageCount 3 and
                // currentPage 3 page 3 is fetched, and at currentPage 4 the user is told there is
                // no more data.
                if (currentPage <= pageCount) {
                    getDetail()
                } else {
                    showToast("无更多数据")
                    refreshLayout.finishLoadMore()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes getDetail replace the list instead of appending to it.
                currentPage = 1
                getDetail()
            }
        })
    }

    private fun initClick() {
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            finish()
        }
        findViewById<ShadowLayout>(R.id.sl1)?.setOnClickListener {
            startActivity(Intent(this, BankManageActivity::class.java))
        }
        findViewById<ShadowLayout>(R.id.sl2)?.setOnClickListener {
            startActivity(Intent(this, BusinessWithdrawSetActivity::class.java))
        }
    }

    private fun getDetail() {
        launch {
            try {
                val map = mutableMapOf("page" to currentPage.toString())
                val reponse = Retrofit2UtilsKT.homeDataDealer.getBalanceDetail(businessToken, map).await()
                // Both the refresh and load-more states are ended whichever gesture started the
                // request, so neither spinner is left running.
                findViewById<SmartRefreshLayout>(R.id.financeRefresh)?.finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.financeRefresh)?.finishLoadMore()
                if (reponse.code == "0") {
                    if (currentPage == 1) {
                        // Only page 1 is kept in mData; later pages go straight into the adapter.
                        mData = reponse.data
                        adapterA.setNewData(mData)
                    } else {
                        adapterA.addData(reponse.data)
                    }
                    pageCount = reponse.total_page
                    // This runs only on success, so after an error code or an exception the next
                    // pull asks for the same page again.
                    currentPage++
                } else {
                    showToast(reponse.msg)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试")
                findViewById<SmartRefreshLayout>(R.id.financeRefresh)?.finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.financeRefresh)?.finishLoadMore()
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Balances are reloaded each time the activity resumes, not only the first time it opens.
        getUserInfo()
    }

    /**
     * 获取个人信息
     */
    private fun getUserInfo() {
        launch {
            try {
                val reponse = Retrofit2UtilsKT.homeDataDealer.getBusinessUserInfo(businessToken).await()
                if (reponse.code == "0") {
                    // A top-level code of "0" can still carry an error inside data; the balances
                    // are shown only when that inner error is also "0".
                    if (reponse.data?.error == "0") {
                        findViewById<TextView>(R.id.wxBalance)?.text = reponse.data.wechat_balance
                        findViewById<TextView>(R.id.zfbBalance)?.text = reponse.data.alipay_balance
                        findViewById<TextView>(R.id.zfbWithdraw)?.text =
                            "(待入账: ${reponse.data.sale_order.wait_entry_alipay})"
                        findViewById<TextView>(R.id.wxWithdraw)?.text =
                            "(待入账: ${reponse.data.sale_order.wait_entry_wechat})"
                    } else {
                        showToast(reponse.data?.message)
                    }
                } else if (reponse.code == "1001") {
                    showToast("验证失败,请重新登录")
                    // Code "1001" sends the user back to login.
                    startLoginActivity()
                } else if (reponse.code == "1002") {
                    // Code "1002" returns a fresh token. It is saved with a "bearer" prefix and
                    // the request is issued again; each further "1002" response stores another
                    // token and repeats the call.
                    KlodUtils.saveMMKVString(
                        "dealerToken",
                        "bearer${reponse.token}"
                    )
                    getUserInfo()
                } else {
                    showToast(reponse.msg)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试")
                // The exception is logged under this class name so the cause can be traced.
                Log.e("BusinessFinanceActivity", e.toString())
            }
        }
    }

    override fun getViewLayoutId(): Int = R.layout.activity_business_finance_new
}
