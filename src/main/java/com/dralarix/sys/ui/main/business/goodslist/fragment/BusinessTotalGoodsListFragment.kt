/*
 * Shows a paged, filterable list of goods loaded from a remote service and lets the user add one
 * to their own goods with a cost and a changed price. A SmartRefreshLayout drives paging: its
 * refresh and load-more callbacks set the page state and call getGoodsList, which builds the query
 * from postData and then either replaces or appends the adapter's rows. Two popups edit postData's
 * category and time range and then call autoRefresh, so every filter change reloads from page 1.
 * Tapping an item's child view opens SetPriceDialog. Its confirm result goes to addToMyGoods,
 * which sends two requests one after the other and posts an RxBus event once the add succeeds.
 */
package com.dralarix.sys.ui.main.business.goodslist.fragment

import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hwangjr.rxbus.RxBus
import com.dralarix.sys.R
import com.dralarix.sys.base.LazyFragment
import com.dralarix.sys.data.bean.BusinessGoodsClassifyBean
import com.dralarix.sys.data.bean.BusinessGoodsListBean
import com.dralarix.sys.data.bean.CommonDataBean
import com.dralarix.sys.data.bean.PostDataBean
import com.dralarix.sys.ui.dailog.GoodsListCalendarPop
import com.dralarix.sys.ui.dailog.GoodsListClassifyPop
import com.dralarix.sys.ui.dailog.SetPriceDialog
import com.dralarix.sys.ui.listener.OnClickListener
import com.dralarix.sys.ui.listener.OnSSClickListener
import com.dralarix.sys.ui.main.business.goodslist.adapter.BusinessGoodsListAdapter
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.getTotalPager
import com.dralarix.sys.utils.parseColor
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import razerdp.basepopup.BasePopupWindow

class BusinessTotalGoodsListFragment : LazyFragment() {

    private var goodsListCalendarPop: GoodsListCalendarPop? = null
    private var goodsListClassifyPop: GoodsListClassifyPop? = null
    private var setPriceDialog: SetPriceDialog? = null
    /**
     * Holds the page number and the active filters; a null type, start_time or end_time means that
     * filter is left out of the query.
     */
    private var postData = PostDataBean()
    private var postDataClassify = PostDataBean()
    /**
     * Backing list for adapterA, replaced wholesale on each successful refresh; it must be
     * initialised above adapterA's declaration, because property initialisers run top to bottom
     * and adapterA is constructed with this list.
     */
    private var data: MutableList<BusinessGoodsListBean.DataBean.ListDataBean> = ArrayList()
    private var classifyData = mutableListOf<BusinessGoodsClassifyBean.DataBeanX.DataBean>()

    /**
     * Category names for the classify popup, which puts an unfiltered entry in front of them, so
     * the name at index i here appears at popup index i + 1.
     */
    private var classifyDataString = mutableListOf(
        "水果", "饮料", "食品", "香烟", "酒水", "日用", "调调味料", "标签类", "腰封类",
        "茶料", "奶制品", "标签", "干货", "玩具", "医药", "粮油", "宠物生活", "汽车生活"
    )

    override fun initViews() {
        init()
        initClick()
    }

    override fun onResume() {
        super.onResume()
        // autoRefresh fires onRefresh below, so the list reloads from page 1 every time the
        // fragment resumes, with the current filters.
        view?.findViewById<SmartRefreshLayout>(R.id.goodsList_refresh)?.autoRefresh()
    }

    private fun init() {
        view?.findViewById<SmartRefreshLayout>(R.id.goodsList_refresh)?.setEnableAutoLoadMore(true)
        view?.findViewById<SmartRefreshLayout>(R.id.goodsList_refresh)?.setOnRefreshLoadMoreListener(
            object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Resets to page 1 and marks the request as a refresh, so getGoodsList
                    // replaces the rows and recomputes pageCount instead of appending.
                    currentPage = 1
                    isRefresh = true
                    postData.current = currentPage.toString()
                    getGoodsList()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // After a refresh currentPage is 2. With pageCount 3, two load-mores fetch
                    // pages 2 and 3 and raise currentPage to 4, and the next one fails 4 <= 3 and
                    // only shows a toast and stops the spinner.
                    if (currentPage <= pageCount) {
                        isRefresh = false
                        postData.current = currentPage.toString()
                        getGoodsList()
                    } else {
                        showToast("无更多数据")
                        view?.findViewById<SmartRefreshLayout>(R.id.goodsList_refresh)?.finishLoadMore()
                    }
                }

            }
        )

        adapterA.setOnItemChildClickListener { adapter, _, position ->
            if (position<data.size){
                    data[position].let {
                        showSetPriceDialog(it.product_id)
                    }
            }

        }
        adapterA.setOnItemClickListener { adapter, _, position ->
        }
        view?.findViewById<RecyclerView>(R.id.goodsList_rv)?.apply {
            layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            adapterA.setEmptyView(R.layout.recycleview_empty_layout, this)
            adapter = adapterA
        }
    }

    private fun showSetPriceDialog(goodsId: String) {
        setPriceDialog = SetPriceDialog(mContext, R.style.DialogStyle, object : OnClickListener {
            override fun click(index: Int, data: Any) {
                // Only index 2 from the dialog is acted on; its payload is cast to CommonDataBean,
                // whose val1 is used as cost and val2 as the changed price.
                if (index == 2) {
                    val bean = data as CommonDataBean
                    addToMyGoods(goodsId,bean)
                }
            }

        })
        setPriceDialog?.show()
    }

    private fun addToMyGoods(goodsId: String, bean: CommonDataBean) {
        showProgressDialog("添加中")
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // A missing cost is sent as "0", and the client id comes from MMKV storage with an
                // empty default.
                val map = mutableMapOf(
                    Pair("client_id", KlodUtils.getMMKVString("hahaClientId", "")),
                    Pair("product_id",goodsId),
                    Pair("cost_price", bean.val1?:"0")
                )
                val body= Retrofit2UtilsKT.getHomeDataHaHa().postAddGoodsToMe(map).await()
                // The progress dialog closes before the result code is checked, so it closes on
                // both the success and the error branch.
                dismissProgressDialog()
                if (body.code == "1000"){
                    showToast("添加成功")
                    // Posts the string "1" under the tag refreshMyGoodsList so RxBus subscribers
                    // for that tag can reload their list.
                    RxBus.get().post("refreshMyGoodsList","1")

                    // The price change is sent only after the add succeeds; if it fails, only its
                    // message is shown and the add itself stays in place.
                    val map2 = mutableMapOf(
                        Pair("client_id", KlodUtils.getMMKVString("hahaClientId", "")),
                        Pair("user_id", KlodUtils.getMMKVString("hahaToken", "")),
                        Pair("product_id",goodsId),
                        Pair("change_price", bean.val2?:"0")
                    )
                    val b= Retrofit2UtilsKT.getHomeDataHaHa().postChangeGoodsPrice(map2).await()
                    if (b.code!="1000"){
                        showToast(b.info)
                    }
                }else{
                    showToast(body.info)
                }
            } catch (e: Exception) {
                dismissProgressDialog()
                showToast("请求失败,请重试$e")
            }
        }
    }


    private fun getGoodsList() {
        // Runs on the main dispatcher, so await suspends without blocking and the view can be
        // touched afterwards; view may be null by then, hence the safe calls.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val map = mutableMapOf(
                    Pair("cate", "all"),
                    Pair("page", postData.current.toString()),
                    Pair("name", ""),
                    Pair("client_id", KlodUtils.getMMKVString("hahaClientId", ""))
                )
                // Filter keys are added only when set, so an unfiltered query sends no type or
                // time keys at all.
                if (postData.type != null) {
                    map[
                        "type"] = postData.type
                }
                if (postData.start_time != null) {
                    map[
                        "start_time"] = postData.start_time
                }
                if (postData.end_time != null) {
                    map["end_time"] = postData.end_time
                }
                val body =
                    Retrofit2UtilsKT.getHomeDataHaHa().getMyGoodsList(map).await()
                // Both spinners are stopped before the code check, because this method serves both
                // refresh and load-more and only one of them is active.
                view?.findViewById<SmartRefreshLayout>(R.id.goodsList_refresh)?.finishRefresh()
                view?.findViewById<SmartRefreshLayout>(R.id.goodsList_refresh)?.finishLoadMore()
                if (body.code == "1000") {
                    if (isRefresh) {
                        data = body.data.listData
                        adapterA.setNewData(data)
                        // Page 1 has just been loaded, so the next load-more asks for page 2;
                        // pageCount is derived from the reported total.
                        currentPage = 2
                        pageCount = body.data.totals.getTotalPager()
                    } else {
                        // currentPage advances only on a successful load-more, so after a failure
                        // or error code the next load-more asks for the same page again.
                        currentPage++
                        adapterA.addData(body.data.listData)
                    }
                } else {
                    showToast(body.info)

                }
            } catch (e: Exception) {
                showToast("请求失败,请重试$e")
                view?.findViewById<SmartRefreshLayout>(R.id.goodsList_refresh)?.finishRefresh()
                view?.findViewById<SmartRefreshLayout>(R.id.goodsList_refresh)?.finishLoadMore()
            }
        }
    }


    private fun initClick() {
        view?.findViewById<LinearLayout>(R.id.goodsList_time)?.setOnClickListener {
            showCalenderPop()
        }
        view?.findViewById<LinearLayout>(R.id.goodsList_classify)?.setOnClickListener {
            showClassifyPop()
        }

    }

    private fun showClassifyPop() {
        // The popup and its entries are built only once, so classifyData does not gain duplicate
        // entries on later opens and the previous selection is kept.
        if (goodsListClassifyPop == null) {
            val bean0 = BusinessGoodsClassifyBean.DataBeanX.DataBean()
            bean0.name = "全部"
            bean0.select = true
            classifyData.add(bean0)
            classifyDataString.forEach {
                val bean = BusinessGoodsClassifyBean.DataBeanX.DataBean()
                bean.name = it
                bean.select = false
                classifyData.add(bean)
            }

            goodsListClassifyPop = GoodsListClassifyPop(mContext,classifyData,object : OnClickListener{
                override fun click(index1: Int, data: Any) {
                    // The popup sends the chosen position as data, and it is parsed back to an
                    // Int; index 0 is the unfiltered entry placed first.
                    val index = data.toString().toInt()
                    if (index == 0) {
                        postData.type = null
                        view?.findViewById<TextView>(R.id.goodsList_classifyTv)?.text ="全部"
                    } else {
                        // Because entry 0 is the unfiltered one, index 3 maps to classifyData[3],
                        // the third name in classifyDataString.
                        postData.type = classifyData[index].name
                        view?.findViewById<TextView>(R.id.goodsList_classifyTv)?.text =classifyData[index].name
                    }
                    // Starting a refresh makes the new category take effect from page 1.
                    view?.findViewById<SmartRefreshLayout>(R.id.goodsList_refresh)?.autoRefresh()

                }

            })
        }
        goodsListClassifyPop?.apply {
            // On dismiss the arrow, tint and label colour go back to their idle state, undoing the
            // highlight set after showPopupWindow below.
            onDismissListener = object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    view?.findViewById<ImageView>(R.id.goodsList_classifyIcon)
                        ?.setRotation(0f)
                    view?.findViewById<ImageView>(R.id.goodsList_classifyIcon)
                        ?.clearColorFilter()
                    view?.findViewById<TextView>(R.id.goodsList_classifyTv)
                        ?.setTextColor(parseColor(R.color.FF333333, mContext))
                }
            }
            setBackgroundColor(parseColor("#9a000000"))
            isAlignBackground = true
            alignBackgroundGravity = Gravity.TOP
            isPopupFadeEnable = true
            // Anchored below the ll1 layout, with a translucent backdrop aligned to the top so it
            // covers only the area under the anchor.
            showPopupWindow(view?.findViewById<LinearLayout>(R.id.ll1))
            view?.findViewById<ImageView>(R.id.goodsList_classifyIcon)?.setRotation(180f)
            view?.findViewById<ImageView>(R.id.goodsList_classifyIcon)
                ?.setColorFilter(parseColor(R.color.FF2964E9, mContext))
            view?.findViewById<TextView>(R.id.goodsList_classifyTv)
                ?.setTextColor(parseColor(R.color.FF2964E9, mContext))
        }


    }

    private fun showCalenderPop() {
        // Unlike the classify popup, this one is rebuilt on every open, so the chosen range lives
        // only in postData.
        goodsListCalendarPop =
            GoodsListCalendarPop(mContext, object : OnSSClickListener {
                override fun click(index: Int, desc: Any, content: Any) {
                    when (index) {
                        1 -> {
                                // Index 1 applies a range only when both start and end are
                                // non-empty, then closes the popup and reloads; otherwise the
                                // popup stays open with a toast.
                                if (desc.toString().isNotEmpty() && content.toString().isNotEmpty()){
                                    postData.start_time = desc.toString()
                                    postData.end_time = content.toString()
                                    goodsListCalendarPop?.dismiss()
                                    view?.findViewById<SmartRefreshLayout>(R.id.goodsList_refresh)?.autoRefresh()
                                }else{
                                    showToast("请选择一个时间段")
                                }

                        }
                        // Index 2 clears both ends of the range and reloads without a time filter.
                        2 -> {
                            postData.start_time = null
                            postData.end_time = null
                            view?.findViewById<SmartRefreshLayout>(R.id.goodsList_refresh)?.autoRefresh()
                        }

                    }
                }
            })
        goodsListCalendarPop?.apply {
            onDismissListener = object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    view?.findViewById<ImageView>(R.id.goodsList_timeIcon)
                        ?.setRotation(0f)
                    view?.findViewById<ImageView>(R.id.goodsList_timeIcon)
                        ?.clearColorFilter()
                    view?.findViewById<TextView>(R.id.goodsList_timeTv)
                        ?.setTextColor(parseColor(R.color.FF333333, mContext))
                }
            }
            setBackgroundColor(parseColor("#9a000000"))
            isAlignBackground = true
            alignBackgroundGravity = Gravity.TOP
            isPopupFadeEnable = true
            showPopupWindow(view?.findViewById<LinearLayout>(R.id.ll1))
            view?.findViewById<ImageView>(R.id.goodsList_timeIcon)?.setRotation(180f)
            view?.findViewById<ImageView>(R.id.goodsList_timeIcon)
                ?.setColorFilter(parseColor(R.color.FF2964E9, mContext))
            view?.findViewById<TextView>(R.id.goodsList_timeTv)
                ?.setTextColor(parseColor(R.color.FF2964E9, mContext))
        }

    }


    override fun getViewLayoutId() = R.layout.fragment_business_goods_list

    override fun lazyLoad() {
    }

    /**
     * Set by both paging callbacks before each request and read by getGoodsList to choose between
     * replacing and appending rows.
     */
    private var isRefresh = true
    private var adapterA = BusinessGoodsListAdapter(data)
}
