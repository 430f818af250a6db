/*
 * Shows and edits the goods template of one machine, whose id, address text and stock value arrive
 * as intent extras. Each onResume reloads the template list from the server into data, and setUiRv
 * then gives the adapter only the items whose is_use is "1" and refreshes the selected count. Row
 * taps and the select-all toggle change is_use locally, and nothing is sent until save posts the
 * product ids still marked "1". Sync first fetches the user's machines, then opens a dialog whose
 * confirmation copies this template to the chosen machine, and editing a row posts its new price
 * and standard before reloading.
 */
package com.dralarix.sys.ui.main.business2.template

import android.content.Intent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.lzyzsd.circleprogress.DonutProgress
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.BusinessDeviceTemplateGoodsBean
import com.dralarix.sys.data.bean.BusinessUserInfoBean2
import com.dralarix.sys.ui.dailog.GoodsAddEditDialog
import com.dralarix.sys.ui.dailog.TemplateSyncDialog
import com.dralarix.sys.ui.listener.OnSSClickListener
import com.dralarix.sys.ui.main.business2.template.adapter.BusinessTemplateGoodsListAdapter
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import kotlinx.coroutines.launch

/*
 *
 *  设备管理:商品模板
 **/
class BusinessDeviceTemplateActivity : BaseActivity() {

    private var index = 0

    /**
     * Tracks whether every item in data is marked in use; setCount recomputes it after each
     * change, and the select-all handler reads it to decide which way to toggle.
     */
    private var isAllSelect = false

    /**
     * Missing extras fall back to "0" for the id and address and to 0 for the stock, so the screen
     * still opens and its requests run with that id.
     */
    private val machineId by lazy { intent.getStringExtra("machineId")?:"0" }

    private val addressC by lazy { intent.getStringExtra("addressC")?:"0" }

    private val stockC by lazy { intent.getIntExtra("stockC",0) }


    private var templateSyncDialog:TemplateSyncDialog ?= null

    /**
     * Filled by getMachineList on a successful response and read by showMachineDialog for its
     * machine list.
     */
    private var userData: BusinessUserInfoBean2.DataBean ?= null


    /**
     * Replaced wholesale by each successful getTemplateGoods; the select-all, count and save logic
     * read this full list, not only the rows the adapter shows.
     */
    private var data: MutableList<BusinessDeviceTemplateGoodsBean.DataBean.ListBean> = mutableListOf()

    /**
     * Built over the initial empty list; setUiRv later hands it the filtered rows through
     * setNewData.
     */
    private var adapterA = BusinessTemplateGoodsListAdapter(data)

    override fun getViewLayoutId(): Int = R.layout.activity_business_goods_template

    override fun initViews() {
        init()

        initClick()
    }


    /**
     * Reloading here refreshes the list on first display and again after returning from the
     * add-goods screen.
     */
    override fun onResume() {
        super.onResume()
        getTemplateGoods()

    }



    private fun initClick(){

        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
           finish()
        }

        //添加商品
        findViewById<ConstraintLayout>(R.id.goodsTemplateAddGoods)?.setOnClickListener {
            val addGoods = Intent(this,BusinessTemplateGoodsAddActivity::class.java)
            addGoods.putExtra("machineId",machineId)
            startActivity(addGoods)
        }

        //同步其他设备
        findViewById<ConstraintLayout>(R.id.goodsTemplateSync)?.setOnClickListener {
            getMachineList()
        }

        //保存商品
        findViewById<TextView>(R.id.goodsTemplateSave)?.setOnClickListener {
            postUpdateTemplate()
        }

        //全选
        findViewById<LinearLayout>(R.id.goodsTemplateAll)?.setOnClickListener {
            if (isAllSelect){
                data.forEach {
                    it.is_use = "0"
                }
            }else{
                data.filter { it.is_use == "1" }
                data.forEach {
                    it.is_use = "1"
                }
            }
            // This flip is then overwritten by setCount, which derives the flag from the actual
            // is_use values.
            isAllSelect = !isAllSelect
            adapterA.notifyDataSetChanged()

            setCount()
        }

    }

    private fun init(){
        findViewById<TextView>(R.id.mTvTitle)?.text = "商品模版"
        findViewById<TextView>(R.id.sh_top_title)?.text = machineId
        findViewById<TextView>(R.id.sh_top_address)?.text = addressC

        findViewById<DonutProgress>(R.id.sh_top_progressBar)?.apply {
            // Stock values above 100 are capped for the donut: 150 shows as 100, and 40 shows as
            // 40.
            progress = if (stockC > 100) 100f else stockC.toFloat()
        }

    }

    //获取其他设备
    private fun getMachineList() {
        showProgressDialog("正在获取机器列表")
        this@BusinessDeviceTemplateActivity.launch {
            try {
                // A code of "0" means the request succeeded, and a data.error of "0" means the
                // operation succeeded; each failure level shows its own message.
                val call = Retrofit2UtilsKT.homeDataDealer.getBusinessUserInfo(businessToken)
                val result = call.await()
                dismissProgressDialog()
                if (result.code == "0")  {
                    if (result.data?.error == "0") {
                         userData = result.data
                        showMachineDialog()
                    }
                    else{
                        showToast(result.data?.message)
                    }
                }else{
                    showToast(result.msg)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试")
                dismissProgressDialog()
            }
        }
    }

    //设备弹框
    private fun showMachineDialog(){
        templateSyncDialog = TemplateSyncDialog(this, R.style.DialogStyle,object :OnSSClickListener{
            override fun click(position: Int, desc: Any, content: Any) {
                // Only position 1 from the dialog counts as a confirmation, and an empty machine
                // id is ignored, so no sync request is made for it.
                if (position == 1)
                    if (desc.toString().isNotEmpty())
                        postSyncOtherMachine(desc.toString())
            }

        })
        templateSyncDialog?.show()
        // Content is set after show, with an empty list when no machine data came back, and the
        // current machineId is passed alongside it.
        templateSyncDialog?.setContent(userData?.machine?: mutableListOf(),machineId)
    }


    //同步其他设备
    private fun postSyncOtherMachine(otherId:String){
        showProgressDialog("正在同步")
        this@BusinessDeviceTemplateActivity.launch {
            try {
                // machine_id is the source template, and other_id is the target chosen in the
                // dialog.
                val map = mutableMapOf<String,Any?>("machine_id" to machineId,"other_id" to otherId)
                val call = Retrofit2UtilsKT.homeDataDealer.postSyncOtherMachineTemplate(businessToken,map)
                val result = call.await()
                dismissProgressDialog()
                if (result.code == "0")  {
                    if (result.data.error == "0") {
                        showToast("同步其他设备成功")
                    }
                    else{
                        showToast(result.data.message)
                    }
                }else{
                    showToast(result.msg)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试")
                dismissProgressDialog()
            }
        }

    }

    /**
     * 获取模板商品
     */
    private fun getTemplateGoods() {
        // No progress dialog is shown because this runs on every resume; errors only show a toast
        // and leave the previous list in place.
        this@BusinessDeviceTemplateActivity.launch {
            try {
                val map = mutableMapOf<String,Any?>("machine_id" to machineId)
                val call = Retrofit2UtilsKT.homeDataDealer.getMachineTemplateGoods(businessToken,map)
                val result = call.await()
                if (result.code == "0") {
                    if (result.data.error == "0") {
                        // The new list replaces data outright, so items that were marked locally
                        // but not saved lose their changes.
                        data = result.data.list
                        setUiRv()
                    }else{
                        showToast(result.data.message)
                    }
                } else {
                    showToast(result.msg)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试")
            }
        }
    }

    private fun setUiRv(){
        findViewById<RecyclerView>(R.id.goodsTemplateRv)?.let {
            // Only items with is_use "1" are displayed; positions in both click listeners index
            // into this snapshot, not into data.
            val realToUseData = data.filter { it.is_use == "1" }
            it.layoutManager = LinearLayoutManager(this).apply {
                orientation = LinearLayoutManager.VERTICAL
            }

            //点击
            adapterA.setOnItemClickListener { adapter, view, position ->
                if (position < realToUseData.size){
                    if (realToUseData[position].is_use == "0"){
                        realToUseData[position].is_use = "1"
                    } else{
                        realToUseData[position].is_use = "0"
                    }
                    adapter.notifyItemChanged(position)
                    setCount()
                }
            }

            adapterA.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.threshold){
                    showEditGoodsDialog(realToUseData[position])
                }
            }
            it.adapter = adapterA
            adapterA.setNewData(realToUseData)
        }
        setCount()
    }



    private var goodsAddEditDialog : GoodsAddEditDialog ?= null

    private fun showEditGoodsDialog(bean: BusinessDeviceTemplateGoodsBean.DataBean.ListBean){
        goodsAddEditDialog = GoodsAddEditDialog(this, R.style.DialogStyle,object :OnSSClickListener{
            override fun click(position: Int, desc: Any, content: Any) {
                // desc carries the price and content the standard, passed to postEditGoods in that
                // order.
                if (position == 1)
                    postEditGoods(bean,desc.toString(),content.toString())
            }

        })
        goodsAddEditDialog?.show()
        goodsAddEditDialog?.setContent("编辑商品信息",false,bean.name,bean.preview,bean.price,bean.standard)
    }

    //修改商品信息
    private fun postEditGoods(bean: BusinessDeviceTemplateGoodsBean.DataBean.ListBean,price:String,threshold:String){
        showProgressDialog("正在提交")
        this@BusinessDeviceTemplateActivity.launch {
            try {
                // The threshold argument is sent under the standard key.
                val map = mutableMapOf<String,Any?>("machine_id" to machineId,"product_id" to bean.product_id,"price" to price,"standard" to threshold)
                val call = Retrofit2UtilsKT.homeDataDealer.postAddEditTemplateGoods(businessToken,map)
                val result = call.await()
                dismissProgressDialog()
                if (result.code == "0") {
                    if (result.data.error == "0") {
                        showToast("修改成功")
                        // Reloading after a successful edit replaces data and rebuilds the
                        // displayed rows with the server's values.
                        getTemplateGoods()
                    }else{
                        showToast(result.data.message)
                    }
                } else {
                    showToast(result.msg)
                }
            } catch (e: Exception) {
                dismissProgressDialog()
                showToast("请求失败,请重试")
            }
        }

    }


    /**
     * 提交模板
     */
    private fun postUpdateTemplate() {
        showProgressDialog("正在更新")
        this@BusinessDeviceTemplateActivity.launch {
            try {
                val map = mutableMapOf<String,Any?>("machine_id" to machineId)
                // Only the product ids of items still marked "1" are sent, in data order.
                val needChooseList = data.filter { it.is_use == "1" }.map { it.product_id }.toMutableList()
                // An empty selection is sent as a list holding one empty string rather than as an
                // empty list.
                val call = Retrofit2UtilsKT.homeDataDealer.postUpdateMachineTemplate(businessToken,map, if (needChooseList.isNullOrEmpty())  mutableListOf<String>("") else needChooseList)
                val result = call.await()
                dismissProgressDialog()
                if (result.code == "0") {
                    if (result.data.error == "0") {
                        showToast("更新成功")
                        // Rebuilding from data drops rows that were unmarked before saving,
                        // because setUiRv shows only items with is_use "1".
                        setUiRv()
                    }else{
                        showToast(result.data.message)
                    }
                } else {
                    showToast(result.msg)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试")
                dismissProgressDialog()
            }
        }
    }

    private fun setCount(){
        var i = 0
        data.forEach {
            if (it.is_use == "1")
                i++
        }
        // Counts against the full data list. For example, 3 of 5 marked gives the unselected icon
        // and a count of 3. With an empty list, 0 equals the size, so the icon shows as all
        // selected and isAllSelect becomes true.
        if (i == data.size){
            findViewById<ImageView>(R.id.goodsTemplateAllIcon)?.setImageResource(R.drawable.order_pay_select_logistics)
            isAllSelect = true
        }else{
            findViewById<ImageView>(R.id.goodsTemplateAllIcon)?.setImageResource(R.drawable.order_pay_noselect)
            isAllSelect = false
        }

        findViewById<TextView>(R.id.goodsTemplateSelectCount)?.text = "共计 $i 件"
    }



}
