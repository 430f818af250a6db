/*
 * Shows a paged, pull-to-refresh list of merchants, optionally filtered by a creation-date range,
 * with row buttons to edit a merchant, edit its devices or reset its password, plus a button to
 * create one. Every full reload goes through autoRefresh on the SmartRefreshLayout, whose
 * onRefresh resets paging and calls getBusinessList. Load-more calls the same loader with
 * isRefresh false so results are appended instead. The loader and listeners share postData,
 * currentPage, pageCount, isRefresh and data. The date popup, a successful password reset and the
 * "refreshBusinessList" bus event each end by triggering autoRefresh.
 */
package com.dralarix.sys.ui.main.business.store.fragment

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.dralarix.sys.R
import com.dralarix.sys.base.LazyFragment
import com.dralarix.sys.data.bean.AboutUsBean
import com.dralarix.sys.data.bean.BusinessManageBean
import com.dralarix.sys.data.bean.PostDataBean
import com.dralarix.sys.ui.dailog.GoodsListCalendarPop
import com.dralarix.sys.ui.listener.OnSSClickListener
import com.dralarix.sys.ui.main.business.store.BusinessDeviceEditActivity
import com.dralarix.sys.ui.main.business.store.BusinessEditActivity
import com.dralarix.sys.ui.main.business.store.BusinessUserAddActivity
import com.dralarix.sys.ui.main.business.store.adapter.BusinessManageAdapter
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.awaitRiRiXian
import com.dralarix.sys.utils.getTotalPager
import com.dralarix.sys.utils.parseColor
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import razerdp.basepopup.BasePopupWindow

class BusinessManageFragment : LazyFragment() {
    /**
     * Chooses whether the next response replaces the list (true) or is appended (false); the
     * refresh listener sets it before each load.
     */
    private var isRefresh = true
    /**
     * Query state sent with each load: the page number as a string and an optional createdAt date
     * pair; both are changed before a load is triggered.
     */
    private var postData = PostDataBean()
    private var classifyPop3: GoodsListCalendarPop? = null
    /**
     * Position of the row whose password reset was requested; -1 until the third row button is
     * clicked, and read by resetPassword.
     */
    private var index = -1
    /**
     * Row click handlers and resetPassword look up merchant ids by position in this list; a
     * refresh replaces it with the response list.
     */
    private var data: MutableList<BusinessManageBean.DataBeanX.DataBean> = ArrayList()
    private val adapterA = BusinessManageAdapter(data)
    override fun initViews() {
        init()
    }
    /**
     * Builds the path from postData. For example, page 3 with no date filter gives
     * "mall/merchant?current=3", and createdAt is added only when it is non-null. The request goes
     * through postRiRiApi with "get" and an empty JSON body.
     */
    private fun getBusinessList(){
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val params = StringBuilder()
                params.append("mall/merchant?current=${postData.current}")
                postData.createdAt?.let {
                    params.append("&createdAt=${postData.createdAt}")
                }
                val call=Retrofit2UtilsKT.homeDataHaHa
                    .postRiRiApi(
                        Retrofit2UtilsKT.headerMap,Retrofit2UtilsKT.getBusinessMap("get",params.toString()),
                        "{}")
                val response:BusinessManageBean=call.awaitRiRiXian(BusinessManageBean::class.java)
                // Both indicators are finished whichever gesture started the load, so the spinner
                // stops in either case.
                view?.findViewById<SmartRefreshLayout>(R.id.businessManage_refresh)?.finishRefresh()
                view?.findViewById<SmartRefreshLayout>(R.id.businessManage_refresh)?.finishLoadMore()
                // Both the outer code and the inner data.error must be "0" for the list to change;
                // otherwise the message from the failing level is shown.
                if (response.code=="0"){
                    if (response.data.error=="0"){
                        if (isRefresh) {
                            data=response.data.data
                            adapterA.setNewData(data)
                            // After a refresh loads page 1, the next load-more asks for page 2,
                            // and pageCount is derived from the reported total.
                            currentPage = 2
                            pageCount = getTotalPager(response.data.total)
                        } else {
                            // After an appended page the counter moves on. For example, the
                            // request for page 2 leaves currentPage at 3.
                            currentPage++
                            adapterA.addData(response.data.data)
                        }
                    }else{
                        showToast(response.data.message)
                    }
                }else{
                    showToast(response.msg)
                }
            }catch (e:Exception){
                // Any exception, such as a network or parse failure, shows its text in a toast and
                // stops both indicators.
                showToast("请求失败,请重试$e")
                view?.findViewById<SmartRefreshLayout>(R.id.businessManage_refresh)?.finishRefresh()
                view?.findViewById<SmartRefreshLayout>(R.id.businessManage_refresh)?.finishLoadMore()
            }
        }
    }
    private fun init() {
        val tv=requireView().findViewById<View>(R.id.createBusiness)?.findViewById<TextView>(R.id.tv)
        tv?.text="创建商家"
        requireView().findViewById<SmartRefreshLayout>(R.id.businessManage_refresh)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh always restarts at page 1 and writes it into postData before loading.
                currentPage = 1
                isRefresh = true
                postData.current = currentPage.toString()
                getBusinessList()
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more runs only while currentPage <= pageCount. With pageCount 3, pages 2
                // and 3 load, then currentPage 4 shows the no-more toast and closes the footer.
                if (currentPage <= pageCount) {
                    isRefresh = false
                    postData.current = currentPage.toString()
                    getBusinessList()
                } else {
                    showToast("无更多数据")
                    requireView().findViewById<SmartRefreshLayout>(R.id.businessManage_refresh)?.finishLoadMore()
                }
            }
        })
        // The first two buttons open edit screens with the row's id. The third records the
        // position and starts the reset.
        adapterA.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                R.id.stockDetail_item_btn1->{
                    startActivity(Intent(mContext,BusinessEditActivity::class.java).putExtra("id",data[position].id))
                }
                R.id.stockDetail_item_btn2->{
                    startActivity(Intent(mContext,BusinessDeviceEditActivity::class.java).putExtra("id",data[position].id))
                }
                R.id.stockDetail_item_btn3->{
                    index=position
                    resetPassword()
                }
            }
        }
        requireView().findViewById<TextView>(R.id.businessManage_date)?.setOnClickListener {
            showClassify3()
        }
        requireView().findViewById<View>(R.id.createBusiness)?.setOnClickListener {
            startActivity(Intent(mContext,BusinessUserAddActivity::class.java))
        }
        requireView().findViewById<RecyclerView>(R.id.businessManage_rv)?.run {
            layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            // Registers the placeholder layout, using this RecyclerView as its parent, so an empty
            // list shows it.
            adapterA.setEmptyView(R.layout.recycleview_empty_layout,this)
            adapter = adapterA
        }

    }
    private fun showClassify3() {
        // A new popup is built on each click. Code 1 applies the chosen range and code 2 clears
        // it.
        classifyPop3 = GoodsListCalendarPop(mContext, object : OnSSClickListener {
            override fun click(arg1: Int, desc: Any, content: Any) {
                when (arg1) {
                    1 -> {//设置
                        // Both endpoints are required; if either is empty, a toast is shown and
                        // the popup stays open.
                        if (desc.toString().isEmpty() || content.toString().isEmpty()){
                            showToast("请选择一个时间段")
                            return
                        }
                        // Stored as a two-element list of start and end, which the loader writes
                        // into the query through a string template.
                        postData.createdAt = mutableListOf(desc.toString(),content.toString())
                        classifyPop3?.dismiss()
                        requireView().findViewById<TextView>(R.id.businessManage_date).text="$desc - $content"
                        requireView().findViewById<SmartRefreshLayout>(R.id.businessManage_refresh)?.autoRefresh()
                    }
                    2 -> {//重置
                        requireView().findViewById<TextView>(R.id.businessManage_date).text="筛选日期"
                        // Clearing the filter resets the label and reloads from page 1.
                        postData.createdAt = null
                        requireView().findViewById<SmartRefreshLayout>(R.id.businessManage_refresh)?.autoRefresh()
                    }
                }
            }
        })
        setPopShowAndTv(classifyPop3)
    }
    /**
     * Uses data[index].id, so index must be set first. The progress dialog is dismissed on both
     * the success and failure paths, and a success reloads the list.
     */
    private fun resetPassword(){
        showProgressDialog("数据提交中")
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val call=Retrofit2UtilsKT.homeDataHaHa
                    .postRiRiApi(
                        Retrofit2UtilsKT.headerMap,Retrofit2UtilsKT.getBusinessMap("get","mall/merchant/${data[index].id}/reset-password"),
                        "{}")
                val response=call.awaitRiRiXian(AboutUsBean::class.java)
                dismissProgressDialog()
                if (response.code=="0"){
                    if (response.data.error=="0"){
                        showToast("操作成功")
                        requireView().findViewById<SmartRefreshLayout>(R.id.businessManage_refresh)?.autoRefresh()
                    }else{
                        showToast(response.data.message)
                    }
                }else{
                    showToast(response.msg)
                }
            }catch (e:Exception){
                showToast("请求失败,请重试$e")
                dismissProgressDialog()
            }
        }
    }
    /**
     * RxBus subscriber; only the payload "1" causes a reload, and any other value is ignored.
     */
    @Subscribe(tags = [Tag("refreshBusinessList")])
    fun refreshBusinessList(param: String){
        if (param=="1"){
            requireView().findViewById<SmartRefreshLayout>(R.id.businessManage_refresh)?.autoRefresh()
        }
    }

    /**
     * The first load goes through autoRefresh, so it takes the same path as a pull-to-refresh.
     */
    override fun lazyLoad() {
        //懒加载回调，请求网络
        requireView().findViewById<SmartRefreshLayout>(R.id.businessManage_refresh)?.autoRefresh()
    }

    /**
     * Dims the background, anchors the popup to the bottom with a fade, then shows it; a null
     * popup is skipped.
     */
    private fun setPopShowAndTv(pop: BasePopupWindow?) {
        pop?.apply {
            setBackgroundColor(parseColor("#9a000000"))
            setAlignBackground(true)
            setAlignBackgroundGravity(Gravity.BOTTOM)
            setPopupFadeEnable(true)
            setPopupGravity(Gravity.BOTTOM)
            showPopupWindow()
        }
    }

    override fun getViewLayoutId(): Int {
        return R.layout.fragment_business_manage
    }
}
