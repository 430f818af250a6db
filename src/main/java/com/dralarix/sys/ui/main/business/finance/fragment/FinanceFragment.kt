/*
 * Shows a paged list of finance records under a header of balances, driven by a pull-to-refresh
 * layout. The refresh and load-more callbacks set the page in postData and the isRefresh flag.
 * getFinanceOrderData then requests that page in a coroutine under requestJob, and either replaces
 * the list and header or appends the page. The date popup stores a start and end time in postData
 * and refreshes from page one.
 */
package com.dralarix.sys.ui.main.business.finance.fragment

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import razerdp.basepopup.BasePopupWindow

class FinanceFragment : LazyFragment() {

    companion object{
        /**
         * Stores id in the arguments under "id"; the lazy id field reads it back, falling back to
         * "0".
         */
        fun newInstance(id:String): FinanceFragment {
            val fragment = FinanceFragment()
            val bundle = Bundle()
            bundle.putString("id",id)
            fragment.arguments = bundle
            return fragment
        }
    }
    private var classifyPop3: GoodsListCalendarPop? = null
    /**
     * Set by the first successful refresh and never cleared; gates the withdraw button.
     */
    private var isLoad = false/*是否加载*/
    /**
     * Last data returned by a refresh; load-more pages do not replace it, so the header keeps the
     * balances from page one.
     */
    private var data = FinanceBean.DataBeanX() /*数据*/
    private val adapterA = FinanceAdapter(null)
    private val id by lazy { arguments?.getString("id", "0")?: "0" }
    /**
     * Written by the refresh and load-more callbacks and read when the response arrives, to choose
     * between replacing and appending.
     */
    private var isRefresh = true
    private var postData = PostDataBean()/*请求数据*/
    /**
     * Parent of every request coroutine so onDestroyView can cancel them; as a SupervisorJob, one
     * failing request does not cancel the others.
     */
    private var requestJob = SupervisorJob()
    override fun initViews() {
        view?.findViewById<SmartRefreshLayout>(R.id.finance_refresh)?.setEnableLoadMore(true)
        view?.findViewById<SmartRefreshLayout>(R.id.finance_refresh)?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                currentPage = 1
                isRefresh = true
                postData.current = currentPage.toString()
                getFinanceOrderData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // currentPage always holds the next page to fetch. Example with pageCount 3: after
                // a refresh it is 2, loading pages 2 and 3 raises it to 4, and the next pull shows
                // the no-more-data toast.
                if (currentPage <= pageCount) {
                    isRefresh = false
                    postData.current = currentPage.toString()
                    getFinanceOrderData()
                }else{
                    showToast("无更多数据")
                    view?.findViewById<SmartRefreshLayout>(R.id.finance_refresh)?.finishLoadMore()
                }
            }
        })
        view?.findViewById<RecyclerView>(R.id.finance_rv)?.apply {
            layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            adapterA.setEmptyView(R.layout.recycleview_empty_layout, view?.findViewById(R.id.finance_rv))
            adapter = adapterA
        }
        view?.findViewById<ConstraintLayout>(R.id.cl1)?.goneView(id == "0")
        /**提现*/
        view?.findViewById<TextView>(R.id.finance_btn)?.setOnClickListener {
            if(isLoad){startActivity(Intent(mContext, FinanceWithdrawActivity::class.java))
            }else{
                showToast("数据正在加载")
            }
        }
        /**日历*/
        view?.findViewById<TextView>(R.id.finance_data)?.setOnClickListener {
            showClassify3()
        }
    }

    private fun getFinanceOrderData(){
        // Runs on the main thread so views can be touched after await; requestJob ties the
        // coroutine to the view's lifetime.
        GlobalScope.launch(Dispatchers.Main + requestJob){
            try {
                val jsonObject = mutableMapOf<String, Any?>().apply {
                    put("clientIDStr", KlodUtils.getMMKVString("hahaClientId",""))
                    put("page", postData.current ?:"1")
                    // Dates are sent only while startTime is set. Clearing the filter nulls only
                    // startTime, so the stale endTime is left out along with it.
                    postData.startTime?.let {
                        put("startTime",it)
                        put("endTime",postData.endTime) }
                }
                val await = Retrofit2UtilsKT.homeDataHaHa.getFinanceDtx(jsonObject).await()
                // Both animations are ended, whichever one started the request.
                view?.findViewById<SmartRefreshLayout>(R.id.finance_refresh)?.finishRefresh()
                view?.findViewById<SmartRefreshLayout>(R.id.finance_refresh)?.finishLoadMore()
                // Only code "1000" counts as success; otherwise the server's info text is shown
                // and currentPage stays as it was.
                if (await.code == "1000"){
                    if(isRefresh){
                        data = await.data
                        adapterA.setNewData(data.data)
                        // Page one is now loaded, so the next load-more asks for page 2, bounded
                        // by the pageCount from getTotalPager.
                        currentPage = 2
                        pageCount = getTotalPager(await.data.total)
                        setUiData()/*设置头部界面*/
                    }else{
                        currentPage++
                        adapterA.addData(await.data.data)
                    }
                }else{showToast(await.info)}
            }catch (e: Exception){
                // Rethrows cancellation, as from onDestroyView, so it is not shown as a failed
                // request.
                if (e is CancellationException) throw e
                showToast("请求失败,请重试$e")
                view?.findViewById<SmartRefreshLayout>(R.id.finance_refresh)?.finishRefresh()
                view?.findViewById<SmartRefreshLayout>(R.id.finance_refresh)?.finishLoadMore()
            }
        }
    }

    /**显示开始结束日期选择pop*/
    private fun showClassify3() {
        // Creates a new popup on each tap; arg1 1 applies the chosen range, arg1 2 clears it.
        classifyPop3 = GoodsListCalendarPop(mContext, object : OnSSClickListener {
            override fun click(arg1: Int, desc: Any, content: Any) {
                when (arg1) {
                    // Both ends are required; a half-chosen range only shows a toast and leaves
                    // the popup open.
                    1 -> if (desc.toString().isNotEmpty() && content.toString().isNotEmpty()) {
                        postData.startTime = desc.toString(); postData.endTime = content.toString()
                        view?.findViewById<TextView>(R.id.finance_data)?.text = "$desc - $content"
                        classifyPop3?.dismiss()
                        // autoRefresh runs onRefresh, so the filtered list restarts from page one.
                        view?.findViewById<SmartRefreshLayout>(R.id.finance_refresh)?.autoRefresh()
                    } else showToast("请选择一个时间段")
                    2 -> {/*清空*/
                        view?.findViewById<TextView>(R.id.finance_data)?.text = "筛选日期"
                        postData.startTime = null
                        classifyPop3?.dismiss()
                        view?.findViewById<SmartRefreshLayout>(R.id.finance_refresh)?.autoRefresh()
                    }
                }
            }
        })
        // No text or icon is passed, so only the popup styling and showing take effect here.
        setPopShowAndTv(classifyPop3, null, null)
    }

    /**设置头部*/
    private fun setUiData() {
        isLoad = true
        // Each balance shows "*" when the response has no balanceMoney or no value for it.
        view?.findViewById<TextView>(R.id.finance_ableWithDraw)?.text = data.balanceMoney?.accountFee ?: "*"/*可提现*/
        view?.findViewById<TextView>(R.id.finance_zfbBalance)?.text = data.balanceMoney?.alipayFee ?: "*"/*支付宝余额*/
        view?.findViewById<TextView>(R.id.finance_wxBalance)?.text = data.balanceMoney?.wechatFee ?: "*"/*微信余额*/
    }

    override fun getViewLayoutId() = R.layout.fragment_finance

    override fun onDestroyView() {
        // Cancels pending requests, then makes a fresh job, because coroutines launched into a
        // cancelled job are cancelled at once and would stop requests after the view is recreated.
        requestJob.cancel()
        requestJob = SupervisorJob()
        super.onDestroyView()
    }

    override fun lazyLoad() {
        view?.findViewById<SmartRefreshLayout>(R.id.finance_refresh)?.autoRefresh()
    }
    /**显示当前弹PoP*/
    private fun setPopShowAndTv(pop: BasePopupWindow?, tv: TextView?, icon: ImageView?) {
        if (pop == null) return
        // On dismiss, undoes the rotation and colouring applied below to the icon and text.
        pop?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                icon?.rotation = 0f
                icon?.clearColorFilter()
                tv?.setTextColor(R.color.FF333333.parseColor(mContext))
            }
        })
        pop?.setBackgroundColor("#9a000000".parseColor())//背景颜色
        pop?.setAlignBackground(true)
        pop?.setAlignBackgroundGravity(Gravity.BOTTOM)
        pop?.setPopupFadeEnable(true)//使用淡入淡出效果
        pop?.popupGravity = Gravity.BOTTOM//设置pop弹出方位
        pop?.showPopupWindow()/*展示当前界面*/
        icon?.rotation = 180f
        icon?.setColorFilter(R.color.FF2964E9.parseColor(mContext))
        tv?.setTextColor(R.color.FF2964E9.parseColor(mContext))
    }
}
