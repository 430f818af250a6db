/*
 * Shows a paged, filterable list of devices, backed by a pull-to-refresh layout and a recycler
 * view. The refresh layout's callbacks set currentPage and isRefresh and then call getDeviceList.
 * That call sends whatever filters are currently stored in postData. Four drop-down popups write
 * those filters and trigger a new refresh. The store list that feeds the first filter is fetched
 * once at start, in parallel with the first page. An RxBus tag lets other screens ask for a
 * reload.
 */
package com.dralarix.sys.ui.main.business.device

import android.content.Intent
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.BusinessDeviceListBean
import com.dralarix.sys.data.bean.BusinessGoodsClassifyBean
import com.dralarix.sys.data.bean.BusinessStoreListBean
import com.dralarix.sys.data.bean.DeviceDetailBean
import com.dralarix.sys.data.bean.PostDataBean
import com.dralarix.sys.ui.dailog.GoodsListClassifyPop
import com.dralarix.sys.ui.listener.OnClickListener
import com.dralarix.sys.ui.main.business.device.adapter.DeviceListAdapter
import com.dralarix.sys.ui.main.business.template.TemplateDeviceActivity
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.getTotalPager
import com.dralarix.sys.utils.parseColor
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.dralarix.sys.utils.visibleView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.android.synthetic.main.activity_business_common_list.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

import razerdp.basepopup.BasePopupWindow

class DeviceListActivity : BaseActivity() {

    /**
     * Each popup is created on its first tap and then reused, so its option list is built only
     * once.
     */
    private var classifyPop1: GoodsListClassifyPop? = null
    private var classifyPop2: GoodsListClassifyPop? = null
    private var classifyPop3: GoodsListClassifyPop? = null
    private var classifyPop4: GoodsListClassifyPop? = null

    // post 参数
    private var postData: PostDataBean = PostDataBean()

    /**
     * Replaced on each successful refresh by the server's list and handed to the adapter with
     * setNewData. The item click handler reads data[position], so it relies on this being the list
     * the adapter shows.
     */
    private var data = mutableListOf<DeviceDetailBean.DataBean.ListDataBean>()
    /**
     * Built with the initial empty list; real rows arrive through setNewData and addData.
     */
    private var adapterA = DeviceListAdapter(data)

    //classify
    private var classifyData1: MutableList<BusinessStoreListBean.DataBean.ListDataBean> =
        mutableListOf()
    /**
     * The click handlers map these label texts to request codes, so a text changed here must also
     * be changed in the matching when branch.
     */
    private val classifyData2 = mutableListOf("在线", "离线")
    private val classifyData3 = mutableListOf("正常", "冻结", "已退机")
    /**
     * "全部" has no branch in showClassify4, so choosing it sets device_type to null and removes the
     * type filter.
     */
    private val classifyData4 = mutableListOf("全部", "静态单柜门", "静态双柜门", "动态单柜门", "动态双柜门")

    /**
     * Wrapper items given to the popups. Lists 2 to 4 are filled in init; list 1 is filled when
     * its popup is first opened.
     */
    private var classifyList1 = ArrayList<BusinessGoodsClassifyBean.DataBeanX.DataBean>()
    private var classifyList2 = ArrayList<BusinessGoodsClassifyBean.DataBeanX.DataBean>()
    private var classifyList3 = ArrayList<BusinessGoodsClassifyBean.DataBeanX.DataBean>()
    private var classifyList4 = ArrayList<BusinessGoodsClassifyBean.DataBeanX.DataBean>()

    override fun getViewLayoutId(): Int {
        return R.layout.activity_business_common_list
    }

    /**
     * init must run before autoRefresh, because it installs the refresh listener that performs the
     * load. getStoreList runs alongside the first page load.
     */
    override fun initViews() {
        init()
        initClick()
        getStoreList()

        common_refresh?.autoRefresh()
    }

    //获取门店列表
    private fun getStoreList() {
        launch(Dispatchers.Main) {
            try {
                val param: MutableMap<String, String> = mutableMapOf()
                // A single page of size 999 is requested so that all stores arrive in one call.
                param["page"] = "1"
                param["page_size"] = "999"
                param["client_id"] = KlodUtils.getMMKVString("hahaClientId", "")
                param["user_id"] = KlodUtils.getMMKVString("hahaToken", "")
                val call = Retrofit2UtilsKT.homeDataHaHa.postHahaStoreList(param)
                val bean: BusinessStoreListBean = await(call)
                // "1000" is the success code. On any other code, classifyData1 stays empty and
                // showClassify1 refuses to open.
                if (bean.code == "1000") {
                    classifyData1 = bean.data.listData
                } else {
                    showToast(bean.info)
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so a cancelled coroutine is not reported to the user as
                // a failed request.
                if (e is CancellationException) throw e
                showToast("请求失败,请重试" + e)
            }
        }
    }

    /**
     * Chooses between replacing the list (refresh) and appending to it (load more). The refresh
     * listener sets it before every call.
     */
    private var isRefresh = true
    private fun getDeviceList() {
        launch(Dispatchers.Main) {
            try {
                val param: MutableMap<String, String> = Retrofit2UtilsKT.getHaHaIdMap2()
                param["page"] = currentPage.toString()
                // Only filters that are not null are sent, so null in postData means no filter on
                // that field.
                if (postData.line != null) param["line"] = postData.line!!
                if (postData.is_online != null) param["is_online"] = postData.is_online!!
                if (postData.device_status != null) param["device_status"] = postData.device_status!!
                if (postData.device_type != null) param["device_type"] = postData.device_type!!
                val call = Retrofit2UtilsKT.homeDataHaHa.getDeviceList(param)
                val bean: BusinessDeviceListBean = await(call)

                // Both animations are stopped before the code is checked, so the spinner also ends
                // on a server error.
                common_refresh?.finishRefresh()
                common_refresh?.finishLoadMore()
                if (bean.code == "1000") {

                    if (isRefresh) {
                        data = bean.data.listData
                        adapterA.setNewData(data)
                        // After a refresh, page 1 is loaded and the next page to fetch is 2. For
                        // example, with pageCount 3, load-more fetches page 2 (currentPage becomes
                        // 3), then page 3 (becomes 4), and then 4 <= 3 fails, so "无更多数据" is shown.
                        currentPage = 2
                        pageCount = getTotalPager(bean.data.totals)
                    } else {
                        // Advanced only on success, so a failed load-more retries the same page.
                        currentPage++
                        adapterA.addData(bean.data.listData)
                    }
                } else {
                    showToast(bean.info)
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                showToast("请求失败,请重试" + e)
                // The exception path stops both animations too, because the finish calls in the
                // try block are skipped when await throws.
                common_refresh?.finishRefresh()
                common_refresh?.finishLoadMore()
            }
        }
    }

    private fun initClick() {
        ivBack?.setOnClickListener {
            finish()
        }

        tvRightBtn?.setOnClickListener {
            // A fresh PostDataBean drops all four filters at once before the labels are reset and
            // the list reloads.
            postData = PostDataBean()
            clearClassify()
            common_refresh?.autoRefresh()
        }


        classify1Select?.setOnClickListener {
            showClassify1()
        }

        classify2Select?.setOnClickListener {
            showClassify2()
        }

        classify3Select?.setOnClickListener {
            showClassify3()
        }

        classify4Select?.setOnClickListener {
            showClassify4()
        }
    }

    private fun showClassify1() {
        // The store list may still be loading or may have failed; in that case no popup is built
        // and a toast asks the user to retry later.
        if (classifyData1.isEmpty()) {
            showToast("无该分类数据,请稍后再试")
            return
        }
        if (classifyPop1 == null) {
            // Runs only on the first successful open. Each store's name and id are copied into the
            // popup's item type.
            classifyData1.map {
                classifyList1.add(
                    BusinessGoodsClassifyBean.DataBeanX.DataBean().apply {
                        name = it.name
                        id = it.id
                    }
                )
            }
            classifyPop1 = GoodsListClassifyPop(this, classifyList1, object : OnClickListener {
                override fun click(v: Int, data: Any) {
                    // The popup passes the chosen position as data, and only v == 1 is acted on.
                    // The store id becomes the line filter.
                    val i = data.toString().toInt()
                    if (v == 1) {
                        classify1?.text = classifyList1[i].name
                        postData.line = classifyList1[i].id
                        common_refresh.autoRefresh()
                    }
                }
            })
        }
        setPopShowAndTv(classifyPop1, classify1, classify1Icon)
    }

    private fun showClassify2() {
        if (classifyPop2 == null) {
            classifyPop2 = GoodsListClassifyPop(this, classifyList2, object : OnClickListener {
                override fun click(v: Int, data: Any) {
                    val i = data.toString().toInt()
                    if (v == 1) {
                        classify2?.text = classifyList2[i].name
                        // Any choice other than "在线" sends "0".
                        postData.is_online = if (classifyList2[i].name == "在线") "1" else "0"
                        common_refresh.autoRefresh()
                    }
                }
            })
        }
        setPopShowAndTv(classifyPop2, classify2, classify2Icon)
    }

    private fun showClassify3() {
        if (classifyPop3 == null) {
            classifyPop3 = GoodsListClassifyPop(this, classifyList3, object : OnClickListener {
                override fun click(v: Int, data: Any) {
                    val i = data.toString().toInt()
                    if (v == 1) {
                        classify3?.text = classifyList3[i].name
                        // The status codes sent are 1, 2 and 4; an unmatched label clears the
                        // filter.
                        postData.device_status = when (classifyList3[i].name) {
                            "正常" -> "1"
                            "冻结" -> "2"
                            "已退机" -> "4"
                            else -> null
                        }
                        common_refresh.autoRefresh()
                    }
                }
            })
        }
        setPopShowAndTv(classifyPop3, classify3, classify3Icon)
    }

    private fun showClassify4() {
        if (classifyPop4 == null) {
            classifyPop4 = GoodsListClassifyPop(this, classifyList4, object : OnClickListener {
                override fun click(v: Int, data: Any) {
                    val i = data.toString().toInt()
                    if (v == 1) {
                        classify4?.text = classifyList4[i].name
                        // Each type label maps to codes 1 to 4; "全部" falls to else and clears the
                        // filter.
                        postData.device_type = when (classifyList4[i].name) {
                            "静态单柜门" -> "1"
                            "静态双柜门" -> "2"
                            "动态单柜门" -> "3"
                            "动态双柜门" -> "4"
                            else -> null
                        }
                        common_refresh.autoRefresh()
                    }
                }
            })
        }
        setPopShowAndTv(classifyPop4, classify4, classify4Icon)
    }

    /**
     * Sets the title and the reset button, fills the fixed filter lists, wires paging and item
     * buttons, and attaches the adapter.
     */
    private fun init() {
        mTvTitle?.setMarginTopStatusBarHeight()
        mTvTitle?.text = "设备列表"

        tvRightBtn?.text = "重置"
        tvRightBtn?.visibleView()
        clearClassify()
        classifyData2.map {
            classifyList2.add(BusinessGoodsClassifyBean.DataBeanX.DataBean().apply { name = it })
        }
        classifyData3.map {
            classifyList3.add(BusinessGoodsClassifyBean.DataBeanX.DataBean().apply { name = it })
        }
        classifyData4.map {
            classifyList4.add(BusinessGoodsClassifyBean.DataBeanX.DataBean().apply { name = it })
        }

        common_refresh?.setEnableAutoLoadMore(true)
        common_refresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh always restarts at page 1 in replace mode, whatever was loaded before.
                currentPage = 1
                isRefresh = true
                postData.current = currentPage.toString()
                getDeviceList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Stops once currentPage has passed the page count computed at the last refresh;
                // it must still call finishLoadMore so the footer does not keep spinning.
                if (currentPage <= pageCount) {
                    isRefresh = false
                    postData.current = currentPage.toString()
                    getDeviceList()
                } else {
                    showToast("无更多数据")
                    common_refresh?.finishLoadMore()
                }
            }
        })

        // The template button passes only the device id. Edit and detail pass the whole row item
        // as the extra "data".
        adapterA.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.template_item_btn1 -> {
                    // 绑定模板
                    startActivity(
                        Intent(
                            this,
                            TemplateDeviceActivity::class.java
                        ).putExtra(
                            "device_id",
                            data[position].id
                        )
                    )
                }
                R.id.template_item_btn2 -> {
                    // 编辑
                    startActivity(
                        Intent(
                            this,
                            DeviceEditActivity::class.java
                        ).putExtra("data", data[position])
                    )
                }
                R.id.template_item_btn3 -> {
                    // 详情
                    startActivity(
                        Intent(
                            this,
                            DeviceDetailActivity::class.java
                        ).putExtra("data", data[position])
                    )
                }
            }
        }

        common_rv?.apply {
            val linearLayoutManager = LinearLayoutManager(this@DeviceListActivity, RecyclerView.VERTICAL, false)

            layoutManager = linearLayoutManager

            // The empty view is inflated with this recycler view as its parent and is shown while
            // the list has no rows.
            adapterA.setEmptyView(R.layout.recycleview_empty_layout, this)

            adapter = adapterA
        }

    }

    /**
     * Default labels, used at start and when the reset button is tapped.
     */
    private fun clearClassify() {
        classify1?.text = "门店"
        classify2?.text = "是否在线"
        classify3?.text = "状态"
        classify4?.text = "类型"
    }

    /**
     * The dismiss listener is set again on every show. It undoes the open-state styling by
     * resetting the arrow rotation and restoring the grey text.
     */
    private fun setPopShowAndTv(pop: GoodsListClassifyPop?, tv: TextView?, icon: ImageView?) {
        pop?.apply {
            setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    icon?.rotation = 0f
                    icon?.clearColorFilter()
                    tv?.setTextColor(parseColor(R.color.FF333333, this@DeviceListActivity))
                }
            })
            // The popup dims the screen with a translucent background aligned to its top edge, and
            // fades in.
            setBackgroundColor(parseColor("#9a000000"))
            alignBackground = true
            alignBackgroundGravity = Gravity.TOP

            popupFadeEnable = true

            // Anchored to ll1. While the popup is open, the arrow is flipped 180 degrees and the
            // icon and label turn blue.
            showPopupWindow(ll1)
            icon?.rotation = 180f
            icon?.setColorFilter(parseColor(R.color.FF2964E9, this@DeviceListActivity))
            tv?.setTextColor(parseColor(R.color.FF2964E9, this@DeviceListActivity))

        }

    }

    /**
     * RxBus subscriber. Only the payload "1" triggers a reload; any other string is ignored.
     */
    @Subscribe(tags = [Tag("refreshDeviceList")])
    fun refreshDeviceList(param: String) {
        if ("1" == param) {
            common_refresh?.autoRefresh()
        }
    }
}
