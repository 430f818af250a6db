/*
 * Builds the home screen for a business account and loads the data shown on it. init() turns three
 * parallel lists into grid tiles and one Intent per tile, and sets up the side-bar popup.
 * initViews then starts several network requests that fill the profit panel, the low-stock banner
 * and the side bar's user data. Each request resumes on the main thread, checks the response's
 * code string and shows a toast for any other code or an exception. An RxBus subscription can run
 * the user-info request again.
 */
package com.dralarix.sys.ui.main.business

import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.AboutUsBean
import com.dralarix.sys.data.bean.BusinessHomeBean
import com.dralarix.sys.data.bean.BusinessHomeRvBean
import com.dralarix.sys.data.bean.BusinessUserInfoBean
import com.dralarix.sys.data.bean.StockThresholdBean
import com.dralarix.sys.data.bean.StockWarningBean
import com.dralarix.sys.data.bean.UserInfoBean
import com.dralarix.sys.ui.dailog.HomeSideBarDialog
import com.dralarix.sys.ui.listener.OnClickListener
import com.dralarix.sys.ui.main.business.account.EditUserInfoActivity
import com.dralarix.sys.ui.main.business.adapter.BusinessHomeRvAdapter
import com.dralarix.sys.ui.main.business.coupon.CouponHomeActivity
import com.dralarix.sys.ui.main.business.device.DeviceListActivity
import com.dralarix.sys.ui.main.business.finance.FinanceActivity
import com.dralarix.sys.ui.main.business.goodslist.GoodsListActivity
import com.dralarix.sys.ui.main.business.order.OrderListActivity
import com.dralarix.sys.ui.main.business.repair.RepairRecordActivity
import com.dralarix.sys.ui.main.business.statistics.StatisticsActivity
import com.dralarix.sys.ui.main.business.stock.CargoOperationRecordActivity
import com.dralarix.sys.ui.main.business.stock.StockWarningActivity
import com.dralarix.sys.ui.main.business.stock.person.PersonListActivity
import com.dralarix.sys.ui.main.business.store.StoreManageListActivity
import com.dralarix.sys.ui.main.business.template.TemplateGoodsActivity
import com.dralarix.sys.utils.BigDecimalUtils
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.goneView
import com.dralarix.sys.utils.parseColor
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.dralarix.sys.utils.visibleView
import com.dralarix.sys.view.CircleImageView

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BusinessHomeActivity : BaseActivity() {
    /**
     * Created in init() before any request starts, so the user-info result can be passed to it;
     * every use goes through ?. so a null dialog is skipped.
     */
    private var homeSideBarDialog: HomeSideBarDialog? = null
    /**
     * Grid tiles built in init() by pairing plateIcon and plateTitle by position.
     */
    private val plateList = mutableListOf<BusinessHomeRvBean>()
    /**
     * One icon per tile, matched to plateTitle and plateClass by index; init() indexes this list
     * with plateTitle's positions, so if it is shorter than plateTitle it throws
     * IndexOutOfBoundsException.
     */
    private val plateIcon = mutableListOf(
        R.drawable.business_icon1,
        R.drawable.business_icon2,
        R.drawable.business_icon3,
        R.drawable.business_icon4,
        R.drawable.business_icon5,
        R.drawable.business_icon6,
        R.drawable.business_icon7,
        R.drawable.business_icon8,
        R.drawable.business_icon9,
        R.drawable.business_icon11,
        R.drawable.business_icon12,
    )
    private val plateTitle = mutableListOf(
        "商品列表",
        "商品模版",
        "设备列表",
        "人员管理",
        "上货记录",
        "投诉建议",
        "订单列表",
        "数据统计",
        "促销活动",
        "财务管理",
        "商家管理"
    )

    /**
     * Target screen for each tile, in the same order as plateTitle; initClick also reaches indexes
     * 6 (OrderListActivity) and 2 (DeviceListActivity) directly, so reordering this list changes
     * those shortcuts.
     */
    private val plateClass = mutableListOf<Class<*>>(
        GoodsListActivity::class.java,
        TemplateGoodsActivity::class.java,
        DeviceListActivity::class.java,
        PersonListActivity::class.java,
        CargoOperationRecordActivity::class.java,
        RepairRecordActivity::class.java,
        OrderListActivity::class.java,
        StatisticsActivity::class.java,
        CouponHomeActivity::class.java,
        FinanceActivity::class.java,
        StoreManageListActivity::class.java,
    )
    /**
     * Holds one Intent per plateClass entry, filled in the same loop as plateList so both lists
     * have the same size; the grid click handler and the ll3/ll4 shortcuts index it.
     */
    private val plateAction = mutableListOf<Intent>()
    /**
     * Read from the launching Intent's "id" extra on first access, falling back to "0" when the
     * extra is absent; init() saves it in MMKV under "BusinessID".
     */
    private val id :String by lazy {
        intent.getStringExtra("id") ?: "0"
    }


    /**
     * Latest today-data response; setUi reads only this field, so it must be assigned before setUi
     * runs.
     */
    private var data = BusinessHomeBean()
    private var myData = UserInfoBean.DataBean()
    override fun getViewLayoutId(): Int {
        return R.layout.activity_business_home
    }



    /**
     * init() comes first because it creates homeSideBarDialog, which getUserInfoData feeds, and
     * fills plateAction. The requests that follow run concurrently, and they can finish in any
     * order.
     */
    override fun initViews() {
        init()
        initClick()
        getStatisticsInfo()
        getWarningStock()
        getUserInfoData()
    }

    /**
     * Shows or hides the low-stock banner. Page 1 of warning items is awaited first, then the
     * threshold for the client id stored under "hahaClientId", so the two calls run one after the
     * other. The banner appears only when the first response has code "1000" and a non-empty list.
     */
    private fun getWarningStock() {
        launch(Dispatchers.Main) {
            try {
                // apply writes the two keys into the map that haHaIdMap2 returns and passes that
                // same map to the request.
                val query = Retrofit2UtilsKT.haHaIdMap2.apply {
                    this["is_warning"] = "2"
                    this["page"] = "1"
                }
                val list: StockWarningBean =
                    Retrofit2UtilsKT.homeDataHaHa.postHahaStock(query).await() as StockWarningBean
                val query2 = mutableMapOf<String, String>(
                    "client_id" to KlodUtils.getMMKVString(
                        "hahaClientId", ""
                    ))
                val list2: StockThresholdBean =
                    Retrofit2UtilsKT.homeDataHaHa.postHahaStockThreshold(query2).await() as StockThresholdBean

                if (list.code == "1000") {
                    if (list.data.listData.isNotEmpty()) {
                        findViewById<ConstraintLayout>(R.id.business_home_warning)?.visibleView()
                        // The percentage in the banner text comes from the threshold response,
                        // while the banner's visibility depends only on the warning list.
                        findViewById<TextView>(R.id.business_home_warning_tv)?.text =
                            "您机器内的商品已少于${list2.data.threshold}%"
                    } else {
                        findViewById<ConstraintLayout>(R.id.business_home_warning)?.goneView()
                    }
                } else {
                    showToast(list.info)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                showToast("请求失败,请重试${e}")
            }
        }
    }

    /**
     * Fetches the current user's profile using headerMap. When the code is "0" and data.error is
     * "0", the result is stored and handed to the side bar. Code "1001" sends the user to login.
     * Code "1002" saves the returned token and calls this method again, which launches a fresh
     * request.
     */
    private fun getUserInfoData() {

        // This runs in GlobalScope, so it is not cancelled when the activity finishes.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val list: UserInfoBean =
                    Retrofit2UtilsKT.homeData.getUserInfo(Retrofit2UtilsKT.headerMap).await() as UserInfoBean
                if (list.code == "0") {
                    if (list.data?.error == "0") {
                        myData = list.data
                        homeSideBarDialog?.setUserInfoData(myData)
                    } else {
                        showToast(list.data?.message)
                    }
                } else if (list.code == "1001") {
                    showToast("验证失败,请重新登录")
                    startLoginActivity()
                } else if (list.code == "1002") {
                    saveNewToken(list.token)
                    getUserInfoData()
                } else {
                    showToast(list.msg)
                }
            } catch (e: Exception) {
                showToast("请求失败")
                Log.e("BusinessHomeActivity", e.toString())

            }
        }
    }

    /**
     * Launches two independent requests. The first stores the today data and renders it through
     * setUi on code "1000". The second fetches business user info but uses the response only to
     * toast its info when the code is not "1000".
     */
    private fun getStatisticsInfo() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val query = Retrofit2UtilsKT.haHaIdMap3
                data = Retrofit2UtilsKT.homeDataHaHa.getHahaHomeTodayData(query).await() as BusinessHomeBean
                if (data.code == "1000") {
                    setUi()
                } else {
                    showToast(data.info)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试${e}")
            }
        }

        GlobalScope.launch(Dispatchers.Main) {
            try {
                val list: BusinessUserInfoBean =
                    Retrofit2UtilsKT.homeDataHaHa.getHahaUserInfo(Retrofit2UtilsKT.haHaIdMap4).await() as BusinessUserInfoBean
                if (list.code != "1000") {
                    showToast(list.info)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试${e}")
            }
        }
    }

    /**
     * Fills the statistics panel from data.data.todayData. Entry 0 drives the total, today's and
     * yesterday's sales and the growth rate, and that block runs only when there are at least 5
     * entries. Entries 1–4 fill the eight small value fields.
     */
    private fun setUi() {
        if (data.data.todayData.isNotEmpty()) {
            if (data.data.todayData.size >= 5) {
                findViewById<TextView>(R.id.business_home_totalProfit)?.text = "${data.data.totalData.totalAmounts}"
                findViewById<TextView>(R.id.business_home_todayProfit)?.text =
                    "今日销售额：¥" + data.data.todayData[0].count


                // Yesterday's same-period sales are taken as today's count minus tip1_content. For
                // example, count "120" and tip1_content "20" give val1 = 100.
                val val1 = BigDecimalUtils.sub(
                    data.data.todayData[0].count,
                    data.data.todayData[0].tip1_content,
                    2
                )
                // A zero yesterday value shows a placeholder rate instead, which keeps val1 out of
                // the division below.
                if (val1.toDouble() == 0.0) {
                    findViewById<TextView>(R.id.business_home_yesterdayProfit)?.text = "昨日销售额：¥0"
                    findViewById<TextView>(R.id.business_home_dayRate)?.text =
                        "日收益同比增长率：* %"
                } else {
                    findViewById<TextView>(R.id.business_home_yesterdayProfit)?.text =
                        "昨日同时段销售额：¥" + val1.toDouble()

                    // val2 = count − val1, which gives back the tip1_content difference. val3 =
                    // val2 / val1 × 100, so 20 / 100 = 0.2 becomes 20 with 2 passed as the last
                    // argument.
                    val val2 = BigDecimalUtils.sub(
                        data.data.todayData[0].count,
                        val1.toDouble().toString(),
                        2
                    )

                    val val3 = BigDecimalUtils.mul(
                        (val2.toDouble() / val1.toDouble()).toString(),
                        "100",
                        2
                    )
                    // A negative tip1_content (a fall) rotates the arrow 180° and tints it. A null
                    // or non-numeric value counts as 0.0, and the else branch then resets the
                    // rotation and tint.
                    if ((data.data.todayData[0].tip1_content?.toDoubleOrNull() ?: 0.0) < 0.0){
                        findViewById<ImageView>(R.id.business_home_dayRateIcon)?.rotation = 180f
                        findViewById<ImageView>(R.id.business_home_dayRateIcon)?.setColorFilter(
                       parseColor(
                           R.color.FFC5CA81,
                           this
                       )
                   )
               }else{
                   findViewById<ImageView>(R.id.business_home_dayRateIcon)?.rotation = 0f
                   findViewById<ImageView>(R.id.business_home_dayRateIcon)?.clearColorFilter()

               }
                findViewById<TextView>(R.id.business_home_dayRate)?.text =
                    "日收益同比增长率：${val3} %"
            }
            // count fills val1–val4, tip1_content fills val5–val7, and val8 takes tip3_content
            // from entry 4.
            findViewById<TextView>(R.id.business_home_val1)?.text = data.data.todayData[1].count
            findViewById<TextView>(R.id.business_home_val2)?.text =
                data.data.todayData[2].count
            findViewById<TextView>(R.id.business_home_val3)?.text =
                data.data.todayData[3].count
            findViewById<TextView>(R.id.business_home_val4)?.text =
                data.data.todayData[4].count

            findViewById<TextView>(R.id.business_home_val5)?.text =
                data.data.todayData[1].tip1_content
            findViewById<TextView>(R.id.business_home_val6)?.text =
                data.data.todayData[2].tip1_content
            findViewById<TextView>(R.id.business_home_val7)?.text =
                data.data.todayData[3].tip1_content
            findViewById<TextView>(R.id.business_home_val8)?.text =
                data.data.todayData[4].tip3_content

            }


        }
    }

    private fun init() {
        findViewById<TextView>(R.id.mTvTitle)?.setMarginTopStatusBarHeight()
        // The avatar URL is the MMKV "FileUrl" prefix joined to the stored "avatar" path; zqz_icon
        // is shown while loading and when nothing loads.
        findViewById<CircleImageView>(R.id.business_home_ava)?.let {
            Glide.with(this)
                .load(KlodUtils.getMMKVString("FileUrl", "") + KlodUtils.getMMKVString("avatar", ""))
                .apply(RequestOptions.placeholderOf(R.drawable.zqz_icon))
                .into(it)
        }

        KlodUtils.saveMMKVString("BusinessID", id)

        // Side-bar item 3 logs out, 5 opens profile editing and 8 closes this screen; all other
        // indexes are ignored.
        homeSideBarDialog = HomeSideBarDialog(this, object : OnClickListener {
            override fun click(index: Int, data: Any) {
                when (index) {
                    3 -> {
                        logout()
                    }
                    5 -> {
                        startActivity(Intent(this@BusinessHomeActivity, EditUserInfoActivity::class.java))
                    }
                    8 -> {
                        finish()
                    }
                }
            }
        })

        // Builds one tile and one Intent per title, reading plateIcon and plateClass at the same
        // index.
        for ((i, v) in plateTitle.withIndex()) {
            plateList.add(BusinessHomeRvBean(plateIcon[i], v))
            plateAction.add(Intent(
                this@BusinessHomeActivity,
                plateClass[i]
            ))
        }
        // Called after the loop so the adapter receives the filled plateList.
        setBusinessRv()
    }

    private fun initClick() {
        findViewById<ImageView>(R.id.back)?.setOnClickListener {
            finish()
        }

        // Tapping the banner opens the stock warning list. The close icon below only hides the
        // banner on this screen.
        findViewById<ConstraintLayout>(R.id.business_home_warning)?.setOnClickListener {
            startActivity(Intent(this,StockWarningActivity::class.java))
        }

        findViewById<ImageView>(R.id.business_home_warning_close)?.setOnClickListener {
            findViewById<ConstraintLayout>(R.id.business_home_warning)?.goneView()
        }


        findViewById<CircleImageView>(R.id.business_home_ava)?.setOnClickListener {
            showSideBarPop()
        }

        // Shortcut cards: ll4 opens index 6 (OrderListActivity) and ll3 opens index 2
        // (DeviceListActivity).
        findViewById<LinearLayout>(R.id.ll4)?.setOnClickListener {
            startActivity(plateAction[6])
        }

        findViewById<LinearLayout>(R.id.ll3)?.setOnClickListener {
            startActivity(plateAction[2])
        }


    }


    /**
     * Four columns, so the 11 tiles fill rows of 4, 4 and 3.
     */
    private fun setBusinessRv() {
        findViewById<RecyclerView>(R.id.business_home_platesRv)?.apply {
            isFocusable = false
            layoutManager = GridLayoutManager(
                this@BusinessHomeActivity,
                4
            )
            BusinessHomeRvAdapter(plateList).apply {
                adapter = this
                // The position check keeps a click past the last tile from indexing plateAction,
                // which has the same size as plateList.
                setOnItemClickListener { _, _, position ->
                    if (position < plateList.size)
                    startActivity(plateAction[position])
                }
            }
        }
    }


    /**
     * The popup is configured again on every open: a translucent backdrop aligned to the start
     * edge, fade animation and START gravity.
     */
    private fun showSideBarPop() {
        homeSideBarDialog?.apply {
            setBackgroundColor(parseColor("#9a000000"))
            setAlignBackground(true)
            setAlignBackgroundGravity(Gravity.START)
            setPopupFadeEnable(true)
            setPopupGravity(Gravity.START)
            showPopupWindow()
        }

    }



    /**
     * Receives RxBus posts tagged "homeGetMyUserInfo"; only the payload "1" reloads the user info,
     * and any other value is ignored.
     */
    @Subscribe(tags = [Tag("homeGetMyUserInfo")])//重新获取个人信息
    fun homeGetMyUserInfo(param: String) {
        when (param) {
            "1" -> {
                getUserInfoData()
            }
        }
    }



    /**
     * Shows a progress dialog, then dismisses it on both the success and exception paths before
     * any toast or navigation. The screen moves to login only when code is "0" and data.error is
     * "0".
     */
    private fun logout() {
        showProgressDialog("退出中")
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val list: AboutUsBean = Retrofit2UtilsKT.homeData.postLogout(
                    Retrofit2UtilsKT.headerMap,
                ).await() as AboutUsBean
                dismissProgressDialog()
                if (list.code == "0") {
                    if (list.data.error == "0") {
                       startLoginActivity()
                    } else {
                        showToast(list.data.message)
                    }
                } else {
                    showToast(list.msg)
                }
            } catch (e: Exception) {
                dismissProgressDialog()
                showToast("请求失败,请重试${e}")
            }
        }
    }



}
