/*
 * Shows a paged order list for one of three order types and lets the user filter it by order
 * number, mobile, machine ID and a date range. Filter values live in the string fields, and an
 * empty value means "no filter". The tabs, the filter buttons, the date popup's result and
 * onResume all end in autoRefresh, which runs onRefresh; that sets currentPage to 1 and calls
 * getData. Load-more calls getData with the page counter that the previous successful response
 * advanced. Row clicks open detail screens with the row's bean, and the notify button sends a
 * payment reminder.
 */
package com.dralarix.sys.ui.main.business2.order

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.BusinessOrderDetailBean
import com.dralarix.sys.ui.dailog.GoodsListCalendarPop
import com.dralarix.sys.ui.listener.OnSSClickListener
import com.dralarix.sys.ui.main.business2.order.adapter.BusinessOrderManageAdapter
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.goneView
import com.dralarix.sys.utils.parseColor
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.dralarix.sys.utils.visibleView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.coroutines.launch

import razerdp.basepopup.BasePopupWindow

//运营订单管理
class BusinessOrderManageActivity:BaseActivity(){
    /**
     * Each showClassify call replaces this with a new popup; the field lets the popup's own
     * callback dismiss it.
     */
    private var classifyPop: GoodsListCalendarPop? = null
    private var filterShow=false
    /**
     * Sent as the "type" parameter; the three tab handlers switch it between "paid", "unpaid" and
     * "abnormal".
     */
    private var orderType="paid"
    private var mData: MutableList<BusinessOrderDetailBean.DataBean> = mutableListOf()
    /**
     * Built over the starting empty list; getData later replaces or extends the adapter's data.
     */
    private var adapterA=BusinessOrderManageAdapter(mData)
    /**
     * These five filter values become request parameters only when they are non-empty.
     */
    private var orderNoContent=""
    private var orderPhoneContent=""
    private var orderMachineIdContent=""
    private var startTimeContent=""
    private var endTimeContent=""
    override fun getViewLayoutId(): Int {
        return R.layout.activity_business_order_manage
    }

    override fun initViews() {
        // A "machineId" extra preloads the machine filter, so the first refresh is already
        // filtered; without the extra it stays empty.
        orderMachineIdContent=intent?.getStringExtra("machineId") ?:""
        findViewById<EditText>(R.id.orderMachineId)?.setText(orderMachineIdContent)
        init()
        initClick()
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume reloads page 1, for example after coming back from a detail
        // screen.
        findViewById<SmartRefreshLayout>(R.id.refreshView)?.autoRefresh()
    }

    /**
     * Serves both refresh and load-more: it reads currentPage to choose between replacing the list
     * (page 1) and appending.
     */
    private fun getData(){
         launch {
             try {
                 val params = mutableMapOf<String, String>()
                 // Filters are added only when set, so a blank filter sends no key rather than an
                 // empty value.
                 if (orderNoContent.isNotEmpty()){
                     params["order_id"] =orderNoContent
                 }
                 if (orderPhoneContent.isNotEmpty()){
                     params["mobile"] =orderPhoneContent
                 }
                 if (orderMachineIdContent.isNotEmpty()){
                     params["machine_id"] =orderMachineIdContent
                 }
                 if (startTimeContent.isNotEmpty()){
                     params["start_time"] =startTimeContent
                 }
                 if (endTimeContent.isNotEmpty()){
                     params["end_time"] =endTimeContent
                 }
                 params["type"] =orderType
                 params["page"] =currentPage.toString()
                 val await = Retrofit2UtilsKT.homeDataDealer.getOrderManage(businessToken,params).await()
                 // Both indicators are stopped because the caller could be either a refresh or a
                 // load-more.
                 findViewById<SmartRefreshLayout>(R.id.refreshView)?.finishLoadMore()
                 findViewById<SmartRefreshLayout>(R.id.refreshView)?.finishRefresh()
                 // A code of "0" is success; any other code shows the server's msg and leaves the
                 // list and counters unchanged.
                 if (await.code == "0") {
                     if (currentPage == 1) {
                         mData = await.data
                         adapterA.setNewData(mData)
                     } else {
                         adapterA.addData(await.data)
                     }
                     // After loading page p, currentPage becomes p+1. With total_page = 3, the
                     // counter reaches 4 after page 3, and onLoadMore then stops.
                     pageCount = await.total_page
                     currentPage++
                 } else {
                     showToast(await.msg)
                 }

             }catch (e:Exception){
                 // A failed request must still end the spinners, or the refresh layout stays in
                 // its loading state.
                 findViewById<SmartRefreshLayout>(R.id.refreshView)?.finishLoadMore()
                 findViewById<SmartRefreshLayout>(R.id.refreshView)?.finishRefresh()
                 showToast("请求失败,请重试")
             }

        }
    }

    private fun initClick(){
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.filter)?.setOnClickListener {
            // filterShow mirrors the panel's visibility, so this button toggles it open and shut.
            if (filterShow){
                findViewById<ConstraintLayout>(R.id.filterCl)?.goneView()
            }else{
                findViewById<ConstraintLayout>(R.id.filterCl)?.visibleView()
            }
            filterShow=!filterShow
        }
        // Tapping the dimmed area outside the panel closes it and keeps filterShow in step.
        findViewById<View>(R.id.dismissFilterCl)?.setOnClickListener {
            findViewById<ConstraintLayout>(R.id.filterCl)?.goneView()
            filterShow=false
        }
        // swallow clicks on the filter panel itself
        findViewById<ConstraintLayout>(R.id.filterCl)?.setOnClickListener {  }
        // Clears all five filters, including the dates, and the visible fields, then reloads page
        // 1 without any filter.
        findViewById<TextView>(R.id.reset)?.setOnClickListener {
            findViewById<ConstraintLayout>(R.id.filterCl)?.goneView()
            filterShow=false
            orderNoContent=""
            orderPhoneContent=""
            orderMachineIdContent=""
            startTimeContent=""
            endTimeContent=""
            findViewById<EditText>(R.id.orderNo)?.setText(orderNoContent)
            findViewById<EditText>(R.id.orderPhone)?.setText(orderPhoneContent)
            findViewById<EditText>(R.id.orderMachineId)?.setText(orderMachineIdContent)
            findViewById<TextView>(R.id.startTime)?.text=startTimeContent
            findViewById<TextView>(R.id.endTime)?.text=endTimeContent
            findViewById<SmartRefreshLayout>(R.id.refreshView)?.autoRefresh()
        }
        // Only the three text fields are read here; the dates were already stored when the
        // calendar popup returned.
        findViewById<TextView>(R.id.confirm)?.setOnClickListener {
            findViewById<ConstraintLayout>(R.id.filterCl)?.goneView()
            orderNoContent=findViewById<EditText>(R.id.orderNo)?.text.toString()
            orderPhoneContent=findViewById<EditText>(R.id.orderPhone)?.text.toString()
            orderMachineIdContent=findViewById<EditText>(R.id.orderMachineId)?.text.toString()
            filterShow=false
            findViewById<SmartRefreshLayout>(R.id.refreshView)?.autoRefresh()
        }
        // Both date fields open the same popup, which sets the start and end together.
        findViewById<TextView>(R.id.startTime)?.setOnClickListener {
            showClassify()
        }
        findViewById<TextView>(R.id.endTime)?.setOnClickListener {
            showClassify()
        }
        // Each tab sets the order type, restyles itself as selected after resetStyle clears all
        // three tabs, and reloads from page 1.
        findViewById<LinearLayout>(R.id.ll1)?.setOnClickListener {
            orderType="paid"
            resetStyle()
            findViewById<TextView>(R.id.tab1)?.setTextColor("#ff347bf1".parseColor())
            findViewById<TextView>(R.id.tab1)?.paint?.isFakeBoldText=true
            findViewById<SmartRefreshLayout>(R.id.refreshView)?.autoRefresh()
        }
        findViewById<LinearLayout>(R.id.ll2)?.setOnClickListener {
            orderType="unpaid"
            resetStyle()
            findViewById<TextView>(R.id.tab2)?.setTextColor("#ff347bf1".parseColor())
            findViewById<TextView>(R.id.tab2)?.paint?.isFakeBoldText=true
            findViewById<SmartRefreshLayout>(R.id.refreshView)?.autoRefresh()
        }
        findViewById<LinearLayout>(R.id.ll3)?.setOnClickListener {
            orderType="abnormal"
            resetStyle()
            findViewById<TextView>(R.id.tab3)?.setTextColor("#ff347bf1".parseColor())
            findViewById<TextView>(R.id.tab3)?.paint?.isFakeBoldText=true
            findViewById<SmartRefreshLayout>(R.id.refreshView)?.autoRefresh()
        }
    }

    private fun init(){
        findViewById<TextView>(R.id.mTvTitle)?.text="订单管理"
        findViewById<TextView>(R.id.mTvTitle)?.setMarginTopStatusBarHeight()
        findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = LinearLayoutManager(this@BusinessOrderManageActivity, LinearLayoutManager.VERTICAL,false)
            // The empty layout shows when the adapter has no rows, for example after a filter that
            // matches nothing.
            adapterA.setEmptyView(R.layout.recycleview_empty_layout, this)
            adapterA.setOnItemClickListener { adapter, view, position ->
                if (position<mData.size){
                    // Rows with status "3" open BusinessOrderDetailActivity; every other status
                    // opens BusinessOrderDetailErrorActivity. Both get the id and the whole bean.
                    if (mData[position].status=="3"){
                        startActivity(Intent(this@BusinessOrderManageActivity,BusinessOrderDetailActivity::class.java).apply {
                            putExtra("orderId",mData[position].id)
                            putExtra("mData",mData[position])
                        })
                    }else{
                        startActivity(Intent(this@BusinessOrderManageActivity,BusinessOrderDetailErrorActivity::class.java).apply {
                            putExtra("orderId",mData[position].id)
                            putExtra("mData",mData[position])
                        })
                    }
                }

            }
            adapterA.setOnItemChildClickListener { adapter, view, position ->
                if (position<mData.size){
                    when(view.id){
                        // Both the edit and handle buttons lead to the same error-detail screen as
                        // a non-"3" row click.
                        R.id.edit->{
                            startActivity(Intent(this@BusinessOrderManageActivity,BusinessOrderDetailErrorActivity::class.java).apply {
                                putExtra("orderId",mData[position].id)
                                putExtra("mData",mData[position])
                            })
                        }
                        R.id.handle->{
                            startActivity(Intent(this@BusinessOrderManageActivity,BusinessOrderDetailErrorActivity::class.java).apply {
                                putExtra("orderId",mData[position].id)
                                putExtra("mData",mData[position])
                            })
                        }
                        // Notify stays on this screen and only sends a reminder for the row's
                        // order id.
                        R.id.notify->{
                            val id = mData[position].id
                            postNotify(id)
                        }
                    }
                }
            }
            adapter = adapterA
        }
        findViewById<SmartRefreshLayout>(R.id.refreshView)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more is allowed while currentPage is at most pageCount. Otherwise it shows
                // "no more data" and must still finish the load-more animation itself, because
                // getData is not called.
                if (currentPage <= pageCount) {
                    getData()
                } else {
                    showToast("无更多数据")
                    findViewById<SmartRefreshLayout>(R.id.refreshView)?.finishLoadMore()
                }
            }
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes getData replace the list rather than append to it.
                currentPage = 1
                getData()
            }
        })
    }
    /**
     * The progress dialog is shown before the request and dismissed on both the success and the
     * exception path. Success needs both the outer code "0" and data.error "0"; otherwise the
     * inner message or the outer msg is shown.
     */
    private fun postNotify(id:String){
        showProgressDialog("正在请求")
        launch {
            try {
                val map= mutableMapOf("order_id" to id)
                val await = Retrofit2UtilsKT.homeDataDealer.postReminderPay(businessToken, map).await()
                dismissProgressDialog()
                if (await.code=="0"){
                    if (await.data.error=="0"){
                        showToast("操作成功")
                    }else{
                        showToast(await.data.message)
                    }

                }else{
                    showToast(await.msg)
                }

            }catch (e:Exception){
                showToast("请求失败,请重试")
                dismissProgressDialog()
            }
        }

    }

    /**
     * Callback type 1 applies a chosen range, and type 2 clears it. Neither one triggers a reload;
     * the new dates take effect on the next refresh, such as pressing confirm.
     */
    private fun showClassify() {
        classifyPop = GoodsListCalendarPop(this, object : OnSSClickListener {
            override fun click(type: Int, desc: Any, content: Any) {
                when(type){
                    1->{
                        // Both ends must be non-empty; a half-chosen range keeps the popup open
                        // and prompts the user to pick a period.
                        if (desc.toString().isNotEmpty() && content.toString().isNotEmpty()){
                            startTimeContent=desc.toString()
                            endTimeContent=content.toString()
                            findViewById<TextView>(R.id.startTime)?.text=startTimeContent
                            findViewById<TextView>(R.id.endTime)?.text=endTimeContent
                            classifyPop?.dismiss()
                        }else{
                            showToast("请选择一个时间段")
                        }
                    }
                    // Clearing empties both dates and their fields but does not dismiss the popup.
                    2->{
                        startTimeContent=""
                        endTimeContent=""
                        findViewById<TextView>(R.id.startTime)?.text=startTimeContent
                        findViewById<TextView>(R.id.endTime)?.text=endTimeContent
                    }
                }

            }

        })
        setPopShowAndTv(classifyPop)
    }

    /**
     * Shows the popup anchored to the bottom with a dimmed, fading background; a null popup is
     * skipped.
     */
    private fun setPopShowAndTv(pop: BasePopupWindow?) {
        pop?.apply {
            setBackgroundColor("#9a000000".parseColor())
            setAlignBackground(true)
            setAlignBackgroundGravity(Gravity.BOTTOM)
            setPopupFadeEnable(true)
            popupGravity = Gravity.BOTTOM
            showPopupWindow()
        }
    }
    /**
     * Puts all three tabs back to the grey, non-bold unselected style before a tab handler
     * highlights the chosen one.
     */
    private fun resetStyle() {
        findViewById<TextView>(R.id.tab1)?.setTextColor("#FF79859C".parseColor())
        findViewById<TextView>(R.id.tab2)?.setTextColor("#FF79859C".parseColor())
        findViewById<TextView>(R.id.tab3)?.setTextColor("#FF79859C".parseColor())
        findViewById<TextView>(R.id.tab1)?.paint?.isFakeBoldText=false
        findViewById<TextView>(R.id.tab2)?.paint?.isFakeBoldText=false
        findViewById<TextView>(R.id.tab3)?.paint?.isFakeBoldText=false

    }
}
