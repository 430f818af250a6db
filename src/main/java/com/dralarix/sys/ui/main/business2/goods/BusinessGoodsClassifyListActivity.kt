/*
 * Screen that lists a dealer's goods by category and manages the server-side shopping cart shown
 * in a popup. Setup loads the categories, selects the first one and loads its goods. Each
 * category's goods are cached on its entry in data, so they are fetched at most once while
 * non-empty. Add and subtract taps on goods or popup rows go to addCart or postCarNum, and both
 * refresh the cart in list and the totals through updateUiData. Every cart request maps code "0"
 * to success, "1001" to a login prompt and "1002" to saving a new token. The checkout button
 * passes list and the computed price to BusinessConfirmPayActivity.
 */
package com.dralarix.sys.ui.main.business2.goods

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.BusinessGoodsClassifyBean2
import com.dralarix.sys.data.bean.BusinessGoodsListBean2
import com.dralarix.sys.data.bean.ShoppingListBean
import com.dralarix.sys.ui.dailog.BusinessSelectGoodsListPop
import com.dralarix.sys.ui.listener.OnSSClickListener
import com.dralarix.sys.ui.main.business2.goods.adapter.BusinessGoodsClassifyAdapter
import com.dralarix.sys.ui.main.business2.goods.adapter.BusinessGoodsListAdapter
import com.dralarix.sys.ui.main.business2.goods.adapter.BusinessSelectGoodsPopAdapter
import com.dralarix.sys.ui.main.dealer.adapert.DealerPopAdapter
import com.dralarix.sys.utils.BigDecimalUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.goneView
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import java.io.Serializable
import kotlinx.android.synthetic.main.activity_business_goods_list_new.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BusinessGoodsClassifyListActivity : BaseActivity() {

    /**
     * Categories from the server, in display order. A category's goodsList stays null until
     * getGoodsList fills it, and isSelect marks the one highlighted in classifyRv.
     */
    var data = mutableListOf<BusinessGoodsClassifyBean2.DataBean.ListBean>()
    /**
     * After getClassifyData this is the same list object as data, so goods stored through either
     * one are seen by both.
     */
    var data_search = mutableListOf<BusinessGoodsClassifyBean2.DataBean.ListBean>()
    /**
     * Products added from the goods list, with a running count per product id.
     */
    private val selectGoodsData = mutableListOf<BusinessGoodsListBean2.DataBean.ListBean.ProductBean>()
    private lateinit var businessSelectGoodsListPop: BusinessSelectGoodsListPop
    /**
     * Position of the selected category in data. It starts at 0 to match the category that
     * getClassifyData selects first, and the search filter reads it.
     */
    private var index_list = 0
    /**
     * Cart rows from the server. Each successful getData or getData1 replaces the whole list, and
     * popup adapter positions index straight into it.
     */
    var list: MutableList<ShoppingListBean.DataBean> = ArrayList()
    /**
     * Whether the cart popup is meant to be shown. showSelectGoodsDialog flips it and dismissPop
     * resets it to false.
     */
    private var isShow = false
    private var adapterB: BusinessSelectGoodsPopAdapter = BusinessSelectGoodsPopAdapter(selectGoodsData)


    override fun getViewLayoutId(): Int
        = R.layout.activity_business_goods_list_new
    /**
     * One goods adapter is kept for the whole screen; setGoodsRv swaps its data and listener for
     * each category or search result.
     */
    private val adapterA = BusinessGoodsListAdapter(null)

    override fun initViews() {
        init()
        initClick()
        getClassifyData()
    }
    /**
     * Fetches up to 50 dealer cart rows. On success it replaces list, flips the popup's visibility
     * through showSelectGoodsDialog and recomputes the totals. On "1002" it saves the returned
     * token and calls itself again.
     */
    private fun getData() {
        launch(Dispatchers.Main) {
            try {
                val map = mutableMapOf<String, String>()
                map["num"]="50"
                map["is_dealer"]="1"
                var param = Retrofit2UtilsKT.homeData.getProductCar(Retrofit2UtilsKT.headerMap as Map<String, String>, map).await()
                shoppinglist_refresh?.finishRefresh()
                when (param.code) {
                    "0" -> {
                        list = param.data as MutableList<ShoppingListBean.DataBean>
                        showSelectGoodsDialog()
                        updateUiData()
                    }
                    "1001" -> {
                        showToast("验证失败,请重新登录")
                        startLoginActivity()
                    }
                    "1002" -> {
                        saveNewToken(param.token)
                        // The retry runs the whole request again with the newly saved token.
                        getData()
                    }
                    else -> {
                        showToast(param.msg)
                    }
                }
            } catch (e: Exception) {
                showToast("请求失败")
                shoppinglist_refresh?.finishRefresh()
            }
        }

    }
   /**
    * Same cart fetch as getData, through getProductCar1. It rebuilds the popup with
    * showSelectGoodsDialog1, which leaves visibility alone, so refreshes after an add or delete do
    * not open or close the popup.
    */
   public fun getData1() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val map = mutableMapOf<String, String>()
                map["num"]="50"
                map["is_dealer"]="1"
                LogUtils.e("Any---")
                var param= Retrofit2UtilsKT.homeData.getProductCar1(Retrofit2UtilsKT.headerMap as Map<String, String>,map).await()
                shoppinglist_refresh?.finishRefresh()
                when (param.code) {
                    "0" -> {
                        list = param.data as MutableList<ShoppingListBean.DataBean>
                        LogUtils.e("size"+list.size)
                        showSelectGoodsDialog1()
                        updateUiData()
                    }
                    "1001" -> {
                        showToast("验证失败,请重新登录")
                        startLoginActivity()
                    }
                    "1002" -> {
                        saveNewToken(param.token)
                        getData1()
                    }
                    else -> {
                        showToast(param.msg)
                    }
                }
            } catch (e: Exception) {
                showToast("请求失败")
                shoppinglist_refresh?.finishRefresh()
            }
        }

    }

    private fun initClick() {
        ivBack?.setOnClickListener {
            finish()
        }
        // The cart is fetched once during setup. After that only an img1 tap fetches it again, and
        // each tap also flips the popup.
        getData()
        img1?.setOnClickListener {
            getData()
        }

        search?.setOnClickListener {
        }
        btn?.setOnClickListener {
            val intent=Intent(this,BusinessConfirmPayActivity::class.java)
            // The whole cart goes to checkout, together with the price string last computed by
            // updateUiData.
            intent.putExtra("goodsData",list as Serializable)
            intent.putExtra("totalPrice",price)
            startActivity(intent)
        }
        dismissPop?.setOnClickListener {
            popouCl?.goneView()
            isShow=false
        }
        clear.setOnClickListener {
                // Every cart row is queued for deletion, not only selected ones. deleteId is
                // emptied before each attempt, so ids from an earlier attempt are not sent again.
                deleteId.clear()
                list.forEach {
                    deleteId.add(it.id)
                }
                // An empty cart yields no ids, so only a toast is shown and no delete request is
                // sent.
                if (deleteId.isEmpty()){
                    showToast("没有选中的商品")
                }else
                deleteShoppingListGoods(deleteId)
        }
        search_content?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Cleared text restores the selected category's full cached goods, if they have
                // loaded. setClassifyRv relies on this when it clears the search box.
                if (s.toString().isEmpty()) {
                    if (data.getOrNull(index_list)?.goodsList != null)
                        setGoodsRv(data[index_list].goodsList)
                } else {
                    val tempGoodsList = ArrayList<BusinessGoodsListBean2.DataBean.ListBean.ProductBean>()
                    val tempServiceList = ArrayList<BusinessGoodsListBean2.DataBean.ListBean>()
                    // Goods that have not loaded yet, or a missing category, give no matches.
                    data_search.getOrNull(index_list)?.goodsList?.forEach { bean ->
                        bean.product.forEach {
                            // Matching is a plain substring test on the product name. For example,
                            // "tea" matches "green tea" and "tea set" but not "coffee".
                            if (it.name.contains(s.toString()))
                                tempGoodsList.add(it)
                        }
                        // Each group with at least one match becomes a new group with the same id
                        // and name that holds only the matches. Groups with no match are left out,
                        // so the original beans are not changed.
                        if (tempGoodsList.isNotEmpty()) {
                            val serviceBean = BusinessGoodsListBean2.DataBean.ListBean()
                            serviceBean.id = bean.id
                            serviceBean.name = bean.name
                            serviceBean.product.addAll(tempGoodsList)
                            tempServiceList.add(serviceBean)
                        }
                        // addAll has already copied the matches into serviceBean, so clearing here
                        // only resets the buffer for the next group.
                        tempGoodsList.clear()
                    }
                    setGoodsRv(tempServiceList)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }
    /**
     * Binds popGoodsRv to a fresh DealerPopAdapter over the current list without touching popup
     * visibility. The minus button lowers a row's quantity by one through postCarNum, and the plus
     * button adds one unit through addCart.
     */
    private fun showSelectGoodsDialog1() {
        val recyclerView=findViewById<RecyclerView>(R.id.popGoodsRv)
                recyclerView.layoutManager=LinearLayoutManager(this,RecyclerView.VERTICAL,false)
        val dealeradapter= DealerPopAdapter(list)
        dealeradapter.setEmptyView(R.layout.recycleview_empty_layout,recyclerView)
        dealeradapter.setOnItemChildClickListener{adapter, view, position ->
            when(view.id){
                R.id.sub->{
                        // A row already at zero is not decremented, so no negative quantity is
                        // sent.
                        if (list[position].num!=0){
                            postCarNum(list[position].id,list[position].num-1,position)
                        }
                }
                R.id.add->{
                    // Here 1 is sent, as in the other cart dialog for the same button.
                    addCart(list[position].product.id,list[position].unit,1)
                }

            }
            }
        recyclerView.adapter=dealeradapter
            }
    /**
     * Cart row ids queued for deleteShoppingListGoods. It is cleared before each clear-all attempt
     * and again after a delete succeeds.
     */
    private var deleteId:MutableList<String> = ArrayList()

    /**
     * Flips popouCl's visibility and isShow together, then rebinds the popup list the same way as
     * showSelectGoodsDialog1.
     */
    private fun showSelectGoodsDialog() {
        popouCl?.goneView(!isShow)
        isShow=!isShow
        val recyclerView=findViewById<RecyclerView>(R.id.popGoodsRv)
        recyclerView.layoutManager=LinearLayoutManager(this,RecyclerView.VERTICAL,false)
        val dealeradapter= DealerPopAdapter(list)
        dealeradapter.setEmptyView(R.layout.recycleview_empty_layout,recyclerView)
        dealeradapter.setOnItemChildClickListener{adapter, view, position ->
            when(view.id){
                R.id.sub->{
                    if (list[position].num!=0){
                        postCarNum(list[position].id,list[position].num-1,position)
                    }
                }
                R.id.add->{
                    addCart(list[position].product.id,list[position].unit,1)
                }

            }
        }
        recyclerView.adapter=dealeradapter
        }
    /**
     * Sets cart row s to quantity i on the server. position must index the same row in list and in
     * the popup adapter, because only that entry is updated and redrawn on success.
     */
    private fun postCarNum(s: String, i: Int,position:Int) {
        showProgressDialog("修改中")
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val map = mutableMapOf<String, String>()
                map["car_id"]=s
                map["num"]=i.toString()
                var param= Retrofit2UtilsKT.homeData.postCarNum(Retrofit2UtilsKT.headerMap as Map<String, String>,map).await()
                dismissProgressDialog()
                when (param.code) {
                "0" -> {
                // Only a success with data.error "0" changes local state. The row's num is set to
                // what was sent, instead of the cart being fetched again.
                if (param.data.error=="0"){
                    list[position].num = i
                    popGoodsRv.adapter?.notifyItemChanged(position)
                    updateUiData()
                }else{
                    showToast(param.data.message)
                }

                }
                    "1001" -> {
                        showToast("验证失败,请重新登录")
                        startLoginActivity()
                    }
                    "1002" -> {
                        // The token is saved but the change is not resent; the user is asked to
                        // try again.
                        saveNewToken(param.token)
                            showToast("请重试")

                    }
                    else -> {
                        showToast(param.msg)

                    }
                }
            } catch (e: Exception) {
                showToast("请求失败")
                dismissProgressDialog()
            }
        }

    }
    /**
     * Posts the given cart ids for deletion. On success it reloads the cart with getData1, so list
     * and the popup show what the server kept.
     */
    private fun deleteShoppingListGoods(deleteList: List<String>) {
        showProgressDialog("删除中")

        GlobalScope.launch(Dispatchers.Main) {
            try {
                var param= Retrofit2UtilsKT.homeData.postDeleteCarGoods(Retrofit2UtilsKT.headerMap as Map<String, String>,deleteList).await()
                dismissProgressDialog()
                when (param.code) {
            "0" -> {
                if (param.data.error=="0"){
                    showToast("删除成功")
                    deleteId.clear()
                getData1()}
                else showToast(param.data.message)
                }
                    "1001" -> {
                        showToast("验证失败,请重新登录")
                        startLoginActivity()
                    }
                    "1002" -> {
                        saveNewToken(param.token)
                            showToast("请重试")

                    }
                    else -> {
                        showToast(param.msg)
                    }
                }
            } catch (e: Exception) {
                showToast("请求失败")
                dismissProgressDialog()
            }
        }
    }

    /**
     * Loads the categories with the business token, not headerMap, and has no branches for "1001"
     * or "1002". With a non-empty result the first category is marked and its goods requested.
     * classifyRv is bound either way, so an empty result shows an empty list.
     */
    private fun getClassifyData() {

        launch {
            try {
                Retrofit2UtilsKT.homeDataDealer.getBusinessGoodsClassify(getBusinessToken()).await().let {
                    when (it.code) {
                        "0" -> {
                            if (it.data.error == "0") {
                                data = it.data.list
                                data_search = it.data.list
                                if (data.isNotEmpty()) {
                                    data[0].isSelect = true
                                    getGoodsList(data[0].id, 0)
                                }
                                setClassifyRv()
                            } else {
                                showToast(it.data.message)
                            }
                        }
                        else -> {
                            showToast(it.msg)
                        }
                    }
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试")

            }
        }
    }

    /**
     * A category tap clears every isSelect flag, selects the tapped entry and loads its goods.
     * Then it clears the search text and redraws the list so only one category is highlighted.
     */
    private fun setClassifyRv() {
        classifyRv?.apply {
            layoutManager = LinearLayoutManager(this@BusinessGoodsClassifyListActivity, RecyclerView.VERTICAL, false)
            val adapter = BusinessGoodsClassifyAdapter(data).apply {
                setOnItemClickListener { adapter, view, position ->
                    if (position < data.size) {
                        data.forEach {
                            it.isSelect = false
                        }
                        // index_list is updated before the search box is cleared. The empty-text
                        // branch of the watcher reads it, so it shows the new category rather than
                        // the old one.
                        index_list=position
                        data[position].isSelect = true
                        getGoodsList(data[position].id, position)
                        search_content?.setText("")
                        this.notifyDataSetChanged()
                    }
                }
            }
            this.adapter = adapter
        }
    }

    /**
     * Uses the cached goods of data[index] when they are present and non-empty; otherwise it
     * fetches them by classId and caches the result. Both paths close the progress dialog shown at
     * the start. index must be a valid position in data.
     */
    private fun getGoodsList(classId: String, index: Int) {
        showProgressDialog("正在获取商品数据")
        if (data[index].goodsList != null && data[index].goodsList!!.isNotEmpty()) {
            setGoodsRv(data[index].goodsList)
            dismissProgressDialog()
        } else {
            launch {
                try {
                    val map = mutableMapOf<String, String>()
                    map["class_id"] = classId
                    Retrofit2UtilsKT.homeDataDealer.getBusinessGoods(getBusinessToken(), map).await().let {
                        dismissProgressDialog()
                        when (it.code) {
                            "0" -> {
                                if (it.data.error == "0") {
                                    // The fetched list is stored on the category entry so later
                                    // taps skip the request.
                                    data[index].goodsList = it.data.list
                                    data_search[index].goodsList = it.data.list
                                    setGoodsRv(data[index].goodsList)
                                } else {
                                    showToast(it.data.message)
                                }
                            }
                            else -> {
                                showToast(it.msg)
                            }
                        }
                    }
                } catch (e: Exception) {
                    showToast("请求失败,请重试")
                    dismissProgressDialog()
                }
            }
        }
    }

     /**
      * Shows goodsData in goodsRv and installs a click listener that captures this goodsData.
      * Indices from the adapter always refer to the list passed most recently, whether that is a
      * full category or a search result.
      */
     fun setGoodsRv(goodsData: List<BusinessGoodsListBean2.DataBean.ListBean>?) {
        goodsRv?.apply {
            layoutManager = LinearLayoutManager(this@BusinessGoodsClassifyListActivity, RecyclerView.VERTICAL, false)
            adapterA.also {
                it.setListener(object : OnSSClickListener {
                    override fun click(arg1: Int, desc: Any, content: Any) {
                        // The adapter passes the group index as text in desc, the product index
                        // within that group as arg1, and "add" or "sub" as content. Taps whose
                        // desc is not a number are ignored.
                        if (desc.toString().toIntOrNull() != null) {
                            //选中的商品
                            val i =
                                selectGoodsData.indexOfFirst { item -> item.id == goodsData!![Integer.valueOf(desc.toString())].product[arg1].id }
                            LogUtils.e("i--" + goodsData!![Integer.valueOf(desc.toString())].product[arg1].id)
                            // A product not yet in selectGoodsData is added with count 1 (set on
                            // the shared product bean); one already there has its count raised. In
                            // both cases one unit is posted to the server cart.
                            if (content == "add") {
                                if (i == -1) {
                                    selectGoodsData.add(
                                        goodsData!![Integer.valueOf(desc.toString())].product[arg1].apply {
                                            count = 1
                                        })
                                } else {
                                    selectGoodsData[i].count += 1
                                }
                                val productId = goodsData[Integer.valueOf(desc.toString())].product[arg1].id
                                val unit = goodsData[Integer.valueOf(desc.toString())].product[arg1].unit
                                addCart(productId,unit,1)

                                adapterB.notifyItemChanged(i)
                            } else if (content == "sub") {
                                val product = goodsData[Integer.valueOf(desc.toString())].product[arg1]
                                // The cart row is found by matching both product id and unit,
                                // because the same product may be in the cart under different
                                // units. Its index in list is also its position in the popup
                                // adapter.
                                val pos = list.indexOfFirst { it.product.id == product.id && it.unit == product.unit }
                                if (pos != -1 && list[pos].num != 0) postCarNum(list[pos].id, list[pos].num - 1, pos)
                            }
                            updateUiData()
                        }
                    }
                })
            }
            adapter = adapterA
            adapterA.setNewData(goodsData)
        }
    }

   var price="0.00"
    /**
     * Refreshes the cart summary from list. Both labels show the number of cart rows, not the
     * total quantity.
     */
    fun updateUiData() {
        selectGoodsData.map {
            it.count
        }
        selectCount?.text = "${list.size}"
        count?.text = "共计 ${list.size} 样商品"
         // Resetting price before the loop keeps repeated calls from adding onto the old total.
         price="0.00"
        list.forEach {
            if (it.isSelect){
                // Only rows marked isSelect count, each as wholesale price times quantity rounded
                // to 2 places. For example, "12.50" times 3 gives 37.50; if the only other row is
                // unselected, the total shown is ¥37.50.
                price=BigDecimalUtils.add(price,BigDecimalUtils.mul(it.product.wholesale.price,it.num.toString(),2),2)
            }
        }
        totalPrice?.text = "¥$price"
    }

    private fun init() {
        mTvTitle?.text="商品列表"
        mTvTitle?.setMarginTopStatusBarHeight()
    }
    /**
     * Posts num units of product s in the given unit to the dealer cart. On success it reloads the
     * cart through getData1 so list, the popup and the totals reflect the server.
     */
    private fun  addCart(s: String, unit: String,num:Int) {
        val map = mutableMapOf<String, String>()
        map["product_id"]=s
        map["unit"]=unit
        map["num"]=num.toString()
        map["is_dealer"]="1"

        LogUtils.e("is_dealer")
        launch {
            showProgressDialog("请稍等")
            try {
                var param= Retrofit2UtilsKT.homeData.postAddCar1(Retrofit2UtilsKT.headerMap as Map<String, String>,map).await()
                dismissProgressDialog()

                when (param.code) {
                    "0" -> {
                        if (param.data.error=="0"){

                            showToast("添加购物车成功")
                            getData1()

                        }else{
                            showToast(param.data.message)
                        }
                    }
                    "1001" -> {
                        showToast("验证失败,请重新登录")
                        startLoginActivity()
                    }
                    "1002" -> {
                        saveNewToken(param.token)
                        showToast("请重试")
                    }
                    else -> {
                        showToast(param.msg)
                    }
                }
            } catch (e: Exception) {
                // A failed request is only logged and the dialog closed; the user sees no message.
                LogUtils.e("e"+e)
                dismissProgressDialog()

            }
        }
    }
}
