/*
 * Creates a new template: it loads the applicable machines and the goods from the server, lets the
 * user pick machines in a dialog and tick goods in a list, then publishes. Machine state moves
 * through three lists: data1 is the raw response, deviceCodeDialogBean is the dialog's full list
 * with isSelect flags, and deviceCodeDialogSelectBean is the chosen subset shown on screen. Goods
 * live in data2, whose isBind flags drive both the selected count and the keys that are submitted.
 * Publishing sends three requests in order and, on success, posts an RxBus refresh event and
 * closes.
 */
package com.dralarix.sys.ui.main.business.template

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hwangjr.rxbus.RxBus
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.PostDataBean
import com.dralarix.sys.data.bean.TemplateAddGoodsBean
import com.dralarix.sys.data.bean.TemplateDeviceSelectBean
import com.dralarix.sys.ui.dailog.DeviceCodeSelectDialog
import com.dralarix.sys.ui.listener.OnClickListener
import com.dralarix.sys.ui.main.business.template.adapter.DeviceCodeAdapter
import com.dralarix.sys.ui.main.business.template.adapter.TemplateAddAdapter
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.parseColor
import com.dralarix.sys.utils.visibleView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 模版新增
 */
class TemplateAddActivity : BaseActivity() {

    //dialog
    private var deviceCodeSelectDialog: DeviceCodeSelectDialog? = null

    //接口返回的商品机器列表
    private var data1: MutableList<TemplateDeviceSelectBean.DataBean> = mutableListOf()

    //dialog上面的机器列表
    private var  deviceCodeDialogBean: MutableList<TemplateDeviceSelectBean.DataBean.ListBean> = mutableListOf()

    //dialog上面已经选择的列表
    private var  deviceCodeDialogSelectBean: MutableList<TemplateDeviceSelectBean.DataBean.ListBean> = mutableListOf()

    //商品列表
    private var data2: MutableList<TemplateAddGoodsBean.DataBean> = mutableListOf()

    //提交后台的数据
    private var postData = PostDataBean()

    //商品列表adapter
    private var adapterA = TemplateAddAdapter(null)

    //提交的机器类型
    private var deviceType = ""

    /**
     * Shares the template edit layout; init() relabels the title and right button for adding.
     */
    override fun getViewLayoutId(): Int {
        return R.layout.activity_business_template_edit
    }

    /**
     * init() runs first so adapterA is attached to template_rv before getGoodsList hands it data.
     * The two loads then launch without waiting for each other.
     */
    override fun initViews() {
        init()
        initClick()
        //获取适用机器
        getTemplateList()
        //获取生效商品
        getGoodsList()
    }

    /**
     * Only the first entry of the response is used. Its list feeds the dialog, and its
     * select_device ids are pre-ticked. For example, select_device ["7"] against list ids
     * ["5","7"] marks item 7 selected and adds it to the chosen list.
     */
    private fun getTemplateList(){
        GlobalScope.launch(Dispatchers.Main){
            try {
                val req = mutableMapOf<String, String>()
                req["client_id"] = KlodUtils.getMMKVString("hahaClientId", "")
                val template =
                    Retrofit2UtilsKT.homeDataHaHa.getTemplateDevice(req)
                val await = template.await()
                if (await.code == "1000") {
                    data1 = await.data
                    //重置已选列表
                    deviceCodeDialogSelectBean.clear()
                    if (data1.isNotEmpty()){
                        deviceCodeDialogBean = data1[0].list
                        //回显已选择的机器
                        data1[0].select_device.forEach { select ->
                            data1[0].list.forEach {
                                // An id that appears twice in select_device adds the same item
                                // twice.
                                if (select == it.id){
                                    it.isSelect = true
                                    deviceCodeDialogSelectBean.add(it)
                                }
                            }
                        }
                        // With empty data the machine text and list are left as they were.
                        setDeviceCodeRv()
                    }
                } else {
                    showToast(await.info)
                }
            }catch (e: Exception){
                // The exception text is appended to the toast message.
                showToast("请求失败,请重试$e")
            }
        }
    }

    private fun initClick(){
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            finish()
        }
        findViewById<ConstraintLayout>(R.id.template_deviceNoSelect)?.setOnClickListener {
            // Hides the keyboard first so it does not sit over the dialog.
            hideInput()
            showDeviceCodeSelectDialog()
        }
        findViewById<TextView>(R.id.tvRightBtn)?.setOnClickListener {
            hideInput()
            // Only an empty name is rejected; a name made of spaces is still submitted.
            if (findViewById<EditText>(R.id.template_name)?.text.toString().isEmpty()){
                showToast("名称不能空")
            }else{
                postAddTemplate(findViewById<EditText>(R.id.template_name)?.text.toString())
            }
        }
    }

    /**
     * The dialog is built once and reused. Its callback returns the whole machine list, with
     * flags, and both the dialog list and the chosen subset are rebuilt from it.
     */
    private fun showDeviceCodeSelectDialog(){
        if (deviceCodeSelectDialog == null) {
            deviceCodeSelectDialog = DeviceCodeSelectDialog(this, R.style.DialogStyle, object : OnClickListener {
                override fun click(index: Int, data: Any) {
                    deviceCodeDialogBean = data as MutableList<TemplateDeviceSelectBean.DataBean.ListBean>
                    //保存适用设备
                    deviceCodeDialogSelectBean = deviceCodeDialogBean.filter { it.isSelect }.toMutableList()
                    setDeviceCodeRv()
                }
            })
        }

        deviceCodeSelectDialog?.show()
        // The current full list is passed on every opening, so the dialog shows the latest flags.
        deviceCodeSelectDialog?.setRv(deviceCodeDialogBean)
    }

    /**
     * A new layout manager and adapter are set on each call, so the list always reflects the
     * current chosen subset. The label stays blank when nothing is chosen.
     */
    private fun setDeviceCodeRv(){
        findViewById<TextView>(R.id.template_deviceNo)?.text = if (deviceCodeDialogSelectBean.isEmpty()) "" else "已选择以下"
        findViewById<RecyclerView>(R.id.template_deviceRv)?.let {
            it.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            it.adapter = DeviceCodeAdapter(deviceCodeDialogSelectBean)
        }
    }

    private fun getGoodsList(){
        // The progress dialog is dismissed on both the success and the exception path. On a
        // non-"1000" code it is dismissed before the toast.
        showProgressDialog("正在获取商品数据")
        GlobalScope.launch(Dispatchers.Main){
            try {
                val goods = mutableMapOf<String, String>()
                // Fixed query values: effect_type "2" and type "1".
                goods["effect_type"] = "2"
                goods["type"] = "1"
                goods["client_id"] = KlodUtils.getMMKVString("hahaClientId", "")
                val shopList =
                    Retrofit2UtilsKT.homeDataHaHa.getTemplateAddGoods(goods)
                val await = shopList.await()
                dismissProgressDialog()
                if (await.code == "1000") {
                    data2 = await.data
                    // data2 and the adapter share one list, so toggling isBind in the click
                    // handler changes what the adapter shows.
                    adapterA.setNewData(data2)
                    setSelectCount()
                } else {
                    showToast(await.info)
                }
            }catch (e: Exception){
                showToast("请求失败,请重试$e")
                dismissProgressDialog()
            }
        }
    }

    private fun init(){
        findViewById<TextView>(R.id.mTvTitle)?.text = "新增模版"
        findViewById<TextView>(R.id.tvRightBtn)?.visibleView()
        findViewById<TextView>(R.id.tvRightBtn)?.text = "发布"
        findViewById<TextView>(R.id.tvRightBtn)?.setTextColor(parseColor(R.color.FF2964E9, this))
        // Tapping an item flips its isBind flag and refreshes that row and the count. The bounds
        // check ignores positions outside data2.
        adapterA.setOnItemClickListener { adapter, view, position ->
            if (position < data2.size) {
                data2[position].isBind = !data2[position].isBind
                adapterA.notifyItemChanged(position)
                setSelectCount()
            }
        }
        findViewById<RecyclerView>(R.id.template_rv)?.let {
            it.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            // The empty view is set before the adapter is attached, so it shows until goods
            // arrive.
            adapterA.setEmptyView(R.layout.recycleview_empty_layout, it)
            it.adapter = adapterA
        }
    }

    private fun setSelectCount(){
        // Counts goods whose isBind is true. For flags true, false, true the result is 2.
        val num: Int = data2.filter { it.isBind }.map { it.isBind }.count()
        findViewById<TextView>(R.id.template_selectCount)?.text = num.toString()
    }

    /**
     * Builds the payload from current state. The three calls are awaited in order, so an exception
     * in any of them skips the rest and falls into the catch block.
     */
    private fun postAddTemplate(name: String){


        showProgressDialog("提交中")
        GlobalScope.launch(Dispatchers.Main){
            try {
                //已选机器的id
                val iosSelect = deviceCodeDialogSelectBean.filter { it.isSelect }.map { it.id }.toMutableList()
                //已选商品的key
                val selectId = data2.filter { it.isBind }.map { it.key }.toMutableList()

                val param1 : MutableMap<String, String> = mutableMapOf()
                // "1" means no machine was chosen and "2" means some were. For example, an empty
                // chosen list sends type "1".
                param1["type"] = if(deviceCodeDialogSelectBean.isEmpty()) "1" else "2"

                val param2: MutableMap<String, String> = mutableMapOf()
                param2["client_id"] = KlodUtils.getMMKVString("hahaClientId", "")

                val param3: MutableMap<String, String> = mutableMapOf()
                param3["admin_id"] = KlodUtils.getMMKVString("hahaToken", "")
                param3["client_id"] = KlodUtils.getMMKVString("hahaClientId", "")
                param3["name"] = name
                // The add request always carries type "3", plus the stored token as admin_id.
                param3["type"] = "3"

                //前两个请求的结果不做判断，只以最后一个请求的结果为准
                Retrofit2UtilsKT.homeDataHaHa.postTemplateEdit1(selectId.toMutableList(), param1).await()
                Retrofit2UtilsKT.homeDataHaHa.postTemplateEdit2(selectId.toMutableList(), param2).await()
                val mine =
                    Retrofit2UtilsKT.homeDataHaHa.postTemplateAdd3(iosSelect.toMutableList(), selectId.toMutableList(), param3)
                val await = mine.await()
                dismissProgressDialog()
                if (await.code == "1000") {
                    showToast(await.info)
                    // Subscribers to this tag receive "1" and can reload the template list before
                    // this screen closes.
                    RxBus.get().post("refreshMyGoodsTemplateList", "1")
                    finish()
                } else {
                    showToast(await.info)
                }
            }catch (e: Exception){
                showToast("请求失败,请重试$e")
                dismissProgressDialog()
            }
        }
    }
}
