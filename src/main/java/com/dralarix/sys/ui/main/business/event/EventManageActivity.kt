/*
 * Shows a paged list of event records from the remote service, filtered by device, event type and
 * date range. initViews sets up the header and list, binds the filter clicks, loads the device
 * list once and then starts a refresh. Each filter popup writes into the shared postData and calls
 * autoRefresh, which runs getTemplateList. getTemplateList reads postData and currentPage and,
 * depending on isRefresh, replaces or appends the adapter's rows. setPopShowAndTv shows each popup
 * below ll1 and resets the header styling when the popup closes.
 */
package com.dralarix.sys.ui.main.business.event

import android.content.Intent
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.BusinessGoodsClassifyBean
import com.dralarix.sys.data.bean.DeviceDetailBean
import com.dralarix.sys.data.bean.EventManageBean
import com.dralarix.sys.data.bean.PostDataBean
import com.dralarix.sys.ui.dailog.GoodsListCalendarPop
import com.dralarix.sys.ui.dailog.GoodsListClassifyPop
import com.dralarix.sys.ui.listener.OnClickListener
import com.dralarix.sys.ui.listener.OnSSClickListener
import com.dralarix.sys.ui.main.business.event.adapter.EventManageAdapter
import com.dralarix.sys.utils.AppUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.getTotalPager
import com.dralarix.sys.utils.goneView
import com.dralarix.sys.utils.parseColor
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.dralarix.sys.utils.visibleView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import razerdp.basepopup.BasePopupWindow

import kotlinx.android.synthetic.main.activity_business_common_list.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class EventManageActivity : BaseActivity() {
    /**
     * The two list popups are built on first use and then reused, while the calendar popup is
     * rebuilt on every open.
     */
    private var classifyPop1: GoodsListClassifyPop? = null
    private var classifyPop2: GoodsListClassifyPop? = null
    private var classifyPop3: GoodsListCalendarPop? = null
    /**
     * Decides whether getTemplateList replaces the adapter data (refresh) or appends to it (load
     * more).
     */
    private var isRefresh = true
    private var classifyList2 = mutableListOf<BusinessGoodsClassifyBean.DataBeanX.DataBean>()

    /**
     * These labels are matched by exact text in showClassify2 to pick the search_type value.
     */
    private var classifyData2 = mutableListOf("异物放入活动", "识别无消费活动")
    /**
     * Stays empty until getDeviceList succeeds; showClassify1 refuses to open while it is empty.
     */
    private var classifyData1 = mutableListOf<DeviceDetailBean.DataBean.ListDataBean>()


    override fun getViewLayoutId(): Int {
        return R.layout.activity_business_common_list
    }

    /**
     * init must run before autoRefresh so the refresh listener already exists and the first
     * refresh calls getTemplateList.
     */
    override fun initViews() {
        init()
        initClick()
        getDeviceList()
        common_refresh?.autoRefresh()
    }

    /**
     * Asks for page 1 with page_size 999 to get the devices in one call. The keys are written into
     * the shared haHaIdMap2, so they stay there for later requests that use the same map.
     */
    private fun getDeviceList() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val map = Retrofit2UtilsKT.haHaIdMap2
                map["page"] = "1"
                map["page_size"] = "999"
                val deviceList = Retrofit2UtilsKT.homeDataHaHa.getDeviceList(map)
                val await = await(deviceList)
                // Only code "1000" counts as success, and anything else shows the server's info
                // text.
                if (await.code == "1000") {
                    classifyData1 = await.data.listData
                } else {
                    showToast(await.info)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试$e")
            }
        }
    }

    /**
     * Builds the query from postData. A missing sticker_num becomes empty, missing dates become
     * today for both ends, and a missing type becomes "put_in".
     */
    private fun getTemplateList() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val map = Retrofit2UtilsKT.haHaIdMap2
                map["sticker_num"] = postData.sticker_num ?: ""
                map["start_time"] = postData.start_time ?: AppUtils.getTodyDate1()
                map["end_time"] = postData.end_time ?: AppUtils.getTodyDate1()
                map["search_type"] = postData.search_type ?: "put_in"
                map["page"] = currentPage.toString()
                val list = Retrofit2UtilsKT.homeDataHaHa.getCargoOperationRecordVideoDetail(map)
                val await = await(list)
                // Both indicators are stopped before the result is checked, so the spinner ends on
                // success and on error codes.
                common_refresh?.finishRefresh()
                common_refresh?.finishLoadMore()
                if (await.code == "1000") {
                    if (isRefresh) {
                        data = await.data.listData
                        adapterA.setNewData(data)
                        // After a refresh loads page 1, the next load more asks for page 2, and
                        // pageCount comes from the total count through getTotalPager.
                        currentPage = 2
                        pageCount = await.data.total.getTotalPager()
                    } else {
                        // currentPage moves forward only after a page arrives. For example, the
                        // refresh sets 2, the load more fetches 2 and sets 3, and the next one
                        // fetches 3.
                        currentPage++
                        adapterA.addData(await.data.listData)
                    }
                } else {
                    showToast(await.info)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试$e")
                common_refresh?.finishRefresh()
                common_refresh?.finishLoadMore()
            }
        }
    }


    private fun initClick() {
        tvRightBtn?.setOnClickListener {
            // A fresh PostDataBean drops all filters, so the next request uses the defaults from
            // getTemplateList. The labels are reset to their placeholders.
            postData = PostDataBean()
            common_refresh?.autoRefresh()
            clearClassify()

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
    }


    private fun showClassify1() {
        if (classifyData1.isEmpty()) {
            showToast("无该分类数据,请稍后再试")
            return
        }
        // classifyList1 is filled only when the popup is first built, so later changes to
        // classifyData1 do not reach it.
        if (classifyPop1 == null) {
            classifyData1.map {
                val bean = BusinessGoodsClassifyBean.DataBeanX.DataBean()
                bean.name = it.name
                bean.id = it.sticker_num
                classifyList1.add(bean)
            }

            classifyPop1 = GoodsListClassifyPop(this, classifyList1, object :
                OnClickListener {
                override fun click(index: Int, data: Any) {
                    // The popup passes the chosen row's position as data, and it is parsed back to
                    // an index into the list.
                    val toInt = data.toString().toInt()
                    // Only index 1 is handled, and any other value does nothing.
                    when (index) {
                        1 -> {
                            classify1?.text = classifyList1[toInt].name
                            postData.sticker_num = classifyList1[toInt].id
                            common_refresh.autoRefresh()
                        }
                    }
                }
            })
        }
        setPopShowAndTv(classifyPop1, classify1, classify1Icon)

    }

    private fun showClassify2() {

        if (classifyPop2 == null) {
            classifyPop2 = GoodsListClassifyPop(this, classifyList2, object :
                OnClickListener {
                override fun click(index: Int, data: Any) {
                    val toInt = data.toString().toInt()
                    when (index) {
                        1 -> {
                            classify2?.text = classifyList2[toInt].name
                            postData.search_type =
                                if (classifyList2[toInt].name == "异物放入活动") "put_in" else if (classifyList2[toInt].name == "识别无消费活动") "no_order" else "put_in"
                            common_refresh.autoRefresh()
                        }
                    }
                }
            })
        }
        setPopShowAndTv(classifyPop2, classify2, classify2Icon)

    }


    private fun showClassify3() {

        // A new popup is built on every open, so no earlier date choice is kept inside it.
        classifyPop3 = GoodsListCalendarPop(this, object :
            OnSSClickListener {
            override fun click(arg1: Int, desc: Any, content: Any) {
                when (arg1) {
                    1 -> {
                        // Both the start and end dates must be set; if either is missing, the
                        // popup stays open and a toast asks for a range.
                        if (desc.toString().isNotEmpty() && content.toString().isNotEmpty()) {
                            postData.start_time = desc.toString()
                            postData.end_time = content.toString()
                            classifyPop3?.dismiss()
                            common_refresh?.autoRefresh()
                        } else {
                            showToast("请选择一个时间段")
                        }
                    }
                    // Clears both dates so that getTemplateList goes back to using today's date.
                    2 -> {
                        postData.start_time = null
                        postData.end_time = null
                        common_refresh?.autoRefresh()
                    }
                }
            }
        })

        setPopShowAndTv(classifyPop3, classify3, classify3Icon)
    }

    private val classifyList1 = mutableListOf<BusinessGoodsClassifyBean.DataBeanX.DataBean>()

    /**
     * Resets only the header texts and not postData; the reset button clears both.
     */
    private fun clearClassify() {
        classify1?.text = "设备编号"
        classify2?.text = "事件类型"
        classify3?.text = "事件时间"
    }


    /**
     * Shared filter state. The popup callbacks read this property when they run, so they see the
     * new instance after a reset.
     */
    private var postData = PostDataBean()
    private fun init() {
        mTvTitle?.text = "活动管理"
        mTvTitle?.setMarginTopStatusBarHeight()
        ivBack?.setOnClickListener {
            finish()
        }
        tvRightBtn?.text = "重置"
        tvRightBtn?.visibleView()
        classify4Select?.goneView()
        clearClassify()
        // Entries get a name only and no id, because showClassify2 maps by name.
        classifyData2.map {

            val bean = BusinessGoodsClassifyBean.DataBeanX.DataBean()
            bean.name = it
            classifyList2.add(bean)
        }
        common_refresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                currentPage = 1
                isRefresh = true
                // postData.current is set here, but the request's page comes straight from
                // currentPage.
                postData.current = currentPage.toString()
                getTemplateList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Loads more only while currentPage <= pageCount. With pageCount 3, pages 2 and 3
                // load, and then currentPage 4 shows "no more data".
                if (currentPage <= pageCount) {
                    isRefresh = false
                    postData.current = currentPage.toString()
                    getTemplateList()
                } else {
                    showToast("无更多数据")
                    common_refresh?.finishLoadMore()
                }
            }
        })

        common_rv?.run {
            layoutManager = LinearLayoutManager(this@EventManageActivity, LinearLayoutManager.VERTICAL, false)
            adapterA.setEmptyView(R.layout.recycleview_empty_layout, this)
            // The detail button opens EventDetailVideoActivity with the id of data[position].
            adapterA.setOnItemChildClickListener { adapter, view, position ->

                when (view.id) {
                    R.id.stockDetail_item_btn2 -> {
                        startActivity(
                            Intent(
                                this@EventManageActivity,
                                EventDetailVideoActivity::class.java
                            )
                                .putExtra("id", data[position].id)
                        )
                    }
                }
            }
            adapter = adapterA
        }
    }

    private var adapterA = EventManageAdapter(null)
    private var data = mutableListOf<EventManageBean.DataBean.ListDataBean>()

    /**
     * Shows the popup under ll1, turns the arrow icon 180° and tints it and the label blue. The
     * dismiss listener turns it back and restores the dark text colour.
     */
    private fun setPopShowAndTv(
        pop: BasePopupWindow?,
        tv: TextView?,
        icon: ImageView?
    ) {
        pop?.run {
            setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    icon?.rotation = 0f
                    icon?.clearColorFilter()
                    tv?.run {
                        setTextColor(parseColor(R.color.FF333333, this@EventManageActivity))
                    }
                }
            })
            // A semi-transparent dim is laid over the content aligned from the top, so the header
            // row stays visible above the popup.
            setBackgroundColor(parseColor("#9a000000"))
            setAlignBackground(true)
            setAlignBackgroundGravity(Gravity.TOP)
            popupFadeEnable = true
            showPopupWindow(ll1)
            icon?.rotation = 180f
            icon?.setColorFilter(parseColor(R.color.FF2964E9, this@EventManageActivity))
            tv?.setTextColor(parseColor(R.color.FF2964E9, this@EventManageActivity))
        }
    }
}
