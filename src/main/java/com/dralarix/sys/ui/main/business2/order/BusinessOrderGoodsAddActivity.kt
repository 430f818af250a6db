/*
 * Shows the goods of one machine's template in a searchable list and, once the user confirms a
 * tapped item, posts it over RxBus as an order product with quantity one. initViews sets up the
 * title and keyboard search, wires the buttons, then loads the list. A successful request sets
 * goodsList2 to the full list and goodsList1 to the shown list, both starting as the same list
 * object. Each search rebuilds goodsList1 from goodsList2, and item taps read goodsList1, so
 * goodsList1 must stay in step with the adapter's data. The tab strip is hidden, and its navigator
 * is built only from the data list.
 */
package com.dralarix.sys.ui.main.business2.order

import android.app.AlertDialog
import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.hwangjr.rxbus.RxBus
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.BusinessDeviceTemplateGoodsBean
import com.dralarix.sys.data.bean.BusinessOrderDetailBean
import com.dralarix.sys.ui.main.business2.template.adapter.BusinessTemplateGoodsOrderAdapter
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.goneView
import com.dralarix.sys.utils.parseColor
import com.dralarix.sys.view.MyGradientLinePagerIndicator

import kotlinx.android.synthetic.main.activity_business_template_goods.*
import kotlinx.coroutines.launch

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class BusinessOrderGoodsAddActivity : BaseActivity() {
    /**
     * Order matters: init and initClick attach listeners before getGoodsList starts the request,
     * and the adapter is attached to the list view only when the response arrives in setGoodsRv.
     */
    override fun initViews() {
        init()
        initClick()
        getGoodsList()
    }

    /**
     * Last search term read from searchContent, set by both the search button and the keyboard
     * search action.
     */
    private var search: String = ""

    /**
     * Source for the tab strip in setClassifyMi; the navigator's tab count is its size and each
     * tab's title is an item's name.
     */
    private var data: MutableList<BusinessDeviceTemplateGoodsBean.DataBean.ListBean> = mutableListOf()

    /**
     * ----------------------------------------商品模板-----------------------------------------
     */

    private val machineId by lazy { intent.getStringExtra("machineId") ?: "" }

    /**
     * List behind the adapter's positions: item clicks index into it, so it is replaced whenever
     * the adapter gets new data.
     */
    private var goodsList1: MutableList<BusinessDeviceTemplateGoodsBean.DataBean.ListBean> = mutableListOf()

    /**
     * Full list from the last successful request; searches filter from it, so one term's result
     * never narrows the next.
     */
    private var goodsList2: MutableList<BusinessDeviceTemplateGoodsBean.DataBean.ListBean> = mutableListOf()

    override fun getViewLayoutId(): Int {
        return R.layout.activity_business_template_goods
    }

    private fun initClick() {
        ivBack?.setOnClickListener {
            finish()
        }
        tvRightBtn?.setOnClickListener {
            confirm()
        }
        searchBtn?.setOnClickListener {
            search = searchContent?.text.toString()
            if (search.isNotEmpty()) {
                // A non-empty search filters the full list kept in goodsList2, so each new term
                // starts from all products. An empty search brings back the full list from
                // goodsList2.
                goodsList1 = goodsList2.filter { it.name.contains(search) }.toMutableList()
                // The adapter gets a second filtered copy with the same items in the same order,
                // so tapped positions still line up with goodsList1. Matching is case-sensitive:
                // "Cola" finds "Cola Zero" but not "cola".
                adapterA.setNewData(goodsList1.filter { it.name.contains(search) })
            } else {
                goodsList1 = goodsList2
                adapterA.setNewData(goodsList1)
            }
        }
    }

    private fun init() {
        mTvTitle.text = "添加商品"
        //商品模板
        templateGoodsMi?.let {
            // Hides the tab strip that setClassifyMi would fill.
            goneView(it)
        }
        searchContent?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Runs the same search as the search button, but hands the adapter goodsList1
                // itself rather than a further filtered copy.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search = searchContent?.text.toString()
                    if (search.isNotEmpty()) {
                        goodsList1 = goodsList2.filter { it.name.contains(search) }.toMutableList()
                        adapterA.setNewData(goodsList1)
                    } else {
                        goodsList1 = goodsList2
                        adapterA.setNewData(goodsList1)

                    }
                    // Returning false leaves the search action unconsumed, while true for every
                    // other action marks it as handled.
                    return false
                }
                return true
            }
        })
    }

    //获取商品数据
    private fun getGoodsList() {
        showProgressDialog("正在获取商品数据")
        launch {
            try {
                // Request parameters hold only machine_id, taken from the intent extra, or an
                // empty string if none was passed.
                val data = mutableMapOf<String, String>()
                data["machine_id"] = machineId
                val goodsBean =
                    await(Retrofit2UtilsKT.homeDataDealer.getMachineTemplateGoods(businessToken, data))
                // The dialog closes before the result is checked, so it closes for success and
                // error codes alike; the catch block closes it when the request throws.
                dismissProgressDialog()
                // Both the outer code and the inner data.error must be "0"; a failing outer code
                // shows msg, a failing inner one shows data.message.
                if (goodsBean.code == "0") {
                    if (goodsBean.data.error == "0") {
                        // Both fields point to the same list, so until the first non-empty search
                        // goodsList1 is goodsList2.
                        goodsList1 = goodsBean.data.list
                        goodsList2 = goodsBean.data.list
                        // Only a successful response attaches the adapter and its empty view;
                        // after any failure the list view stays without them.
                        setGoodsRv()
                    } else {
                        showToast(goodsBean.data.message)
                    }
                } else {
                    showToast(goodsBean.msg)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试")
                dismissProgressDialog()
            }
        }
    }

    //商品
    private val adapterA = BusinessTemplateGoodsOrderAdapter(
        goodsList1
    )

    //商品列表
    private fun setGoodsRv() {
        templateGoodsRv?.let {
            it.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            adapterA.setEmptyView(R.layout.recycleview_empty_layout, it)
            // The listener reads goodsList1 at tap time, so after a search the position refers to
            // the filtered list.
            adapterA.setOnItemClickListener { adapter, view, position ->
                if (position < goodsList1.size) {
                    val builder = AlertDialog.Builder(this)
                    builder.setTitle("提示")
                    builder.setMessage("确定要添加吗")
                    builder.setNegativeButton("取消") { dialog, which ->
                        dialog.dismiss()
                    }
                    builder.setPositiveButton("确定") { dialog, which ->
                        val goodsBean = BusinessOrderDetailBean.DataBean.ProductBean()
                        goodsBean.price = goodsList1[position].price
                        goodsBean.num = 1
                        goodsBean.name = goodsList1[position].name
                        goodsBean.preview = goodsList1[position].preview
                        goodsBean.product_id = goodsList1[position].product_id
                        // Delivered to subscribers of the "selectOrderErrorGoods" tag; the screen
                        // stays open, so several products can be added one at a time, each with
                        // its own post.
                        RxBus.get().post("selectOrderErrorGoods", goodsBean)
                    }
                    builder.setCancelable(true)
                    builder.show()
                }
            }
            it.adapter = adapterA
            adapterA.setNewData(goodsList1)
        }
    }

    /**
     * 确认
     */
    private fun confirm() {
        // Only closes the screen; every confirmed product has already been posted by the item
        // dialog.
        finish()
    }

    /**
     * Builds the tab strip with one title per item in data, each styled as selected or unselected,
     * and attaches it to templateGoodsMi.
     */
    private fun setClassifyMi() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return data.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                commonPagerTitleView.setContentView(R.layout.tablayout_tv)
                val textView = commonPagerTitleView.findViewById<TextView>(R.id.tvTab)
                textView.text = data[index].name
                // Index 0 starts in the selected style; onSelected and onDeselected then swap the
                // two styles as the selection moves.
                if (index == 0) {
                    textView.textSize = 15f
                    textView.paint.isFakeBoldText = true
                    textView.setTextColor(parseColor("#FF347BF1"))
                } else {
                    textView.textSize = 13f
                    textView.paint.isFakeBoldText = false
                    textView.setTextColor(parseColor("#FF79859C"))
                }
                commonPagerTitleView.onPagerTitleChangeListener =
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onSelected(index: Int, totalCount: Int) {
                            textView.textSize = 15f
                            textView.paint.isFakeBoldText = true
                            textView.setTextColor(parseColor("#FF347BF1"))
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            textView.textSize = 13f
                            textView.paint.isFakeBoldText = false
                            textView.setTextColor(parseColor("#FF79859C"))
                        }

                        override fun onLeave(
                            index: Int,
                            totalCount: Int,
                            leavePercent: Float,
                            leftToRight: Boolean
                        ) {
                        }

                        override fun onEnter(
                            index: Int,
                            totalCount: Int,
                            enterPercent: Float,
                            leftToRight: Boolean
                        ) {
                        }
                    }
                commonPagerTitleView.setOnClickListener {
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator =
                    MyGradientLinePagerIndicator(context)
                indicator.mode = 2
                // Gradient and line colors are set to the same color resource, so the indicator
                // line shows one plain color.
                indicator.setGradientColors(parseColor(R.color.FF2964E9, this@BusinessOrderGoodsAddActivity))
                indicator.setColors(parseColor(R.color.FF2964E9, this@BusinessOrderGoodsAddActivity))
                indicator.roundRadius = 9f
                indicator.lineWidth = 60f
                return indicator
            }
        }
        templateGoodsMi?.navigator = commonNavigator
    }
}
