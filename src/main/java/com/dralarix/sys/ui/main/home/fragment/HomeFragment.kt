/*
 * Home screen that fetches a banner list and a hot-goods list from the server, shows them in a
 * carousel and a two-column staggered grid, and routes taps to search, messages, QR scanning,
 * device query and goods detail screens. getData requests both lists one after the other. When the
 * banner response's code is "0", it stores both results in the fields, then calls setBanner and
 * setHotGoods, which read those fields. The first lazy load, pull-to-refresh and the
 * "switchLevelRefresh" bus event all go through getData. Banner autoplay follows the fragment's
 * start and stop, and adding to the cart posts one unit of the tapped item.
 */
package com.dralarix.sys.ui.main.home.fragment

import android.Manifest
import android.content.Intent
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.hjq.permissions.OnPermission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.dralarix.sys.R
import com.dralarix.sys.base.LazyFragment
import com.dralarix.sys.data.bean.HomeBannerBean
import com.dralarix.sys.data.bean.HomeHotGoodsBean
import com.dralarix.sys.ui.dailog.HomeWaitDialog
import com.dralarix.sys.ui.listener.OnClickListener
import com.dralarix.sys.ui.main.classify.search.SearchActivity
import com.dralarix.sys.ui.main.home.GoodsDetailActivity
import com.dralarix.sys.ui.main.home.HomeQRActivity
import com.dralarix.sys.ui.main.home.QueryDeviceActivity
import com.dralarix.sys.ui.main.home.adapter.BannerImageAdapter
import com.dralarix.sys.ui.main.home.adapter.HomeHotGoodsAdapter
import com.dralarix.sys.ui.main.me.message.MessageActivity
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.goneView
import com.dralarix.sys.utils.parseColor
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class HomeFragment : LazyFragment() {


    /**
     * Set only when a banner response with code "0" arrives; setBanner passes its list on, which
     * is null until then.
     */
    private var bannerData: HomeBannerBean.DataBean? = null
    /**
     * Must be assigned by getData before setHotGoods or any item click handler reads it, since
     * reading a lateinit property earlier throws.
     */
    private lateinit var hotGoodsData: HomeHotGoodsBean.DataBean


    override fun getViewLayoutId(): Int {
        return R.layout.fra_home
    }

    /**
     * init runs first so the refresh layout and status-bar margin are set up before the click
     * handlers are wired; each lookup uses a safe call, so an absent view is skipped.
     */
    override fun initViews() {
        init()
        getViewByID<ConstraintLayout>(R.id.home_search)?.setOnClickListener {
            startActivity(Intent(mContext, SearchActivity::class.java))
        }

        getViewByID<ImageView>(R.id.home_message_icon)?.setOnClickListener {
            startActivity(Intent(mContext, MessageActivity::class.java))
        }
        // 申请相机权限后打开扫码页
        getViewByID<ImageView>(R.id.home_zxing_icon)?.setOnClickListener {
            // If the fragment has no attached activity, the tap does nothing.
            activity?.let { activity ->
                XXPermissions.with(activity).permission(Manifest.permission.CAMERA)
                    .request(object : OnPermission {
                        override fun hasPermission(granted: List<String>, all: Boolean) {
                            // The scan screen opens only when the library reports all requested
                            // permissions granted; otherwise a partial-failure toast is shown.
                            if (all) {
                                startActivity(Intent(mContext, HomeQRActivity::class.java))
                            } else {
                                ToastUtils.show("获取部分权限失败,可能无法使用某些功能")
                            }
                        }

                        // The denial toast is shown whatever the value of gotentoSettings.
                        override fun noPermission(denied: List<String>, gotentoSettings: Boolean) {
                            ToastUtils.show("获取权限失败,可能无法使用某些功能")
                        }
                    })


            }


        }

        getViewByID<TextView>(R.id.home_queryDevice)?.setOnClickListener {
            // 设备检测
            startActivity(Intent(mContext, QueryDeviceActivity::class.java))
        }
        getViewByID<ImageView>(R.id.home_navi1)?.setOnClickListener {
            // Posts "2" on the "scrollHome" tag, leaving the scrolling to whichever subscriber
            // listens for it.
            RxBus.get().post("scrollHome", "2")
        }
        getViewByID<ImageView>(R.id.home_navi2)?.setOnClickListener {
            // Three navigation icons share the same wait dialog.
            showWaitDialog()

        }

        getViewByID<ImageView>(R.id.home_navi3)?.setOnClickListener {
            showWaitDialog()
        }

        getViewByID<ImageView>(R.id.home_navi4)?.setOnClickListener {
            showWaitDialog()
        }

    }

    private fun showWaitDialog() {

        HomeWaitDialog(
            mContext,
            R.style.DialogStyle,
            object : OnClickListener {
                // The dialog's click callback does nothing, so the dialog only informs.
                override fun click(index: Int, data: Any) {}

            }).show()
    }


    private fun init() {
        // Unlike the other lookups this one uses !!, so init throws at once if the view is absent.
        getViewByID<TextView>(R.id.home_message)!!.isSelected = true
        //设置状态栏高度
        getViewByID<ImageView>(R.id.home_message_icon)?.setMarginTopStatusBarHeight()
        // 下拉刷新
        getViewByID<SmartRefreshLayout>(R.id.home_refresh)?.setEnableLoadMore(false);
        // Load-more is disabled just above, so only onRefresh acts, rerunning the full getData
        // fetch.
        getViewByID<SmartRefreshLayout>(R.id.home_refresh)?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }
        })

    }


    override fun onResume() {
        super.onResume()
        // The role is read from MMKV on every resume, defaulting to "user"; only "dealer" hides
        // the center banner, and all other roles leave the layout unchanged.
        when (KlodUtils.getMMKVString("Role", "user")) {
            "logistics" -> {
            }
            "storage" -> {}
            "dealer" -> {
                getViewByID<ImageView>(R.id.home_center_banner)?.goneView()
            }
        }
    }

    /**
     * The first data load happens here rather than in initViews.
     */
    override fun lazyLoad() {
        getData()
    }


    private fun getData() {
        // Runs on the main dispatcher, and each await suspends without blocking the UI. The
        // hot-goods request starts only after the banner response arrives, and an exception from
        // either request lands in the single catch below.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                //获取轮播图
                val bannerAwait: HomeBannerBean =
                    Retrofit2UtilsKT.homeData.getHomeBanner(Retrofit2UtilsKT.getHeaderMap()).await()

                val hotGoodsAwait: HomeHotGoodsBean =
                    Retrofit2UtilsKT.homeData.getHomeHotGoods(Retrofit2UtilsKT.getHeaderMap())
                        .await()

                // 结束下拉刷新
                getViewByID<SmartRefreshLayout>(R.id.home_refresh)?.finishRefresh()


                // Only the banner response's code picks the branch. For example, if the banner
                // returns "0", the hot-goods data is stored as well, whatever its own code.
                when (bannerAwait.code) {
                    "0" -> {
                        bannerData = bannerAwait.data
                        hotGoodsData = hotGoodsAwait.data
                        setBanner()
                        setHotGoods()
                    }
                    "1001" -> {
                        showToast("验证失败,请重新登录")
                        startLoginActivity()
                    }
                    "1002" -> {
                        //保存刷新后的Token,再重新请求.
                        saveNewToken(bannerAwait.token)
                        // Starts a new coroutine that repeats both requests after the token
                        // returned with code "1002" has been saved.
                        getData()
                    }
                    else -> showToast(bannerAwait.msg)
                }

            } catch (throwable: Exception) {
                // The refresh spinner is also finished here, so a failed pull-to-refresh does not
                // stay spinning.
                showToast("获取数据失败$throwable")
                getViewByID<SmartRefreshLayout>(R.id.home_refresh)?.finishRefresh()

            }
        }

    }

    private fun setHotGoods() {
        getViewByID<RecyclerView>(R.id.home_rv)?.let {

            // Two columns stacked vertically.
            it.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

            // A new adapter is built on every successful load, replacing any earlier one on the
            // RecyclerView.
            val homeHotGoodsAdapter = HomeHotGoodsAdapter(hotGoodsData.list)


            homeHotGoodsAdapter.setEmptyView(R.layout.recycleview_empty_layout, it)

            // A child-view click adds the item to the cart. The position check keeps clicks
            // outside the data list from indexing past it.
            homeHotGoodsAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (position < hotGoodsData.list.size) addBuyCar(position)
            }
            homeHotGoodsAdapter.setOnItemClickListener { adapter, view, position ->
                if (position < (hotGoodsData.list?.size ?: 0)) gotoGoodsInfo(position)

            }
            it.adapter = homeHotGoodsAdapter

        }
    }

    private fun addBuyCar(position: Int) {
        val map = mutableMapOf<String, String>()
        // The request carries the item's id and unit with a fixed quantity of "1".
        map["product_id"] = hotGoodsData.list[position].id
        map["unit"] = hotGoodsData.list[position].unit
        map["num"] = 1.toString()

        GlobalScope.launch(Dispatchers.Main) {
            // The progress dialog is dismissed on both the response path and the exception path.
            showProgressDialog("请稍等")
            //非监听模式.
            try {
                val request =
                    Retrofit2UtilsKT.homeData.postAddCar(Retrofit2UtilsKT.getHeaderMap(), map)
                val awaitRes = request.await()
                dismissProgressDialog()

                when (awaitRes.code) {
                    "0" -> {
                        // A top-level code of "0" only means the request was handled; the nested
                        // data.error must also be "0" for the add to count as successful.
                        if (awaitRes.data.error == "0") {
                            showToast("添加购物车成功")
                            // Notifies subscribers of "shoppingListRefresh" with "1" after a
                            // successful add.
                            RxBus.get().post("shoppingListRefresh", "1")
                        } else showToast(awaitRes.data.message)
                    }
                    "1001" -> {
                        showToast("验证失败,请重新登录")
                        startLoginActivity()
                    }
                    "1002" -> {
                        //保存刷新后的Token,提示重试.
                        saveNewToken(awaitRes.token)
                        showToast("请重试")
                    }
                    else -> showToast(awaitRes.msg)
                }

            } catch (throwable: Exception) {
                showToast("网络请求失败$throwable")
                dismissProgressDialog()
            }
        }
    }


    private fun gotoGoodsInfo(position: Int) {
        val intent = Intent(mContext, GoodsDetailActivity::class.java)
        // The detail screen receives the product id under the "id" extra.
        startActivity(intent.putExtra("id", hotGoodsData.list[position].id))
    }


    private fun setBanner() {
        getViewByID<Banner<*, BannerImageAdapter>>(R.id.banner)?.let {
            // The indicator sits 30 px from the bottom, with opaque white for the selected dot and
            // semi-transparent white (alpha 0x88) for the others; start() begins autoplay.
            it.setAdapter(BannerImageAdapter(bannerData?.list))
                .setIndicator(CircleIndicator(mContext))
                .setIndicatorMargins(IndicatorConfig.Margins(0, 0, 0, 30))
                .setIndicatorSelectedColor(parseColor("#FFFFFFFF"))
                .setIndicatorNormalColor(parseColor("#88FFFFFF"))

                .setOnBannerListener { data, position ->

                }
                .start()
        }
    }

    override fun onStart() {
        super.onStart()
        // Resumes autoplay whenever the fragment becomes visible again, pairing with the stop in
        // onStop.
        getViewByID<Banner<*, *>>(R.id.banner)?.start()
    }

    override fun onStop() {
        super.onStop()
        getViewByID<Banner<*, *>>(R.id.banner)?.stop()
    }


    /**
     * Handles posts on the "switchLevelRefresh" tag; only the payload "1" triggers a reload.
     */
    @Subscribe(tags = [Tag("switchLevelRefresh")])
    fun switchLevelRefresh(type: String) {
        if (type == "1") getData()
    }

    @Subscribe(tags = [Tag("homeZxingResult")])
    fun homeZxingResult(result: String) {
        // An empty scan result shows a retry toast; any other result is only logged.
        if (result.isEmpty()) showToast("扫码无数据,请重试")
        else {
            Log.e("扫码返回的:", result)

        }
    }


    private fun getMessage() {
    }

    companion object {
        /**
         * Creates the fragment with no arguments; all data is fetched later by lazyLoad.
         */
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

}
