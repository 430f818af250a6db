/*
 * Lets a user set up goods for one machine's template. It loads that machine's goods from the
 * server, shows them in a RecyclerView and filters them by name on search. Tapping an item opens a
 * dialog, and the price and threshold entered there are saved for that item. The full server list
 * is kept in data2 and the shown, possibly filtered, list in data1; clicks and save results index
 * into data1, so it must match what the adapter shows. A successful save flags the item, records
 * it once per id in selectGoodsList and refreshes the count label. A category tab strip can be
 * built from data, but init hides it.
 */
package com.dralarix.sys.ui.main.business2.template

import android.content.Context
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.BusinessDeviceTemplateGoodsBean
import com.dralarix.sys.data.bean.BusinessGoodsClassifyBean2
import com.dralarix.sys.ui.dailog.GoodsAddEditDialog
import com.dralarix.sys.ui.listener.OnSSClickListener
import com.dralarix.sys.ui.main.business2.template.adapter.BusinessTemplateGoodsAdapter2
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.goneView
import com.dralarix.sys.utils.parseColor
import com.dralarix.sys.view.MyGradientLinePagerIndicator

import kotlinx.coroutines.launch

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class BusinessTemplateGoodsAddActivity : BaseActivity() {
    /**
     * Read lazily so the intent is only touched once the activity exists; a missing extra becomes
     * the string "0", which is then sent as machine_id in every request.
     */
    private val machineId by lazy { intent.getStringExtra("machineId") ?: "0" }
    private var goodsAddEditDialog: GoodsAddEditDialog? = null
    private var search = ""
    override fun getViewLayoutId(): Int {
        return R.layout.activity_business_template_goods
    }

    /**
     * Category list filled by getGoodsClassify; its size sets the number of tabs and its names are
     * the tab titles in setClassifyMi.
     */
    private var data = mutableListOf<BusinessGoodsClassifyBean2.DataBean.ListBean>()

    /**
     * Goods currently shown in the adapter; item clicks and postAddGoods look items up in it by
     * adapter position.
     */
    private var data1 = mutableListOf<BusinessDeviceTemplateGoodsBean.DataBean.ListBean>()
    /**
     * Full goods list from the last successful load, and the source every search filters from.
     * After a load, or a search with empty text, data1 and data2 are the same list object.
     */
    private var data2 = mutableListOf<BusinessDeviceTemplateGoodsBean.DataBean.ListBean>()
    /**
     * Goods saved on this screen, kept unique by id; its size is what setSelectCount shows.
     */
    private var selectGoodsList = mutableListOf<BusinessDeviceTemplateGoodsBean.DataBean.ListBean>()
    /**
     * Created once and reused across reloads; setGoodsRv attaches it, and searches only replace
     * its data.
     */
    private var adapterA = BusinessTemplateGoodsAdapter2(null)
    override fun initViews() {
        init()
        initClick()
        // Starts the first load at once; the list appears when the request returns and setGoodsRv
        // runs.
        getGoodsList("", 1)
    }

    private fun initClick() {
        findViewById<ImageView?>(R.id.ivBack)?.setOnClickListener {
            finish()
        }
        findViewById<TextView?>(R.id.tvRightBtn)?.setOnClickListener {
            confirm()
        }

        findViewById<TextView?>(R.id.searchBtn)?.setOnClickListener {
            var searchContent = findViewById<EditText?>(R.id.searchContent)
            search = searchContent?.text.toString()
            // Case-sensitive substring match on name, always filtering data2 so each search starts
            // from the full list rather than the previous result; e.g. "Tea" keeps "Green Tea" but
            // not "green tea".
            if (search.isNotEmpty()) {
                data1 = data2.filter { it.name.contains(search) }.toMutableList()
                adapterA.setNewData(data1.filter { it.name.contains(search) })
            } else {
                // Empty text restores the full list by sharing data2 itself, not a copy.
                data1 = data2
                adapterA.setNewData(data1)
            }
        }
    }

    private fun init() {
        findViewById<TextView>(R.id.mTvTitle).text = "添加商品"
        findViewById<MagicIndicator?>(R.id.templateGoodsMi)?.goneView()
        var searchContent = findViewById<EditText?>(R.id.searchContent)
        // Same filtering as the search button, triggered by the keyboard's search key.
        searchContent?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search = findViewById<EditText?>(R.id.searchContent)?.text.toString()
                if (search.isNotEmpty()) {
                    data1 = data2.filter { it.name.contains(search) }.toMutableList()
                    adapterA.setNewData(data1.filter { it.name.contains(search) })
                } else {
                    data1 = data2
                    adapterA.setNewData(data1)
                }
                // Returning false leaves the search action unconsumed so the default handling
                // still runs; every other editor action returns true and is consumed here.
                return@setOnEditorActionListener false
            }
            true
        }
    }


    private fun getGoodsClassify() {
        launch {
            var dataBean =
                Retrofit2UtilsKT.homeDataDealer.getBusinessGoodsClassify(businessToken).await()
        }
        // Fetches categories. On success it stores them, loads goods for the first category when
        // there is one, and then builds the tab strip. Success needs both code and data.error to
        // be "0"; otherwise the message from the failing level is toasted.
        launch {
            try {
                var dataBean =
                    Retrofit2UtilsKT.homeDataDealer.getBusinessGoodsClassify(businessToken)
                        .await()
                if (dataBean.code == "0") {
                    if (dataBean.data.error == "0") {
                        data = dataBean.data.list
                        if (data.isNotEmpty()) {
                            val list = data[0]
                            getGoodsList(list.id, 0)
                        }
                        setClassifyMi()
                    } else {
                        showToast(dataBean.data.message)
                    }
                } else {
                    showToast(dataBean.msg)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试")
            }
        }
    }

    private fun getGoodsList(classId: String, index: Int) {
        // The progress dialog is dismissed on both the response path and the exception path.
        showProgressDialog("正在获取商品数据")
        launch {
            try {
                var map = mutableMapOf<String, String>()
                map.put("machine_id", machineId)
                var dataBean = Retrofit2UtilsKT.homeDataDealer.getBusinessDeviceTemplateGoods(
                    businessToken,
                    map
                ).await()
                dismissProgressDialog()
                // The outer code and the inner data.error must both be "0"; a failure at either
                // level toasts that level's message.
                if (dataBean.code == "0") {
                    if (dataBean.data.error == "0") {
                        // Both fields get the same list, so any earlier search filter is dropped
                        // and the full list is shown, even if the search box still holds text.
                        data1 = dataBean.data.list
                        data2 = dataBean.data.list
                        setGoodsRv()
                    } else {
                        showToast(dataBean.data.message)
                    }
                } else {
                    showToast(dataBean.msg)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试")
                dismissProgressDialog()
            }
        }
    }

    private fun setGoodsRv() {
        // Runs after each successful load, so the layout manager, empty view and click listener
        // are set again each time; the empty layout shows when data1 is empty.
        findViewById<RecyclerView?>(R.id.templateGoodsRv)?.apply {
            layoutManager = LinearLayoutManager(this@BusinessTemplateGoodsAddActivity)
            adapterA.setEmptyView(R.layout.recycleview_empty_layout, this)
            adapterA.setOnItemClickListener { adapter, view, position ->
                if (position < data1.size) {
                    showGoodsAddDialog(data1[position], position)
                }
            }
            adapter = adapterA
            adapterA.setNewData(data1)
        }
    }

    private fun showGoodsAddDialog(
        bean: BusinessDeviceTemplateGoodsBean.DataBean.ListBean,
        position: Int
    ) {
        // A new dialog is built on each tap and replaces the previous reference. Only callback
        // type 1 saves, passing msg as the price and resultMsg as the threshold; the tapped
        // position is carried along so that row can be refreshed.
        goodsAddEditDialog = GoodsAddEditDialog(
            this@BusinessTemplateGoodsAddActivity,
            R.style.DialogStyle,
            object : OnSSClickListener {
                override fun click(type: Int, msg: Any, resultMsg: Any) {
                    if (type == 1) {
                        postAddGoods(bean, msg.toString(), resultMsg.toString(), position)
                    }
                }
            })
        goodsAddEditDialog?.apply {
            show()
        }
        // The dialog is prefilled with the item's name and preview, while the last two fields
        // start empty.
        var name: String = bean.name
        var content: String = bean.preview
        goodsAddEditDialog?.setContent(
            "新增/编辑商品信息",
            false,
            name,
            content,
            "",
            ""
        )
    }

    private fun postAddGoods(
        bean: BusinessDeviceTemplateGoodsBean.DataBean.ListBean,
        price: String,
        threshold: String,
        position: Int
    ) {
        showProgressDialog("正在提交")
        launch {
            try {
                // The threshold is sent under the key standard; price and threshold go out as the
                // strings the dialog returned.
                var map = mutableMapOf<String, String>()
                map.put("machine_id", machineId)
                map.put("product_id", bean.id)
                map.put("price", price)
                map.put("standard", threshold)
                var dataBean =
                    Retrofit2UtilsKT.homeDataDealer.postAddEditTemplateGoods(businessToken, map)
                        .await()
                dismissProgressDialog()
                if (dataBean.code == "0") {
                    if (dataBean.data.error == "0") {
                        showToast("修改成功")
                        // position is an index into data1 as it stood when the dialog opened. The
                        // flag is set on the bean object itself, which filtering shares by
                        // reference, so data2 shows it too.
                        data1[position].select = true
                        adapterA.notifyItemChanged(position)
                        // Only the first save of a product adds it, so saving the same id again
                        // leaves the count unchanged; e.g. saving one product twice keeps the
                        // count at 1.
                        var index = selectGoodsList.indexOfFirst {
                            it.id == bean.id
                        }
                        if (-1 == index) {
                            selectGoodsList.add(bean)
                        }
                        setSelectCount()
                    } else {
                        showToast(dataBean.data.message)
                    }
                } else {
                    showToast(dataBean.msg)
                }
            } catch (e: Exception) {
                dismissProgressDialog()
                showToast("请求失败,请重试")
            }
        }
    }



    /**
     * Each item is saved to the server as soon as it is entered, so confirming only closes the
     * screen.
     */
    private fun confirm() {
        finish()
    }

    @Subscribe(tags = [Tag("selectTemplateGoods")])
    fun selectAddressResult(o: Any) {
    }

    private fun setClassifyMi() {
        // Adjust mode is off, so titles keep their own widths and the strip scrolls instead of
        // dividing the width evenly.
        var commonNavigator = CommonNavigator(this)
        commonNavigator?.isAdjustMode = false
        val distributionTime = object : CommonNavigatorAdapter() {

            override fun getCount(): Int = data.size

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {

                val pagerTitleView = CommonPagerTitleView(context)
                pagerTitleView.setContentView(R.layout.tablayout_tv)
                val textView = pagerTitleView.findViewById<TextView>(R.id.baseInfo)
                textView.apply {
                    text = data[index].name

                    // Tab 0 starts in the selected style (15sp, bold, highlight colour) because no
                    // pager sets an initial selection; the other tabs start at 13sp, regular
                    // weight, muted colour. The listener below swaps these styles as the selection
                    // changes.
                    if (index == 0) {
                        textSize = 15f
                        paint.isFakeBoldText = true
                        setTextColor(parseColor("#FF347BF1"))
                    } else {
                        textSize = 13f
                        paint.isFakeBoldText = false
                        setTextColor(parseColor("#FF79859C"))
                    }
                }
                pagerTitleView.setOnPagerTitleChangeListener(object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(p0: Int, p1: Int) {
                        textView.apply {
                            textSize = 15f
                            paint.isFakeBoldText = true
                            setTextColor(parseColor("#FF347BF1"))
                        }
                    }

                    override fun onDeselected(p0: Int, p1: Int) {
                        textView.apply {
                            textSize = 13f
                            paint.isFakeBoldText = false
                            setTextColor(parseColor("#FF79859C"))
                        }
                    }

                    override fun onLeave(p0: Int, p1: Int, p2: Float, p3: Boolean) {

                    }

                    override fun onEnter(p0: Int, p1: Int, p2: Float, p3: Boolean) {
                    }

                })
                // No ViewPager is attached, so a click drives the indicator by hand, first a
                // scroll with zero offset and then a selection, before loading that category's
                // goods.
                pagerTitleView.setOnClickListener {
                    findViewById<MagicIndicator?>(R.id.templateGoodsMi)?.onPageScrolled(index, 0f, 0)
                    findViewById<MagicIndicator?>(R.id.templateGoodsMi)?.onPageSelected(index)
                    val classifyBean = data[index]
                    getGoodsList(classifyBean.id, index)
                }
                return pagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = MyGradientLinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth of 60 instead of matching the
                // title's width.
                indicator.mode =
                    LinePagerIndicator.MODE_EXACTLY
                indicator.setGradientColors(parseColor(R.color.FF2964E9, this@BusinessTemplateGoodsAddActivity))
                indicator.setColors(parseColor(R.color.FF2964E9, this@BusinessTemplateGoodsAddActivity))
                indicator.roundRadius = 9f
                indicator.lineWidth = 60f
                return indicator
            }
        }
        commonNavigator!!.adapter = distributionTime
        findViewById<MagicIndicator?>(R.id.templateGoodsMi)?.apply {
            navigator = commonNavigator
        }
    }

    /**
     * Shows how many distinct products have been saved since the screen opened.
     */
    private fun setSelectCount() {
        findViewById<TextView?>(R.id.count)?.text = "${selectGoodsList.size}"
    }
}
