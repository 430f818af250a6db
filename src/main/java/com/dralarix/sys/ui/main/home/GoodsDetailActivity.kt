/*
 * Shows one product's detail page. It reads the product id from the intent, fetches the product in
 * a coroutine and fills the banner, price, title, parameter list and spec list from the result.
 * The favorite, cart and order actions all read goodsData, which stays null until a fetch
 * succeeds, so each returns early before then. The chosen spec is kept in the shared map of
 * "index" and "count": the specs dialog writes it and the buttons read it, and index 0 of specList
 * is the base unit that setData inserts. Scrolling cross-fades two top bars by the scroll offset.
 */
package com.dralarix.sys.ui.main.home

import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ImageUtils
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.AboutUsBean
import com.dralarix.sys.data.bean.GoodsInfoBean
import com.dralarix.sys.data.bean.GoodsInfoPageBean
import com.dralarix.sys.data.bean.ShoppingListBean
import com.dralarix.sys.ui.dailog.GoodsDetailSpecsDialog
import com.dralarix.sys.ui.listener.OnClickListener
import com.dralarix.sys.ui.main.home.adapter.GoodsDetailBannerAdapter
import com.dralarix.sys.ui.main.home.adapter.GoodsDetailInfoAdapter
import com.dralarix.sys.ui.main.me.message.MessageActivity
import com.dralarix.sys.ui.main.shoppinglist.PayOrderActivity
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.goneView
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.dralarix.sys.utils.visibleView
import com.youth.banner.Banner
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * 商品详情
 */
class GoodsDetailActivity : BaseActivity() {
    /**
     * Decides whether the collect button removes or adds the favorite; it is set from the
     * product's favorite field in setData and updated after each successful request.
     */
    private var isCollect = false
    private var isVisibility = false

    /**
     * 商品ID
     */
    private var id_2 = "0"
    /**
     * Stays null until getGoodsInfo gets code "0" with inner error "0"; every action checks it
     * first.
     */
    private var goodsData: GoodsInfoBean? = null
    /**
     * Scroll distance in pixels over which the top bars fade. For example, scrollY 200 gives the
     * detail_topCl_w bar alpha 0.25 and the detail_topCl_b bar alpha 0.75.
     */
    private val scrollVal = 800
    /**
     * Loaded lazily, so the resource is read only on the first successful favorite and then
     * reused.
     */
    private val animation: Animation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.rotate_1)
    }


    override fun getViewLayoutId(): Int {
        return R.layout.activity_goods_detail
    }

    override fun initViews() {
        // A missing extra falls back to "0", which is still sent as product_id.
        id_2 = intent.getStringExtra("id") ?: "0"
        init()
        // init sets up the scroll listener before the fetch starts. Buttons are wired right after,
        // but clicks before the data arrive do nothing because goodsData is still null.
        getGoodsInfo()
        initClick()
    }

    /**
     * Only code "0" with inner error "0" stores the product and fills the views, and "1001" sends
     * the user to login. Any other code, including "1002", just closes the dialog with no message,
     * since the when has no else branch.
     */
    private fun getGoodsInfo() {
        showProgressDialog("获取商品详情中")
        launch(Dispatchers.Main) {
            try {
                val paras = mutableMapOf("product_id" to id_2)
                val data: GoodsInfoPageBean = Retrofit2UtilsKT.homeData
                    .getGoodsInfo(Retrofit2UtilsKT.getHeaderMap(), paras).await()
                // The dialog is closed before branching so that every response path closes it; the
                // catch path closes it as well.
                dismissProgressDialog()
                when (data.code) {
                    "0" -> {
                        if (data.data.error == "0") {
                            goodsData = data.data
                            setData()
                        } else {
                            showToast(data.data.message)
                        }
                    }
                    "1001" -> {
                        showToast("验证失败,请重新登录")
                        startLoginActivity()
                    }
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so a cancelled coroutine is not reported to the user as
                // a failed request.
                if (e is CancellationException) throw e
                showToast("请求失败,请重试$e")
                dismissProgressDialog()
            }
        }
    }


    /**
     * Every lookup uses a safe call, so a view id missing from the layout silently skips that
     * listener.
     */
    private fun initClick() {
        //返回
        this.findViewById<ImageView>(R.id.detail_ivback_b)?.setOnClickListener {
            this.finish()
        }
        //收藏
        this.findViewById<ImageView>(R.id.detail_collect)?.setOnClickListener {
            if (isCollect) {
                postDeleteCollect()
            } else {
                postGoodsToCollect()
            }
        }
        //选择规格 dialog
        this.findViewById<ConstraintLayout>(R.id.detail_specs_select_cl)?.setOnClickListener {
            showSpecsDialog()
        }
        //加入购物车
        this.findViewById<TextView>(R.id.detail_addCar)?.setOnClickListener {
            // Passes the map field as it is at click time, which holds the last selection the
            // dialog reported with who 3. The default of index 0 and count 1 means one of the base
            // unit.
            addCar(map)
        }
        //直接下单
        this.findViewById<TextView>(R.id.detail_buy)?.setOnClickListener {
            createOrder(map)
        }
        //消息
        this.findViewById<ImageView>(R.id.detail_message_w)?.setOnClickListener {
            startActivity(Intent(this, MessageActivity::class.java))
        }

    }

    /**
     * On success the icon becomes a grayscale copy of the same drawable, which matches the
     * unfavorited look set in setData. On "1002" it saves the token and asks the user to retry
     * instead of sending again.
     */
    private fun postDeleteCollect() {
        if (goodsData==null)
        return
        showProgressDialog("删除中")
        launch(Dispatchers.Main) {
            try {
                val paras = mutableMapOf("product_id" to (this@GoodsDetailActivity.goodsData!!.id))
                val data: AboutUsBean = Retrofit2UtilsKT.homeData
                    .postDeleteCollect(Retrofit2UtilsKT.getHeaderMap(), paras).await()
                dismissProgressDialog()
                when (data.code) {
                    "0" -> {
                        showToast("取消收藏成功");
                        isCollect = false
                        this@GoodsDetailActivity.findViewById<ImageView>(R.id.detail_collect)
                            ?.setImageBitmap(
                                ImageUtils.toGray(
                                    BitmapFactory.decodeResource(
                                        resources,
                                        R.drawable.goods_detail_collect
                                    ), true
                                )
                            )
                    }
                    "1001" -> {
                        showToast("验证失败,请重新登录")
                        startLoginActivity()
                    }
                    "1002" -> {
                        saveNewToken(data.token);
                        showToast("请重试")
                    }
                    else -> {
                        showToast(data.msg)
                    }
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                showToast("请求失败,请重试$e")
                dismissProgressDialog()
            }
        }
    }

    /**
     * 收藏
     */
    private fun postGoodsToCollect() {
        // Does nothing until product data has loaded.
        if (goodsData==null)
            return
        showProgressDialog("收藏中")
        launch(Dispatchers.Main) {
            try {
                val paras = mutableMapOf("product_id" to (this@GoodsDetailActivity.goodsData!!.id))
                val data: AboutUsBean = Retrofit2UtilsKT.homeData
                    .postGoodsToCollect(Retrofit2UtilsKT.getHeaderMap6(), paras).await()
                dismissProgressDialog()
                when (data.code) {
                    "0" -> {
                        if (data.data.error == "0") {
                            showToast("收藏成功");
                            this@GoodsDetailActivity.findViewById<ImageView>(R.id.detail_collect)
                                ?.setImageResource(R.drawable.goods_detail_collect)
                            // isCollect is set only when the inner error is "0", and the rotate
                            // animation plays only when a favorite is added, never when one is
                            // removed.
                            isCollect = true
                            this@GoodsDetailActivity.findViewById<ImageView>(R.id.detail_collect)
                                ?.startAnimation(animation)
                        } else {
                            showToast(data.data.message)
                        }
                    }
                    "1001" -> {
                        showToast("验证失败,请重新登录")
                        startLoginActivity()
                    }
                    "1002" -> {
                        // Stores the refreshed token and calls itself again, which shows a new
                        // progress dialog and sends the request once more.
                        saveNewToken(data.token);
                        postGoodsToCollect()
                    }
                    else -> {
                        showToast(data.msg)
                    }
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                showToast("请求失败,请重试$e")
                dismissProgressDialog()
            }
        }
    }

    /**
     * Filled by setData with the base unit at index 0 and the optional wholesale entry at index 1;
     * the dialog, addCar and createOrder all index into it with map["index"].
     */
    private var specList = mutableListOf<GoodsInfoBean.WholesaleBean>()
    private var goodsDetailSpecsDialog: GoodsDetailSpecsDialog? = null
    /**
     * "index" picks a specList entry and "count" is the quantity. The dialog's who 3 callback
     * replaces the whole map.
     */
    var map = mutableMapOf<String, Int>("index" to 0, "count" to 1)
    private fun showSpecsDialog() {
        if (goodsData==null)
        return
        // The dialog is built once and reused, so its listener and the specList reference it was
        // given persist across openings.
        if (goodsDetailSpecsDialog == null) {
            goodsDetailSpecsDialog = GoodsDetailSpecsDialog(this, R.style.DialogStyle,
                object : OnClickListener {
                    // who 1 adds to the cart, 2 orders directly and 3 only stores the selection.
                    // In every case the label is updated first: index 1 and count 3 with wholesale
                    // unit "box *12pc" shows "box *12pc x3".
                    override fun click(who: Int, data: Any) {
                        data as MutableMap<String, Int>
                        this@GoodsDetailActivity.findViewById<TextView>(R.id.detail_specs_select)
                            ?.text = specList[data["index"] ?: 0].unit + " x${data["count"]}"
                        when (who) {
                            1 -> {
                                addCar(data)
                            }
                            2 -> {
                                createOrder(data)
                            }
                            3 -> {
                                map = data
                            }
                        }
                    }
                })
        }
        goodsDetailSpecsDialog!!.show()
        // setContent runs after show and passes the stored index, so the dialog opens on the last
        // chosen spec.
        goodsDetailSpecsDialog!!.setContent(specList, map["index"] ?: 0)
    }

    /**
     * Makes no network call. It builds a one-item list from the chosen spec's unit and price and
     * the count (default 1), then hands it to PayOrderActivity with "from" set to "detail".
     */
    private fun createOrder(data: MutableMap<String, Int>) {
        if (goodsData==null)
            return
        val goodsBean = ShoppingListBean.DataBean()
        goodsBean.id = goodsData!!.id
        goodsBean.unit = specList[data["index"] ?: 0].unit
        goodsBean.num = data["count"] ?: 1
        goodsBean.price = specList[data["index"] ?: 0].price
        goodsBean.product = goodsData
        startActivity(
            Intent(this, PayOrderActivity::class.java).putExtra(
                "data",
                mutableListOf(goodsBean) as Serializable
            ).putExtra("from", "detail")
        )
    }

    /**
     * The params are built before launching, so the spec and count are read at click time; num is
     * sent as the count's string form.
     */
    private fun addCar(data: MutableMap<String, Int>) {
        if (goodsData==null)
            return
        val paras = mutableMapOf<String, String>(
            "product_id" to (goodsData!!.id),
            "unit" to specList[data["index"] ?: 0].unit,
            "num" to "${data["count"]}"
        )
        launch(Dispatchers.Main) {
            // Unlike the other requests, the progress dialog is shown inside the coroutine.
            showProgressDialog("请稍等")
            try {
                val data: AboutUsBean = Retrofit2UtilsKT.homeData
                    .postAddCar(Retrofit2UtilsKT.getHeaderMap(), paras).await()
                dismissProgressDialog()
                when (data.code) {
                    "0" -> {
                        if (data.data.error == "0") {
                            showToast("添加购物车成功")
                        } else {
                            showToast(data.data.message)

                        }
                    }
                    "1001" -> {
                        showToast("验证失败,请重新登录")
                        startLoginActivity()
                    }
                    "1002" -> {
                        // A refreshed token is saved and the user is asked to repeat the action
                        // rather than it being resent automatically.
                        saveNewToken(data.token)
                        showToast("请重试")
                    }
                    else -> {
                        showToast(data.msg)
                    }
                }
            } catch (e: java.lang.Exception) {
                if (e is CancellationException) throw e
                showToast("网络请求失败$e")
                dismissProgressDialog()
            }
        }
    }

    /**
     * Assumes goodsData is non-null; it is called only from getGoodsInfo after a successful fetch.
     */
    private fun setData() {
        this.findViewById<Banner<*, GoodsDetailBannerAdapter>>(R.id.banner)?.apply {
            setAdapter(GoodsDetailBannerAdapter(goodsData!!.image_group))
            start()
        }
        this.findViewById<ImageView>(R.id.detail_collect)?.apply {
            // A favorite value of "0" means not favorited; any other value counts as favorited.
            if (goodsData!!.favorite == "0") {
                isCollect = false
                setImageBitmap(
                    ImageUtils.toGray(
                        BitmapFactory.decodeResource(
                            this@GoodsDetailActivity.resources,
                            R.drawable.goods_detail_collect
                        ), true
                    )
                )
            } else {
                isCollect = true
                setImageResource(R.drawable.goods_detail_collect)
            }
        }
        this.findViewById<TextView>(R.id.detail_price)?.text = goodsData!!.price
        this.findViewById<TextView>(R.id.detail_title)?.text = goodsData!!.name
        this.findViewById<TextView>(R.id.detail_specs)?.text = "规格：" + goodsData!!.unit
        // Sales always shows the fixed text "0".
        this.findViewById<TextView>(R.id.detail_stock)?.text = "销量：" + "0"


        //商品信息 添加barcode
        val barcodeBean = GoodsInfoBean.ParamsBean()
        barcodeBean.title = "code"
        // For a barcode "a,b" the second part "b" is shown, and a value without a comma is shown
        // as is. A null barcode gives size 0, so the value becomes null.
        if ((goodsData!!.barcode?.split(",")?.size ?: 0) >= 2) {
            barcodeBean.value = goodsData!!.barcode!!.split(",")[1]
        } else {
            barcodeBean.value = goodsData!!.barcode
        }
        // The barcode row is appended to the server's params list. If params is null nothing is
        // added, and because a non-null list always gains this row, the info section is hidden
        // only when params is null.
        goodsData!!.params?.add(barcodeBean)


        if (goodsData!!.params == null || goodsData!!.params!!.isEmpty()) {
            this.findViewById<View>(R.id.detail_info)?.apply {
                goneView(this)
            }
        } else {
            this.findViewById<View>(R.id.detail_info)?.apply {
                visibleView(this)
            }

        }
        this.findViewById<RecyclerView>(R.id.detail_goodsInfoRv)?.apply {
            layoutManager = LinearLayoutManager(this@GoodsDetailActivity, RecyclerView.VERTICAL, false)
            adapter = GoodsDetailInfoAdapter(goodsData!!.params)
        }

        //规格
        this.specList.clear()
        // The wholesale entry is a single bean, and its unit is rewritten in place. For example,
        // unit "box", num 12 and product unit "pc" become "box *12pc".
        goodsData!!.wholesale?.also {
            it.unit = "${it.unit} *${it.num}${goodsData!!.unit}"
            specList.add(it)
        }
        val bean = GoodsInfoBean.WholesaleBean()
        bean.num = Int.MAX_VALUE
        bean.price = goodsData!!.price
        bean.unit = goodsData!!.unit
        // Inserting at 0 makes the default map index 0 mean the base unit and shifts the wholesale
        // entry to 1.
        specList.add(0, bean)

        // The starting label shows the base unit with count 1, which matches the default map.
        this.findViewById<TextView>(R.id.detail_specs_select)?.text = bean.unit + " *1"
    }

    private fun init() {
        this.findViewById<NestedScrollView>(R.id.detail_scrollView)?.apply {
            setMarginTopStatusBarHeight(this)
        }
        // The two top bars cross-fade linearly with scrollY across scrollVal, so their alphas
        // always sum to 1.
        this.findViewById<NestedScrollView>(R.id.detail_scrollView)?.setOnScrollChangeListener { v: NestedScrollView, _: Int, _: Int, _: Int, _: Int ->
            val scrollY = v.scrollY
            // At the top, or at a negative offset, the detail_topCl_w bar is hidden and the
            // detail_topCl_b bar fully shown, and the listener returns early.
            if (scrollY <= 0) {
                this.findViewById<ConstraintLayout>(R.id.detail_topCl_w)?.apply {
                    alpha = 0f
                }
                this.findViewById<ConstraintLayout>(R.id.detail_topCl_b)?.apply {
                    alpha = 1f
                }
                return@setOnScrollChangeListener
            }
            if (scrollY <= scrollVal) {
                this.findViewById<ConstraintLayout>(R.id.detail_topCl_w).apply {
                    alpha = scrollY.toFloat() / scrollVal
                }
                this.findViewById<ConstraintLayout>(R.id.detail_topCl_b).apply {
                    alpha = 1 - scrollY.toFloat() / scrollVal
                }
            } else {
                this.findViewById<ConstraintLayout>(R.id.detail_topCl_w).apply {
                    alpha = 1f
                }
                this.findViewById<ConstraintLayout>(R.id.detail_topCl_b).apply {
                    alpha = 0f
                }
            }
        }

    }

}
