/*
 * Shows the user's cart as a pull-to-refresh list where rows can be selected for checkout or
 * deletion and their counts changed, and opens PayOrderActivity with the selected rows. getData
 * fetches the rows, replaces the shared list and rebuilds the adapter through setShopListRv. The
 * count buttons, selection taps, all-select and manage mode all change that same list, and each
 * path ends in setTotalPrice, which recomputes the total and the all-select icon. Every request
 * runs in a Main-dispatcher coroutine and branches on the reply code: 1001 sends the user to
 * login, 1002 saves a new token, 0 is success, and anything else shows the server message.
 */
package com.dralarix.sys.ui.main.shoppinglist.fragment

import android.content.Intent

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.dralarix.sys.R
import com.dralarix.sys.base.LazyFragment
import com.dralarix.sys.data.bean.AboutUsBean
import com.dralarix.sys.data.bean.ShoppingListBean
import com.dralarix.sys.ui.main.shoppinglist.PayOrderActivity
import com.dralarix.sys.ui.main.shoppinglist.adapter.ShoppingListAdapter
import com.dralarix.sys.utils.BigDecimalUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.goneView
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.dralarix.sys.utils.visibleView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import java.io.Serializable

import kotlinx.android.synthetic.main.fra_shoppinglist.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import retrofit2.Call

/**
 * lazyLoad is empty; data is loaded by onResume's autoRefresh and by the refresh listener instead.
 */
class ShoppingListFragment : LazyFragment() {


    override fun getViewLayoutId() = R.layout.fra_shoppinglist

    override fun lazyLoad() {

    }

    companion object {
        fun newInstance() = ShoppingListFragment()
    }

    /**
     * Set by the all-select button, then recomputed by setTotalPrice from the actual selection
     * count.
     */
    private var isAllSelect = false
    /**
     * In manage mode the count buttons refuse to act, and any row can be selected regardless of
     * status.
     */
    private var isManageMode = false//是否为管理模式
    /**
     * Holds the rows shown by the adapter; getData swaps in a new list object, so setShopListRv
     * must build a new adapter afterwards.
     */
    var  list: MutableList<ShoppingListBean.DataBean> = arrayListOf()
    /**
     * Target count for postCarNum, written by the +/- handlers just before each call.
     */
    var num=1

    /**
     * Rebuilt from scratch on each delete tap, and cleared after a successful delete.
     */
    var deleteId:MutableList<String> = arrayListOf()

    override fun initViews() {
        tv1?.let { setMarginTopStatusBarHeight(it) }
        // Load-more is off, so only onRefresh, which reloads everything, ever fires.
        shoppinglist_refresh?.setEnableLoadMore(false)
        shoppinglist_refresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }

        })

        //全选
        shoppinglist_allSelect?.setOnClickListener {
            if (list.isEmpty()) {
                showToast("无商品")
            } else {
                // Only rows with product.status "1" take the new state, and all other rows are
                // forced off. Example: with 3 rows of which one has status "0", select-all selects
                // 2. setTotalPrice then sees 2 != 3, resets isAllSelect to false and keeps the
                // noselect icon.
                for (data in list) {
                    if(data.product.status=="1") {
                        data.isSelect = !isAllSelect
                    }else{
                        data.isSelect=false
                    }
                }
                isAllSelect = !isAllSelect
                shoppinglist_rv?.adapter?.notifyDataSetChanged()
                setTotalPrice()
            }
        }

        //管理
        shoppinglist_manage?.setOnClickListener {
            // Entering manage mode needs at least one row, but leaving it is always allowed.
            if(list.isNullOrEmpty()&&!isManageMode){
                showToast("无商品")
            }else{
                isManageMode=!isManageMode
                setShopListManege()
                if(!isManageMode){
                    // Rows picked for deletion that cannot be bought are cleared on leaving manage mode.
                    for (data in list) {
                        // Only unavailable rows are reset here; available rows keep their
                        // selection for checkout.
                        if(data.product.status!="1") data.isSelect=false
                    }
                    shoppinglist_rv?.adapter?.notifyDataSetChanged()
                    setTotalPrice()
                }
            }
        }

        //删除
        shoppinglist_delete_btn?.setOnClickListener {
            deleteId.clear()
            for (data in list) {
                if(data.isSelect){
                    deleteId.add(data.id)
                }
            }

            if(deleteId.isEmpty()){
                showToast("没有选中的商品")
            }else{
                deleteShoppingListGoods(deleteId)
            }
        }

        //结算
        shoppinglist_btn?.setOnClickListener {
            // Only emptiness of the list is checked here; gotoPayOrder checks that something is
            // selected.
            if (list.isEmpty()) {
                showToast("没有选中的商品")
            } else {
                gotoPayOrder()
            }
        }
    }

    /**
     * Manage mode swaps the price area and checkout button for the delete button, and back again.
     */
    private fun setShopListManege() {
        if(isManageMode){
            shoppinglist_manage?.text="完成"
            shoppinglist_delete_btn?.let { it.visibleView() }
            shoppinglist_price_ll?.let { it.goneView() }
            shoppinglist_btn?.let { it.goneView() }
        }else{
            shoppinglist_manage?.text="管理"
            shoppinglist_delete_btn?.let { it.goneView() }
            shoppinglist_price_ll?.let { it.visibleView() }
            shoppinglist_btn?.let { it.visibleView() }
        }
    }

    override fun onResume() {
        super.onResume()
        // Every return to this screen triggers onRefresh and so a full reload through getData.
        shoppinglist_refresh?.autoRefresh()
    }

    private fun gotoPayOrder() {
        // The selected rows go to PayOrderActivity as the "data" extra, with "from" set to "car".
        val selectList=list.filter {
            it.isSelect
        } as MutableList<ShoppingListBean.DataBean>
        if(selectList.isEmpty()){
            showToast("未选择商品")
        }else{
            startActivity(Intent(mContext, PayOrderActivity::class.java)
                .putExtra("data", selectList as Serializable)
                .putExtra("from","car"))
        }
    }


    fun getData(){
        GlobalScope.launch (Dispatchers.Main){
            try {
                val map : MutableMap<String, String?> = mutableMapOf("num" to "50")
                val result: Call<ShoppingListBean> = Retrofit2UtilsKT.homeData.getProductCar(Retrofit2UtilsKT.headerMap,map)
                val data: ShoppingListBean = result.await()
                // Stops the refresh spinner before the code is examined, so it stops on every
                // reply.
                shoppinglist_refresh?.finishRefresh()
                when(data.code){
                    "1001"->{
                        showToast("验证失败,请重新登录")
                        startLoginActivity()
                    }
                    "1002"->{
                        saveNewToken(data.token)
                        // After saving the new token, the same request is repeated.
                        getData()
                    }
                    "0"->{
                        // The adapter is rebuilt because it was built on the previous list object.
                        list=data.data
                       setShopListRv()
                    }
                    else->{
                        showToast(data.msg)
                    }
                }
            }catch (e:Exception){
                showToast("请求失败")
                shoppinglist_refresh?.finishRefresh()
            }
        }
    }

    private fun setShopListRv() {
        shoppinglist_rv?.let {
            // Zero change duration stops notifyItemChanged from animating a fade on count or
            // selection updates.
            it.itemAnimator?.changeDuration = 0
            it.layoutManager=LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL,false)
            val adapter= ShoppingListAdapter(list)
            adapter.setEmptyView(R.layout.recycleview_empty_layout,it)
            adapter.setOnItemChildClickListener { adp, view, position ->
                when(view.id){
                    //+
                    R.id.shoppinglist_item_add->{
                        if(!isManageMode) {
                            // Example: a row with count 3 sends 4. The local row changes only once
                            // the server confirms.
                            num = list[position].num + 1
                            postCarNum(list[position].id)
                        }else{
                            showToast("当前为管理模式")
                        }
                    }
                    //-
                    R.id.shoppinglist_item_sub->{
                        if(!isManageMode) {
                            num = list[position].num
                            // A count of 1 offers deletion instead of sending 0, while a count of
                            // 2 sends 1.
                            if(num<=1){
                                showDeleteDialog(list[position].id)
                            }else {
                                num -= 1
                                postCarNum(list[position].id)
                            }
                        }else{
                            showToast("当前为管理模式")
                        }
                    }
                    //选择
                    R.id.shoppinglist_item_select->{
                        // Outside manage mode, only status "1" rows toggle, status "0" shows a
                        // toast, and any other status is ignored silently.
                        if(list[position].product.status=="1"||isManageMode) {
                            list[position].isSelect = !list[position].isSelect
                            adp.notifyItemChanged(position)
                            setTotalPrice()
                        }else if(list[position].product.status=="0"){
                            showToast("该商品已下架或售罄")
                        }
                    }
                }
            }
            adapter.setOnItemClickListener { adp, _, position ->

            }
            it.adapter=adapter
        }
        setTotalPrice()
    }


    /**
     * A confirmed delete removes just this one row, through the same request as bulk delete.
     */
    private fun showDeleteDialog(id: String) {
        val builder=AlertDialog.Builder(mContext)
        builder.setTitle("提示")
        builder.setMessage("是否要从购物清单删除该商品")
        builder.setPositiveButton("删除"){dig,_->
            deleteShoppingListGoods(mutableListOf(id))
            dig.dismiss()
        }

        builder.setNegativeButton("取消"){dig,_->
            dig.dismiss()
        }
        builder.create().show()
    }

    /**
     * With an empty list the total resets to "0" and isAllSelect is left unchanged.
     */
    fun setTotalPrice(){
        if(list.isEmpty()){
            shoppinglist_totalPrice?.text="0"
            shoppinglist_allSelect?.setImageResource(R.drawable.shoppinglist_noselect)
        }else {
            var money = "0"
            var select=0
            for (data in list) {
                if (data.isSelect) {
                    select++
                    val price = data.price
                    val num =data.num.toString()
                    // Totals are kept as strings and combined through BigDecimalUtils, with 2
                    // passed to both calls.
                    money = BigDecimalUtils.add( money, BigDecimalUtils.mul(price, num, 2), 2)
                }
            }
            shoppinglist_totalPrice?.text = money
            var icon: Int = R.drawable.shoppinglist_noselect
            // The icon and isAllSelect are updated only while the image view exists.
            shoppinglist_allSelect?.let {
                // All-select counts as on only when every row, including unavailable ones, is
                // selected.
                if(select==list.size){
                    icon = R.drawable.shoppinglist_select
                    isAllSelect=true
                }else{
                    isAllSelect=false
                }
                it.setImageResource(icon)
            }
        }
    }


    //+-
     private fun postCarNum(carId: String) {
        showProgressDialog("修改中")
        // Copies num at call time, so a later tap that overwrites num does not change what this
        // request applies.
        val count = num
        GlobalScope.launch (Dispatchers.Main){
            try {
                val map : MutableMap<String,String?> = mutableMapOf("car_id" to carId, "num" to count.toString())
                val result = Retrofit2UtilsKT.homeData.postCarNum(Retrofit2UtilsKT.headerMap,map)
                val data: AboutUsBean = result.await()
                dismissProgressDialog()
                when(data.code){
                    "1001"->{
                        showToast("验证失败,请重新登录")
                        startLoginActivity()
                    }
                    "1002"->{
                        // Unlike getData, the request is not repeated; the user is asked to try
                        // again.
                        saveNewToken(data.token)
                        showToast("请重试")
                    }
                    "0"->{
                        if(data.data.error=="0") {
                            // The reply applies to the row with carId in the current list and
                            // the count sent with this request.
                            val pos = list.indexOfFirst { it.id == carId }
                            if(pos>=0) {
                                // The row keeps its old count on any reply other than error "0".
                                list[pos].num = count
                                shoppinglist_rv?.adapter?.notifyItemChanged(pos)
                            }
                            setTotalPrice()
                        }else{
                            showToast(data.data.message)
                        }
                    }
                    else->{
                        showToast(data.msg)
                    }
                }
            }catch (e:Exception){
                showToast("请求失败")
                dismissProgressDialog()
            }
        }
    }



    //删除购物清单商品
    private fun deleteShoppingListGoods(deleteId:List<String>) {
        showProgressDialog("删除中")
        GlobalScope.launch (Dispatchers.Main){
            try {
                // All selected ids go in one request.
                val result = Retrofit2UtilsKT.homeData.postDeleteCarGoods(Retrofit2UtilsKT.headerMap,deleteId)
                val data: AboutUsBean = result.await()
                dismissProgressDialog()
                when(data.code){
                    "1001"->{
                        showToast("验证失败,请重新登录")
                        startLoginActivity()
                    }
                    "1002"->{
                        saveNewToken(data.token)
                        showToast("请重试")
                    }
                    "0"->{
                        if(data.data.error=="0") {
                            showToast("删除成功")
                            // Qualified because the parameter shadows the field; it clears the
                            // field built by the delete button.
                            this@ShoppingListFragment.deleteId.clear()
                            // Reloads from the server instead of removing rows locally, which also
                            // refreshes the total.
                            getData()
                        }else{
                            showToast(data.data.message)
                        }
                    }
                    else->{
                        showToast(data.msg)
                    }
                }
            }catch (e:Exception){
                showToast("请求失败")
                dismissProgressDialog()
            }
        }
    }

    /**
     * RxBus subscriber: a payload of "1" reloads the list, and any other value is ignored.
     */
    @Subscribe(tags = [Tag("shoppingListRefresh")])//规定tag
    fun shoppingListRefresh(param: String) {
        if(param=="1"){
            shoppinglist_refresh?.autoRefresh()
        }
    }





}
