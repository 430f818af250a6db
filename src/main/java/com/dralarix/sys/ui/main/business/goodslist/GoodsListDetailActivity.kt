/*
 * Shows one goods item taken from the launching intent and offers edit and delete actions on it.
 * initViews sets the title, wires the clicks, then calls setDetailUi, which fills a one-image
 * banner and six label/value rows from data. Edit passes the item's ids and prices on to
 * GoodsListDetailEditActivity. Delete sends the removal request in a coroutine and, on success,
 * broadcasts a refresh over RxBus and closes the screen.
 */
package com.dralarix.sys.ui.main.business.goodslist

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.hwangjr.rxbus.RxBus
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.BusinessGoodsListBean
import com.dralarix.sys.data.bean.CodeInfoBean
import com.dralarix.sys.ui.main.business.goodslist.adapter.BannerStringAdapter
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.parseColor
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/*
* 商品库-总商品库-商品详情
* */
class GoodsListDetailActivity:BaseActivity() {
    override fun getViewLayoutId(): Int {
        return R.layout.activity_business_goods_detail
    }
    /**
     * Read lazily on first use from the "data" extra; if the extra is absent, a
     * default-constructed bean is used, so the screen shows that bean's default values instead of
     * crashing.
     */
    val data: BusinessGoodsListBean.DataBean.ListDataBean by lazy {
        intent.getSerializableExtra("data") as BusinessGoodsListBean.DataBean.ListDataBean? ?: BusinessGoodsListBean.DataBean.ListDataBean()
    }
    override fun initViews() {
        findViewById<TextView>(R.id.mTvTitle)?.setMarginTopStatusBarHeight()
        findViewById<TextView>(R.id.mTvTitle)?.text = "商品详情"
        initClick()
        getDetail()
        setDetailUi()
    }

    private fun setDetailUi() {
        // banner
        findViewById<Banner<String, BannerStringAdapter>>(R.id.banner)?.run {
            // The banner gets exactly one entry, data.planogram, which may be null because the
            // list holds String?.
            val dataBanner = mutableListOf<String?>()
            
            val adapter = BannerStringAdapter(
                dataBanner.apply { add(data.planogram) }
            )
            setAdapter(adapter)
            run {
                setIndicator(CircleIndicator(this@GoodsListDetailActivity))
               
                // Only the bottom margin of 30 is set; selected dots are opaque white and the
                // others are translucent white.
                setIndicatorMargins(IndicatorConfig.Margins(0,0,0,30))
                setIndicatorSelectedColor("#FFFFFFFF".parseColor())
                setIndicatorNormalColor("#88FFFFFF".parseColor())

            }
            setOnBannerListener { data, position -> }
            start()
        }
        
        
        // Each row is an included layout with its own key and value TextViews, so the outer row is
        // found first to reach the right pair.
        findViewById<View>(R.id.goodsDetail_barCode)?.findViewById<TextView>(R.id.key)?.text="商品条码："
        findViewById<View>(R.id.goodsDetail_classify)?.findViewById<TextView>(R.id.key)?.text="商品分类："
        findViewById<View>(R.id.goodsDetail_device)?.findViewById<TextView>(R.id.key)?.text="适用设备："
        findViewById<View>(R.id.goodsDetail_costPrice)?.findViewById<TextView>(R.id.key)?.text="商品成本价："
        findViewById<View>(R.id.goodsDetail_isCharge)?.findViewById<TextView>(R.id.key)?.text="是否已设置改价："
        findViewById<View>(R.id.goodsDetail_onePrice)?.findViewById<TextView>(R.id.key)?.text="门店统一价："
        // A string template renders a null field as the text "null", and the "¥" + cprice
        // concatenation below does the same.
        findViewById<View>(R.id.goodsDetail_barCode)?.findViewById<TextView>(R.id.value)?.text="${data.bar_code}"
        findViewById<View>(R.id.goodsDetail_classify)?.findViewById<TextView>(R.id.value)?.text="${data.type}"
        findViewById<View>(R.id.goodsDetail_device)?.findViewById<TextView>(R.id.value)?.text=""
        findViewById<View>(R.id.goodsDetail_costPrice)?.findViewById<TextView>(R.id.value)?.text="${data.cost_price}"
        // A change_tag of "0" shows 是; any other value, null included, shows 否.
        findViewById<View>(R.id.goodsDetail_isCharge)?.findViewById<TextView>(R.id.value)?.text=if(data.change_tag=="0") "是" else "否"
        findViewById<View>(R.id.goodsDetail_onePrice)?.findViewById<TextView>(R.id.value)?.text="¥"+data.cprice
        
    }

    private fun initClick() {
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            finish()
        }
        
        // The edit screen receives only id, cprice, cost_price and cp_id as separate extras, not
        // the whole bean.
        findViewById<TextView>(R.id.goodsDetail_edit)?.setOnClickListener {
            startActivity(
                Intent(this, GoodsListDetailEditActivity::class.java)
                    .putExtra("id",data.product_id)
                    .putExtra("cprice",data.cprice)
                    .putExtra("cost_price",data.cost_price)
                    .putExtra("cp_id",data.cp_id)
            )  
        }
        findViewById<TextView>(R.id.goodsDetail_delete)?.setOnClickListener {
            showProgressDialog("删除中")
            // This runs on the main dispatcher, so await suspends without blocking, and the
            // dialog, toast and finish calls after it stay on the UI thread.
            GlobalScope.launch(Dispatchers.Main) {
                try {
                    
                    var params = mutableMapOf<String, Any?>(
                        "client_id" to KlodUtils.getMMKVString("hahaClientId",""),
                        "product_id" to data.product_id
                    )
                    var result = await(
                        Retrofit2UtilsKT.homeDataHaHa.postDelGoodsToMe(
                                params
                        )
                    ) as CodeInfoBean
                    dismissProgressDialog()
                    // Only code "1000" counts as success: it shows a toast, posts "1" on the
                    // "refreshMyGoodsList" RxBus tag, then closes the screen. Any other code shows
                    // the server's info and the screen stays open.
                    if (result.code == "1000") {
                        showToast("删除成功")
                        RxBus.get().post("refreshMyGoodsList","1")
                        finish()
                    }else{
                        showToast(result.info)
                    }
                    
                } catch (e: Exception) {
                    // The dialog is dismissed on both paths, so a thrown request or a failed
                    // CodeInfoBean cast still closes it; the toast appends the exception text.
                    dismissProgressDialog()
                    showToast("请求失败,请重试$e")
                }
            }
        }
    }

    private fun getDetail() {
        
        
    }
}
