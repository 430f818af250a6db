/*
 * Shows the user's own goods list in a pull-to-refresh, paged RecyclerView, with a category filter
 * and a date-range filter shown as popups. Both filters write into postData and then trigger
 * autoRefresh, whose refresh callback resets paging and calls getGoodsList; that call builds the
 * request from postData and either replaces or appends adapter data. currentPage, pageCount and
 * isRefresh are shared between the refresh and load-more callbacks and the response handler.
 * Deleting an item, resuming the fragment and a "refreshMyGoodsList" bus event all reload from
 * page one the same way.
 */
package com.dralarix.sys.ui.main.business.goodslist.fragment

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.dralarix.sys.R
import com.dralarix.sys.base.LazyFragment
import com.dralarix.sys.data.bean.BusinessGoodsClassifyBean
import com.dralarix.sys.data.bean.BusinessGoodsListBean
import com.dralarix.sys.data.bean.CodeInfoBean
import com.dralarix.sys.data.bean.PostDataBean
import com.dralarix.sys.ui.dailog.GoodsListCalendarPop
import com.dralarix.sys.ui.dailog.GoodsListClassifyPop
import com.dralarix.sys.ui.listener.OnClickListener
import com.dralarix.sys.ui.listener.OnSSClickListener
import com.dralarix.sys.ui.main.business.goodslist.GoodsListDetailActivity
import com.dralarix.sys.ui.main.business.goodslist.adapter.BusinessGoodsMyListAdapter
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.getTotalPager
import com.dralarix.sys.utils.parseColor
import com.dralarix.sys.utils.visibleView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import razerdp.basepopup.BasePopupWindow

/**
 * Paging counters currentPage and pageCount and helpers such as mContext, showToast and the
 * progress dialog are used here but not declared in this class.
 */
class BusinessMyGoodsListFragment : LazyFragment() {
    /**
     * Holds the active query: page number, category type and start/end times; null type or times
     * mean that filter is left out of the request.
     */
    private val postData = PostDataBean()
    private val postDataClassify = PostDataBean()
    private var goodsListCalendarPop: GoodsListCalendarPop? = null
    private var goodsListClassifyPop: GoodsListClassifyPop? = null

    /**
     * Reassigned on every refresh and handed to the adapter, so item click handlers that index
     * into it must stay in step with what the adapter shows.
     */
    private var data = mutableListOf<BusinessGoodsListBean.DataBean.ListDataBean>()
    private val classifyData = mutableListOf<BusinessGoodsClassifyBean.DataBeanX.DataBean>()

    override fun initViews() {
        init()
        initClick()
    }

    override fun onResume() {
        super.onResume()
       // Reloads on every resume, so the list picks up changes made on other screens and keeps the
       // current filters.
       requireView().findViewById<SmartRefreshLayout>(R.id.goodsList_refresh)?.autoRefresh()
    }

    private fun initClick() {
        requireView().findViewById<LinearLayout>(R.id.goodsList_time)?.setOnClickListener {
            showCalenderPop()
        }
        requireView().findViewById<LinearLayout>(R.id.goodsList_classify)?.setOnClickListener {
            showClassifyPop()
        }
    }

    /**
     * Category names shown after the leading "all" entry, so category i of this list sits at index
     * i + 1 in classifyData.
     */
    private val classifyDataString =
        mutableListOf("水果", "饮料", "食品", "香烟", "酒水", "日用", "调调味料", "标签类", "腰封类", "茶料", "奶制品", "标签", "干货", "玩具", "医药", "粮油", "宠物生活", "汽车生活")

    private fun showClassifyPop() {
        // The popup and its entries are built only once; without this guard classifyData would
        // gain a duplicate set of entries on each open.
        if (goodsListClassifyPop == null) {
            classifyData.add(BusinessGoodsClassifyBean.DataBeanX.DataBean().apply {
                name = "全部"
                select = true
            })
            classifyDataString.forEach {
                classifyData.add(BusinessGoodsClassifyBean.DataBeanX.DataBean().apply {
                    name = it
                    select = false
                })
            }
            goodsListClassifyPop =
                GoodsListClassifyPop(mContext, classifyData, object : OnClickListener {
                    override fun click(index: Int, data: Any) {
                        // The popup reports the chosen position as data. Index 0 clears the type
                        // filter; for example, index 3 sends classifyData[3].name, which is the
                        // third name in classifyDataString.
                        val parseInt = data.toString().toInt()
                        if (parseInt == 0) {
                            postData.type = null
                            requireView().findViewById<TextView>(R.id.goodsList_classifyTv)?.text =
                                "全部"
                        } else {
                            postData.type = classifyData[parseInt].name
                            requireView().findViewById<TextView>(R.id.goodsList_classifyTv)?.text =
                                classifyData[parseInt].name
                        }
                        requireView().findViewById<SmartRefreshLayout>(R.id.goodsList_refresh)?.autoRefresh()
                    }
                })
        }
        // The dismiss listener and styling are applied again on each open, while the popup object
        // itself is reused.
        goodsListClassifyPop?.let {
            it.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    // On close, the arrow and label go back to their unrotated, dark-text look
                    // that they had before the popup opened.
                    requireView().findViewById<ImageView>(R.id.goodsList_classifyIcon)?.rotation =
                        0f
                    requireView().findViewById<ImageView>(R.id.goodsList_classifyIcon)?.clearColorFilter()
                    requireView().findViewById<TextView>(R.id.goodsList_classifyTv)?.setTextColor(
                        parseColor(
                            R.color.FF333333,
                            mContext
                        )
                    )
                }
            })
            it.setBackgroundColor(parseColor("#9a000000"))
            it.setAlignBackground(true)
            it.setAlignBackgroundGravity(Gravity.TOP)
            it.setPopupFadeEnable(true)
            it.showPopupWindow(requireView().findViewById<LinearLayout>(R.id.ll1))
            // While open, the arrow is turned upside down and tinted blue together with the label,
            // to mark the active filter.
            requireView().findViewById<ImageView>(R.id.goodsList_classifyIcon)?.rotation =
                180f
            requireView().findViewById<ImageView>(R.id.goodsList_classifyIcon)?.setColorFilter(
                parseColor(
                    R.color.FF2964E9,
                    mContext
                )
            )
            requireView().findViewById<TextView>(R.id.goodsList_classifyTv)?.setTextColor(
                parseColor(
                    R.color.FF2964E9,
                    mContext
                )
            )
        }
    }


    private fun showCalenderPop() {
        // Unlike the category popup, a fresh calendar popup is created on each open.
        goodsListCalendarPop =
            GoodsListCalendarPop(mContext, object : OnSSClickListener {
                override fun click(arg1: Int, desc: Any, content: Any) {
                    // arg1 1 confirms a range and needs both dates non-empty, otherwise a toast
                    // asks for a range and the popup stays open. arg1 2 clears both times and
                    // reloads; other values do nothing.
                    if (arg1 == 1) {
                        if (desc.toString().isNotEmpty() && content.toString().isNotEmpty()) {
                            postData.start_time = desc.toString()
                            postData.end_time = content.toString()
                            goodsListCalendarPop?.dismiss()
                            requireView().findViewById<SmartRefreshLayout>(R.id.goodsList_refresh)?.autoRefresh()
                        } else {
                            showToast("请选择一个时间段")
                        }
                    } else if (arg1 == 2) {
                        postData.start_time = null
                        postData.end_time = null
                        requireView().findViewById<SmartRefreshLayout>(R.id.goodsList_refresh)?.autoRefresh()
                    }
                }
            })

        goodsListCalendarPop?.let {
            it.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    requireView().findViewById<ImageView>(R.id.goodsList_timeIcon)?.rotation = 0f
                    requireView().findViewById<ImageView>(R.id.goodsList_timeIcon)
                        ?.clearColorFilter()
                    requireView().findViewById<TextView>(R.id.goodsList_timeTv)?.setTextColor(
                        parseColor(
                            R.color.FF333333,
                            mContext
                        )
                    )
                }
            })
            it.setBackgroundColor(parseColor("#9a000000"))
            it.setAlignBackground(true)
            it.setAlignBackgroundGravity(Gravity.TOP)
            it.setPopupFadeEnable(true)
            it.showPopupWindow(requireView().findViewById<LinearLayout>(R.id.ll1))
            requireView().findViewById<ImageView>(R.id.goodsList_timeIcon)?.rotation = 180f
            requireView().findViewById<ImageView>(R.id.goodsList_timeIcon)?.setColorFilter(
                parseColor(
                    R.color.FF2964E9,
                    mContext
                )
            )
            requireView().findViewById<TextView>(R.id.goodsList_timeTv)?.setTextColor(
                parseColor(
                    R.color.FF2964E9,
                    mContext
                )
            )
        }
    }

    private val adapterA = BusinessGoodsMyListAdapter(data)
    private fun init() {
        // Makes the per-item action view visible in this layout; the adapter's child click is what
        // deletes an item.
        requireView().findViewById<TextView>(R.id.goodsList_btn3)?.visibleView()
        requireView().findViewById<SmartRefreshLayout>(R.id.goodsList_refresh)
            ?.setEnableAutoLoadMore(true)

        requireView().findViewById<SmartRefreshLayout>(R.id.goodsList_refresh)
            ?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // A refresh always restarts at page 1. The response handler then sets
                    // currentPage to 2 and recalculates pageCount.
                    currentPage = 1
                    isRefresh = true
                    postData.current = currentPage.toString()
                    getGoodsList()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // currentPage is the next page to fetch. With pageCount 3, refresh loads 1 and
                    // sets 2, two load-mores load pages 2 and 3 and raise it to 4, and the next
                    // attempt only shows the "no more data" toast and stops the spinner.
                    if (currentPage <= pageCount) {
                        isRefresh = false
                        postData.current = currentPage.toString()
                        getGoodsList()
                    } else {
                        showToast("无更多数据")
                        requireView().findViewById<SmartRefreshLayout>(R.id.goodsList_refresh)
                            ?.finishLoadMore()
                    }
                }
            })
        // The child view's tap removes that product from the user's list. The index check skips
        // positions past the current data.
        adapterA.setOnItemChildClickListener { _, _, index ->
            if (index < data.size) {
                val product_id = data[index].product_id
                deleteGoodsFromMe(product_id)
            }
        }
        // Opens the detail screen and passes the tapped item as the "data" extra.
        adapterA.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, index ->
            startActivity(
                Intent(mContext, GoodsListDetailActivity::class.java).putExtra(
                    "data",
                    data[index]
                )
            )
        }

        requireView().findViewById<RecyclerView>(R.id.goodsList_rv)?.let {
            it.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            // The empty layout is shown by the adapter when the list has no items.
            adapterA.setEmptyView(R.layout.recycleview_empty_layout, it)
            it.adapter = adapterA
        }

    }

    /**
     * Tells the response handler whether to replace the list (refresh) or append to it (load
     * more).
     */
    private var isRefresh = true

    /**
     * 从我的列表内删除商品
     */
    private fun deleteGoodsFromMe(id: String) {
        showProgressDialog("删除中")
        // Runs on the main thread, so the UI calls after await happen on it directly. View lookups
        // use view?, so they do nothing if the view is gone by then.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val map = mutableMapOf<String, String>()
                // The client id is read from MMKV under "hahaClientId", with an empty string if it
                // is not stored.
                map["client_id"] = KlodUtils.getMMKVString("hahaClientId", "")
                map["product_id"] = id


                val await = Retrofit2UtilsKT.getHomeDataHaHa().postDelGoodsToMe(map)
                    .await() as CodeInfoBean
                dismissProgressDialog()
                // "1000" is the success code. A success reloads from page 1 so the deleted item
                // disappears and the page count is recalculated.
                if (await.code == "1000") {
                    showToast("删除成功")
                    view?.findViewById<SmartRefreshLayout>(R.id.goodsList_refresh)?.autoRefresh()
                } else {
                    showToast(await.info)
                }
            } catch (e: Exception) {
                dismissProgressDialog()
                showToast("请求失败,请重试" + e)
            }
        }
    }

    private fun getGoodsList() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val map = mutableMapOf<String, String?>()
                // Fixed parameters: the "my" category and an empty name. The optional filters
                // below are added only when set, so a cleared filter is left out of the request.
                map["cate"] = "my"
                map["page"] = postData.current.toString()
                map["name"] = ""
                map["client_id"] = KlodUtils.getMMKVString("hahaClientId", "")
                if (postData.type != null) {
                    map["type"] = postData.type
                }
                if (postData.start_time != null) {
                    map["start_time"] = postData.start_time
                }
                if (postData.end_time != null) {
                    map["end_time"] = postData.end_time
                }

                val await =
                    Retrofit2UtilsKT.getHomeDataHaHa().getMyGoodsList(map)
                        .await() as BusinessGoodsListBean
                // Both spinners are stopped whichever one started the request, because the same
                // method serves refresh and load more.
                view?.findViewById<SmartRefreshLayout>(R.id.goodsList_refresh)?.finishRefresh()
                view?.findViewById<SmartRefreshLayout>(R.id.goodsList_refresh)
                    ?.finishLoadMore()
                if (await.code == "1000") {
                    if (isRefresh) {
                        // The list reference is replaced so that data and the adapter share the
                        // new page-one list.
                        data = await.data.listData
                        adapterA.setNewData(data)

                        // first page loaded, next load fetches page 2
                        currentPage = 2
                        pageCount = getTotalPager(await.data.totals)

                    } else {
                        // Only a successful load-more advances the page. A failed one leaves
                        // currentPage as it was, so the next attempt asks for the same page.
                        currentPage += 1
                        adapterA.addData(await.data.listData)
                    }

                } else {
                    showToast(await.info)
                }

            } catch (e: Exception) {
                showToast("请求失败,请重试" + e)
                view?.findViewById<SmartRefreshLayout>(R.id.goodsList_refresh)?.finishRefresh()
                view?.findViewById<SmartRefreshLayout>(R.id.goodsList_refresh)
                    ?.finishLoadMore()
            }
        }
    }

    override fun getViewLayoutId(): Int {
        return R.layout.fragment_business_goods_list
    }

    /**
     * Loading is driven by autoRefresh in onResume, not by this hook.
     */
    override fun lazyLoad() {
    }

    /**
     * RxBus subscriber. Only the payload "1" reloads the list; other strings are ignored.
     */
    @Subscribe(tags = [Tag("refreshMyGoodsList")])
    fun refreshMyGoodsList(param: String) {
        if (param == "1") {
            requireView().findViewById<SmartRefreshLayout>(R.id.goodsList_refresh)?.autoRefresh()
        }
    }

}
