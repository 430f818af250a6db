/*
 * Shows the user's balance and a paged list of balance records inside a pull-to-refresh layout.
 * initViews wires the refresh listener, adapter and clicks, then requests user info and the first
 * record page; onResume calls autoRefresh, which runs both requests again through onRefresh. A
 * refresh resets currentPage to 1 and replaces the list, while load-more appends the next page
 * until currentPage passes pageCount.
 */
package com.dralarix.sys.ui.main.me.account.wallet

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.UserInfoBean
import com.dralarix.sys.data.bean.WalletRecordBean
import com.dralarix.sys.ui.main.me.account.charge.ChargeActivity
import com.dralarix.sys.ui.main.me.account.wallet.adapter.WalletRecordAdapter
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_my_wallet.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WalletActivity : BaseActivity() {

    private var data: UserInfoBean.DataBean? = null
    private var dataRecord: List<WalletRecordBean.DataBean> = mutableListOf()
    /**
     * The adapter starts with the empty list; a refresh hands it new data with setNewData, because
     * reassigning dataRecord alone would not reach the adapter.
     */
    private var recordAdapter = WalletRecordAdapter(dataRecord)
    override fun getViewLayoutId(): Int = R.layout.activity_my_wallet

    private var isRefresh = true
    override fun initViews() {
        init()
        initClick()
        getUserInfo()
        getBalanceRecord()
    }

    private fun getUserInfo() {
        launch(Dispatchers.Main) {
            try {
                // Code "0" still needs data.error "0" before the balance is shown; code "1002"
                // saves the returned token and calls getUserInfo again.
                val body=Retrofit2UtilsKT.homeData.getUserInfo(Retrofit2UtilsKT.headerMap).await()
                // The refresh spinner is stopped here for every reply code, and in the catch
                // block, so it never keeps spinning after a failed request.
                wallet_refresh?.finishRefresh()
                if (body.code == "0") {
                    if (body.data?.error == "0") {
                        data = body.data
                        setData()
                    } else {
                        showToast(body.data?.message)
                    }
                } else if (body.code == "1001") {
                    showToast("验证失败,请重新登录")
                    startLoginActivity()
                }
                else if (body.code == "1002") {
                    // token was renewed by the server: store it and retry
                    saveNewToken(body.token)
                    getUserInfo()
                } else {
                    showToast(body.msg)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试" + e)
                wallet_refresh?.finishRefresh()
            }
        }
    }

    private fun getBalanceRecord() {
        // The flag is copied before launching, so a later onRefresh or onLoadMore that changes
        // isRefresh does not change how this reply is handled.
        val refresh = isRefresh
        launch(Dispatchers.Main) {
            try {
                val body =
                    Retrofit2UtilsKT.homeData.getBalanceRecord(
                        Retrofit2UtilsKT.headerMap,mutableMapOf("page" to currentPage.toString())).await()
                wallet_refresh?.finishLoadMore()
                if (body.code == "0") {
                    if (refresh) {
                        dataRecord = body.data
                        recordAdapter.setNewData(dataRecord)
                        // Page 1 is now shown, so the next load-more asks for page 2.
                        currentPage = 2
                        pageCount = body.total_page
                    } else {
                        // The page only advances on code "0", so after a failed load-more the same
                        // page is requested again.
                        currentPage++
                        recordAdapter.addData(body.data)
                    }
                } else {
                    showToast(body.msg)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试" + e)
                wallet_refresh?.finishLoadMore()
            }
        }
    }

    private fun setData() {
        wallet_balance?.text = data?.balance
    }

    private fun initClick() {
        ivBack?.setOnClickListener {
            finish()
        }
        wallet_cz?.setOnClickListener {
            startActivity(Intent(this@WalletActivity, ChargeActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the balance reloads after returning from ChargeActivity; on
        // first start this adds to the requests made in initViews.
        wallet_refresh?.autoRefresh()
    }

    private fun init() {
        mTvTitle?.setMarginTopStatusBarHeight()
        mTvTitle?.text = "余额管理"
        wallet_refresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                isRefresh = true
                currentPage = 1
                getUserInfo()
                getBalanceRecord()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isRefresh = false
                // With total_page 3, pages 2 and 3 load; then currentPage is 4, the check passes,
                // and no request is sent.
                if (currentPage > pageCount) {
                    showToast("无更多数据")
                    wallet_refresh?.finishLoadMore()
                } else {
                    getBalanceRecord()
                }
            }

        })
        wallet_rv?.layoutManager = LinearLayoutManager(this@WalletActivity)
        wallet_rv?.adapter = recordAdapter
    }
}
