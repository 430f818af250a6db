/*
 * Shows a paged list of finance records plus balance figures fetched from a remote endpoint, and
 * lets the user filter by date range or open the withdraw screen. Lazy loading and the date popup
 * both call the refresh layout's autoRefresh, whose onRefresh resets paging and calls
 * getFinanceOrderData; onLoadMore reuses the same fetch for the next page. The fetch replaces the
 * list and balances on refresh and appends on load-more, so currentPage, pageCount, isRefresh and
 * postData are shared across these callbacks. isLoad keeps the withdraw button blocked until the
 * first successful refresh.
 */
package com.dralarix.sys.ui.main.business.finance.fragment

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.dralarix.sys.R
import com.dralarix.sys.base.LazyFragment
import com.dralarix.sys.data.bean.FinanceBean
import com.dralarix.sys.data.bean.PostDataBean
import com.dralarix.sys.ui.dailog.GoodsListCalendarPop
import com.dralarix.sys.ui.listener.OnSSClickListener
import com.dralarix.sys.ui.main.business.finance.FinanceWithdrawActivity
import com.dralarix.sys.ui.main.business.finance.adapter.FinanceAdapter
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.getTotalPager
import com.dralarix.sys.utils.goneView
import com.dralarix.sys.utils.parseColor
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.android.synthetic.main.fragment_finance.*
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import razerdp.basepopup.BasePopupWindow

class FinanceFragment2 : LazyFragment() {
    private var classifyPop3: GoodsListCalendarPop? = null
    /**
     * Set to true only in setUiData after a successful refresh and never reset to false in this
     * class.
     */
    private var isLoad = false
    /**
     * Replaced only on refresh; load-more pages are appended to the adapter but not stored here,
     * so the balances come from the refresh response.
     */
    private var data: FinanceBean.DataBeanX = FinanceBean.DataBeanX()

    companion object {
        // The id is stored under "id"; a value of "0" is the case that initViews passes to
        // goneView for cl1.
        fun newInstance(id: String) = FinanceFragment2().apply {
            arguments = Bundle().apply {
                putString("id", id)
            }
        }
    }

    private var adapterA: FinanceAdapter = FinanceAdapter(null)
    /**
     * Read once on first access; a missing arguments bundle or key both give "0".
     */
    private val targetId: String by lazy {
        arguments?.getString("id", "0") ?: "0"
    }
    /**
     * Set by each listener callback before the fetch so the response is either swapped in or
     * appended.
     */
    private var isRefresh: Boolean = true
    /**
     * Carries the page number and the optional date range into the request map.
     */
    private var postData:PostDataBean = PostDataBean()

    override fun getViewLayoutId(): Int {
        return R.layout.fragment_finance
    }

    override fun initViews() {
        finance_refresh?.setEnableLoadMore(true)
        finance_refresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                currentPage = 1
                isRefresh = true
                postData.current = currentPage.toString()
                getFinanceOrderData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: after a refresh currentPage is 2; with pageCount 3, load-more fetches
                // pages 2 and 3, currentPage becomes 4, and the next load-more only shows the
                // toast.
                if (currentPage <= pageCount) {
                    isRefresh = false
                    postData.current = currentPage.toString()
                    getFinanceOrderData()
                } else {
                    showToast("无更多数据")
                    finance_refresh?.finishLoadMore()
                }
            }
        })
        finance_rv?.apply {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            adapterA.setEmptyView(R.layout.recycleview_empty_layout, this)
            adapter = adapterA
        }
        cl1?.let { goneView(it, targetId == "0") }

        finance_btn?.setOnClickListener {
            // A tap before the first successful refresh only shows a toast.
            if (isLoad){
                startActivity(Intent(mContext, FinanceWithdrawActivity::class.java))
            } else {
                showToast("数据正在加载")
            }
        }

        finance_data?.setOnClickListener {
            showClassify3()
        }
    }

    private fun getFinanceOrderData() {
        launch(Dispatchers.Main) {
            try {
                // The page falls back to "1" when current is null.
                val map = mutableMapOf(
                    "clientIDStr" to KlodUtils.getMMKVString("hahaClientId", ""),
                    "page" to (postData.current ?: "1")
                )
                // Clearing the filter nulls only startTime, which drops both keys from the request
                // even though endTime keeps its old value.
                if (postData.startTime != null) {
                    map["startTime"] = postData.startTime
                    map["endTime"] = postData.endTime
                }
                val body = Retrofit2UtilsKT.homeDataHaHa.getFinanceYtx(map).await()
                // Both finish calls run whichever action started the request, so the active
                // indicator always stops.
                finance_refresh?.finishRefresh()
                finance_refresh?.finishLoadMore()
                // Only code "1000" counts as success; any other code shows body.info and leaves
                // the list and paging unchanged.
                if (body.code == "1000") {
                    if (isRefresh) {
                        data = body.data
                        adapterA.setNewData(data.data)
                        // page 1 is loaded, the next load-more asks for page 2
                        currentPage = 2
                        pageCount = getTotalPager(body.data.total)
                        setUiData()
                    } else {
                        // Advanced only after a successful append, so a failed load-more retries
                        // the same page.
                        currentPage++
                        adapterA.addData(body.data.data)
                    }
                } else {
                    showToast(body.info)
                }
            } catch (e: Exception) {
                // Rethrown so coroutine cancellation is not reported to the user as a failed
                // request.
                if (e is CancellationException) throw e
                showToast("请求失败,请重试$e")
                finance_refresh?.finishRefresh()
                finance_refresh?.finishLoadMore()
            }
        }
    }

    private fun showClassify3() {
        classifyPop3 = GoodsListCalendarPop(mContext, object : OnSSClickListener {
            // arg1 1 applies a range with desc as start and content as end; 2 clears the filter;
            // other values do nothing.
            override fun click(arg1: Int, desc: Any, content: Any) {
                when (arg1) {
                    1 -> {
                        if (desc.toString().isNotEmpty() && content.toString().isNotEmpty()) {
                            postData.startTime = desc.toString(); postData.endTime = content.toString()

                            finance_data?.text = "$desc - $content"
                            classifyPop3?.dismiss()
                            // autoRefresh goes through onRefresh, which restarts at page 1 with
                            // the new range.
                            finance_refresh?.autoRefresh()
                        } else {
                            showToast("请选择一个时间段")
                        }
                    }
                    2 -> {
                        finance_data?.text = "筛选日期"
                        postData.startTime = null
                        classifyPop3?.dismiss()
                        finance_refresh?.autoRefresh()
                    }
                }
            }
        })
        // No text view or icon is passed, so only the popup styling and display apply.
        setPopShowAndTv(classifyPop3, null, null)
    }

    private fun setUiData() {
        isLoad = true
        // Each balance shows "*" when balanceMoney or that field is null.
        finance_ableWithDraw?.text = data.balanceMoney?.accountFee?:"*"
        finance_zfbBalance?.text = data.balanceMoney?.alipayFee ?: "*"
        finance_wxBalance?.text = data.balanceMoney?.wechatFee ?: "*"
    }

    override fun lazyLoad() {
        // Routes the first load through onRefresh so paging starts from page 1.
        finance_refresh?.autoRefresh()
    }

    /**
     * Shows pop from the bottom over a dimmed background; tv and icon, when given, are highlighted
     * while it is open and restored in the dismiss listener.
     */
    private fun setPopShowAndTv(pop: BasePopupWindow?, tv: TextView?, icon: ImageView?) {
        if (pop != null) {
            pop.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    icon?.rotation = 0f
                    icon?.clearColorFilter()
                    tv?.setTextColor(parseColor(R.color.FF333333,mContext))
                }
            })
            pop.setBackgroundColor("#9a000000".parseColor())
            pop.setAlignBackground(true)
            pop.setAlignBackgroundGravity(Gravity.BOTTOM)
            pop.setPopupFadeEnable(true)
            pop.setPopupGravity(Gravity.BOTTOM)
            pop.showPopupWindow()
            icon?.rotation = 180f
            icon?.setColorFilter(parseColor(R.color.FF2964E9,mContext))
            tv?.setTextColor(parseColor(R.color.FF2964E9,mContext))
        }
    }
}
