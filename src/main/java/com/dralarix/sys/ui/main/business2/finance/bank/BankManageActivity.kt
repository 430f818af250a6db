/*
 * Shows the business account's bank cards in a pull-to-refresh list and lets the user add, edit or
 * delete them. Each onResume calls autoRefresh, whose onRefresh callback runs getData to fetch the
 * cards with businessToken and hand them to the adapter. A list header and each row's edit button
 * open BankAddActivity. The edit path passes the card's id, bank name and card number as extras.
 * Delete posts the card id and, on success, refreshes again, so the list always comes back from
 * the server.
 */
package com.dralarix.sys.ui.main.business2.finance.bank

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.BankListBean
import com.dralarix.sys.ui.main.business2.finance.bank.adapter.BankManageAdapter
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.android.synthetic.main.activity_common_smartlist_w.*
import kotlinx.coroutines.launch

class BankManageActivity : BaseActivity() {
    /**
     * Row click handlers index this list by position. getData reassigns it and passes the same
     * list to the adapter, so both stay aligned.
     */
    private var mData: MutableList<BankListBean.DataBean.ListBean> = ArrayList()
    private val adapterA = BankManageAdapter(mData)

    override fun initViews() {
        init()
    }


    /**
     * Refreshing on every resume reloads the list after returning from BankAddActivity, so added
     * or edited cards appear without extra wiring.
     */
    override fun onResume() {
        super.onResume()
        mRefreshLayout?.autoRefresh()
    }

    private fun init() {
        ivBack?.setOnClickListener { finish() }
        mTvTitle?.text = "银行卡管理"
        mTvTitle?.setMarginTopStatusBarHeight()
        // The whole list arrives in one request, so load-more is off and onLoadMore does nothing.
        mRefreshLayout?.setEnableLoadMore(false)
        mRefreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                getData()

            }
        })
        val activity: Context = this

        val headerView = View.inflate(activity, R.layout.item_bank_head, null)
        headerView.setOnClickListener { view ->
            activity!!.startActivity(
                Intent(
                    activity,
                    BankAddActivity::class.java
                )
            )
        }
        adapterA.setHeaderView(headerView)
        // Both branches read mData[position], so they rely on mData matching the adapter's current
        // data.
        adapterA.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.myBankCard_item_fix ->                 //修改
                    activity!!.startActivity(
                        Intent(
                            activity,
                            BankAddActivity::class.java
                        ).putExtra("id", mData[position].id)
                            .putExtra("bankName", mData[position].bank_name)
                            .putExtra("bankCard", mData[position].bank_card)
                    )
                R.id.myBankCard_item_delete ->                 //删除
                    postDeleteBankCard(mData[position].id)
            }
        }
        mRecyclerView?.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = adapterA
        }
    }

    private fun postDeleteBankCard(cardId: String) {
        showProgressDialog("正在删除")
        launch {
            try {
                val param = mutableMapOf<String, String>(
                    "id" to cardId
                )
                val payPos = Retrofit2UtilsKT.homeDataDealer.postDeleteBankCard(
                    businessToken, param
                ).await()
                // The dialog is closed before the result checks, and again in catch, so it
                // disappears on every outcome.
                dismissProgressDialog()
                // Success needs both the outer code and data.error to equal "0". Otherwise
                // data.message or msg is shown and the list is left untouched.
                if (payPos.code == "0") {
                    if (payPos.data.error == "0") {
                        showToast("删除成功")
                        mRefreshLayout?.autoRefresh()
                    } else {
                        showToast(payPos.data.message)
                    }
                } else {
                    showToast(payPos.msg)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试")
                dismissProgressDialog()
            }
        }
    }

    private fun getData() {
        launch {
            try {
                val result = Retrofit2UtilsKT.homeDataDealer.getBankCardList(businessToken).await()
                // Called on both the success and exception paths so the refresh indicator always
                // stops.
                mRefreshLayout?.finishRefresh()
                if (result.code == 0) {
                    if (0 == result.data.error) {
                        // Reassigned before setNewData so later clicks read the freshly loaded
                        // list.
                        mData = result.data.list
                        adapterA.setNewData(mData)
                    } else {
                        showToast(result.data.message)
                    }
                } else {
                    showToast(result.msg)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试")
                mRefreshLayout?.finishRefresh()
            }
        }

    }

    override fun getViewLayoutId(): Int = R.layout.activity_common_smartlist_w
}
