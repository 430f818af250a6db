/*
 * Lets the user edit a product's cost price and store unified price and submit both to the
 * backend; the fields start with values passed in the intent. initViews sets up the title bar, the
 * input fields and the click handlers. The save button checks both fields, then postEditData sends
 * a price-change request and a cost-price request one after the other on the main dispatcher. Only
 * when both report code "1000" does it close the detail screen, post a list refresh over RxBus and
 * finish.
 */
package com.dralarix.sys.ui.main.business.goodslist

import com.hwangjr.rxbus.RxBus
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.utils.DecimalDigitsInputFilter
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.parseColor
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.dralarix.sys.utils.visibleView
import kotlinx.android.synthetic.main.activity_business_goods_detail_edit.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GoodsListDetailEditActivity : BaseActivity() {
    /**
     * Each missing extra falls back to "0", so the requests always carry a value.
     */
    private val id by lazy { intent.getStringExtra("id")?: "0" }
    /**
     * The starting unified price; it fills the field and is sent unchanged as before_price, so
     * edits to the field never change it.
     */
    private val cprice by lazy { intent.getStringExtra("cprice")?: "0" }
    private val cost_price by lazy { intent.getStringExtra("cost_price")?: "0" }
    private val cp_id by lazy { intent.getStringExtra("cp_id")?: "0" }

    override fun initViews() {
        mTvTitle?.setMarginTopStatusBarHeight()
        mTvTitle?.text ="商品详情"
        tvRightBtn?.visibleView()
        tvRightBtn?.text ="保存"
        tvRightBtn?.setTextColor(R.color.FF2964E9.parseColor(this))
        goodsListEdit_isHot?.setColor("#FF2D75EF".parseColor(),"#FF3AC652".parseColor())
        goodsListEdit_costPrice?.filters = arrayOf(DecimalDigitsInputFilter(2))
        goodsListEdit_onePrice?.filters = arrayOf(DecimalDigitsInputFilter(2))
        goodsListEdit_costPrice?.setText(cost_price)
        goodsListEdit_onePrice?.setText(cprice)
        initClick()
        getDetail()
    }

    private fun initClick() {
        ivBack?.setOnClickListener { finish() }

        // Inverts the hot switch's current state
        goodsListEdit_isHot?.setOnClickListener {
            // A null state counts as unchecked, so that tap sets the switch checked.
            goodsListEdit_isHot?.setChecked(!(goodsListEdit_isHot?.isChecked?:false))
        }




        tvRightBtn?.setOnClickListener {
            // Cost price is checked first, so only the first empty field is reported; text of only
            // spaces is not empty and passes.
            if(goodsListEdit_costPrice?.text.toString().isEmpty()){
                showToast("请输入成本价")
            }else if(goodsListEdit_onePrice?.text.toString().isEmpty()){
                showToast("请输入门店统一价")
            }else{
                val costPrice = goodsListEdit_costPrice?.text.toString()
                val onePrice = goodsListEdit_onePrice?.text.toString()
                postEditData(costPrice,onePrice)
            }

        }
    }

    private fun postEditData(costPrice: String, onePrice: String) {
        showProgressDialog("修改中")
        // Running on Main keeps the dialog and toast calls on the UI thread while await suspends.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Both maps read client_id and user_id from MMKV, with "" when a key is absent.
                val paramsHaHa = mutableMapOf(
                    "client_id" to KlodUtils.getMMKVString("hahaClientId", ""),
                    "user_id" to KlodUtils.getMMKVString("hahaToken", ""),
                    "product_id" to id,
                    "change_price" to onePrice,
                    "cp_id" to cp_id,
                    "before_price" to cprice
                )
                val paramsHaHaCostPrice = mutableMapOf(
                    "client_id" to KlodUtils.getMMKVString("hahaClientId", ""),
                    "user_id" to KlodUtils.getMMKVString("hahaToken", ""),
                    "product_id" to id,
                    "cost_price" to costPrice
                )
                // The requests run in order; if the first throws, the second is never sent and the
                // catch closes the dialog.
                val result = Retrofit2UtilsKT.homeDataHaHa.postChangeGoodsPrice(paramsHaHa).await()
                val resultHaHa = Retrofit2UtilsKT.homeDataHaHa.postChangeGoodsCostPrice(paramsHaHaCostPrice).await()
                dismissProgressDialog()

                // On failure, only the price-change response's info is shown, even when just the
                // cost-price call failed.
                if (result.code == "1000" &&resultHaHa.code == "1000") {
                    showToast("修改成功")
                    // The detail screen is closed and the list is told to refresh before this
                    // screen finishes.
                    finishActivity(GoodsListDetailActivity::class.java)
                    RxBus.get().post("refreshMyGoodsList", "1")
                    finish()
                } else {
                   showToast(result.info)
                }

            }catch (e: Exception) {
                dismissProgressDialog()
                showToast("请求失败,请重试$e")
            }

        }
    }

    private fun getDetail() {
    }

    override fun getViewLayoutId() = R.layout.activity_business_goods_detail_edit
}
