/*
 * Shows a dealer sales ranking list plus a panel for the current user, built from intent extras.
 * initViews sets up the list and refresh layout, then autoRefresh fires onRefresh, which resets
 * currentPage to 1 and calls loadData. On success, loadData merges the extras into the response,
 * fills the panel through setMyData and gives the list to the adapter.
 */
package com.dralarix.sys.ui.main.me.rank

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.DealerRanksBean
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.android.synthetic.main.activity_dealer_rank.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DealerRanksActivity : BaseActivity() {
    private val dealerAdapter = DealerRanksAdapter(null)
    /**
     * Holds the latest first-page response; setMyData reads both its list and its user, so it must
     * be assigned before that call.
     */
    private var data = DealerRanksBean.DataBean()
    /**
     * Each extra falls back to "0" when missing.
     */
    private val userId: String by lazy { intent.getStringExtra("id")?:"0" }
    private val userIcon: String by lazy { intent.getStringExtra("icon")?:"0" }
    private val userName: String by lazy { intent.getStringExtra("name")?:"0" }
    private val userSale: String by lazy { intent.getStringExtra("price")?:"0" }
    override fun getViewLayoutId(): Int
        = R.layout.activity_dealer_rank
    override fun initViews() {
        init()
        initClick()
        dealer_refresh?.autoRefresh()
    }

    private fun loadData() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val map = mutableMapOf("page" to currentPage.toString())
                val homeData = Retrofit2UtilsKT.homeDataDealer.getDealerRanks(businessToken,map).await()

                // Both indicators stop whatever the response code, so the spinner ends even when
                // the server rejects the request.
                dealer_refresh?.finishLoadMore()
                dealer_refresh?.finishRefresh()
                when (homeData.code) {
                    "1001" -> showToast("验证失败,请重新登录")
                    "1002" -> {
                        // Code 1002 carries a fresh token; it is stored and the user is asked to
                        // retry by hand.
                        saveNewToken(homeData.token)
                        showToast("请重试")
                    }
                    "0" -> {
                        // Responses for later pages change nothing.
                        if (currentPage == 1) {
                            data = homeData.data
                            // The server's user object is replaced with one built from the intent
                            // extras.
                            data.user = DealerRanksBean.DataBean.UserBean()
                            data.user.id = userId
                            data.user.icon = userIcon
                            data.user.name = userName
                            data.user.sale = userSale
                           setMyData()
                            dealerAdapter.setNewData(data.list)
                        }
                    }
                    else -> showToast(homeData.msg)
                }

            } catch (e: Exception) {
                // The lines after await never ran, so the indicators must be stopped here too.
                showToast("请求失败,请重试$e")
                dealer_refresh?.finishLoadMore()
                dealer_refresh?.finishRefresh()
            }

        }
    }

    private fun setMyData() {
        dealer_myAva?.let {
            // The avatar URL is the "FileUrl" prefix from MMKV joined to the relative icon path.
            Glide.with(this).load(KlodUtils.getMMKVString("FileUrl", "")+data.user.icon).apply(
                RequestOptions.placeholderOf(R.drawable.zqz_icon)).into(it)
        }
        dealer_myName?.text = data.user.name
        dealer_myAchievement?.text = "订单金额 ${data.user.sale}"
        // Show the user's own position in the list, or the not-ranked label
        for(i in data.list.indices){
            // Example: if the user's id matches index 2, indices 0 and 1 first set "未上榜", then
            // index 2 overwrites it with "3" and the loop stops; an empty list leaves the old
            // text.
            if(data.user.id != data.list[i].id){
                dealer_myRank?.text = "未上榜"
            }else {
                dealer_myRank?.text = (i + 1).toString()
                break
            }
        }

    }

    private fun initClick() {
        dealer_rank_icBack?.setOnClickListener {
            finish()
        }
    }

    private fun init() {

        dealer_rank_icBack?.setMarginTopStatusBarHeight()
        dealer_rv?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        dealer_rv?.adapter = dealerAdapter

        // With load more off, onLoadMore stays empty and only a refresh fetches data.
        dealer_refresh?.setEnableLoadMore(false)
        dealer_refresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                currentPage = 1
                loadData()

            }
        })
    }
}
