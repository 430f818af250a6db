/*
 * Loads a template's device list and goods list, lets the user pick devices and goods, and
 * publishes the edited template. initViews reads the template id from the intent, wires up the
 * views and fetches the devices. The device response decides the template type: "1" when no device
 * is pre-selected, "2" otherwise. That type is then used to fetch the goods. Device choices live
 * in deviceCodeDialogBean and deviceCodeDialogSelectBean, which the dialog callback refreshes.
 * Goods choices are the isBind flags on data2. postEditTemplate reads both when the user taps the
 * right button.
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
import com.dralarix.sys.data.bean.TemplateDetailBean
import com.dralarix.sys.data.bean.TemplateDeviceSelectBean
import com.dralarix.sys.data.bean.TemplateGoodsBean
import com.dralarix.sys.ui.dailog.DeviceCodeSelectDialog
import com.dralarix.sys.ui.listener.OnClickListener
import com.dralarix.sys.ui.main.business.template.adapter.DeviceCodeAdapter
import com.dralarix.sys.ui.main.business.template.adapter.TemplateEditAdapter
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.parseColor
import com.dralarix.sys.utils.visibleView
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TemplateEditActivity : BaseActivity()
{
    private var deviceCodeSelectDialog: DeviceCodeSelectDialog? = null
    /**
     * Raw device response. Only its first entry is used, for the dialog list and the pre-selected
     * ids.
     */
    private var data1: MutableList<TemplateDeviceSelectBean.DataBean> = mutableListOf()
    /**
     * Full device list shown in the dialog. The dialog callback replaces it with the list it hands
     * back.
     */
    private var deviceCodeDialogBean: MutableList<TemplateDeviceSelectBean.DataBean.ListBean> = mutableListOf()
    /**
     * Subset of devices marked isSelect. Whether it is empty decides the template type sent to the
     * server.
     */
    private var deviceCodeDialogSelectBean: MutableList<TemplateDeviceSelectBean.DataBean.ListBean> = mutableListOf()
    private val templateDeviceData: MutableList<TemplateDetailBean.DataBean.DevicesBean> = mutableListOf()
    private val templateGoodsData: MutableList<TemplateDetailBean.DataBean.GoodsBean> = mutableListOf()
    private var templateName: String = ""
    /**
     * Goods backing adapterA. Row clicks toggle isBind on these same objects, and publishing sends
     * the keys of the bound ones.
     */
    private var data2 = mutableListOf<TemplateGoodsBean.DataBean.BeforSelectBean>()
    private val postData = PostDataBean()

    //视图
    private val adapterA = TemplateEditAdapter(null)

    //参数
    private var deviceType: String = ""

    /**
     * Template id sent as both type_id and types_id. It stays "-1" when the intent has no "id"
     * extra.
     */
    private var id_2: String = "-1"

    override fun getViewLayoutId(): Int
    {
        return R.layout.activity_business_template_edit
    }

    override fun initViews()
    {
        // init must run before getTemplateList, because it sets id_2, which the request sends.
        init()
        initClick()
        getTemplateList()
    }

    //获取设备列表
    private fun getTemplateList()
    {
        launch(Dispatchers.Main) {
            try
            {
                val map:MutableMap<String,String> = linkedMapOf()
                map["type_id"] = id_2
                map["client_id"] = KlodUtils.getMMKVString("hahaClientId", "")
                val await2 = Retrofit2UtilsKT.homeDataHaHa.getTemplateDevice(map).await()
                if (await2.code == "1000")
                {
                    data1 = await2.data
                    // The selection is cleared before rebuilding it from select_device, so a
                    // repeated load does not add duplicates.
                    deviceCodeDialogSelectBean.clear()
                    if (data1.isNotEmpty())
                    {
                        deviceCodeDialogBean = data1[0].list
                        // Each id in select_device marks the matching device as selected. For
                        // example, select_device ["7"] against ids "5" and "7" selects only device
                        // 7, so the goods are then fetched with type "2".
                        data1[0].select_device.forEach { str ->
                            data1[0].list.forEach { it1 ->
                                if (str == it1.id)
                                {
                                    it1.isSelect = true
                                    deviceCodeDialogSelectBean.add(it1)
                                }
                            }
                        }
                    }
                    // The goods request depends on the device selection, so it is started only
                    // after the selection is rebuilt.
                    getGoodsList(if (deviceCodeDialogSelectBean.isEmpty()) "1" else "2")
                    setDeviceCodeRv()
                }
                else
                {
                    showToast(await2.info)
                }

            } catch (e:Exception)
            {
                // Cancellation is rethrown so the coroutine stops instead of showing a failure
                // toast.
                if (e is CancellationException) throw e
                showToast("请求失败,请重试$e")
            }
        }
    }

    private fun initClick()
    {
        findViewById<ImageView?>(R.id.ivBack)?.setOnClickListener {
            finish()
        }
        findViewById<ConstraintLayout?>(R.id.template_typeSelect)?.setOnClickListener {
        }
        findViewById<ConstraintLayout?>(R.id.template_deviceNoSelect)?.setOnClickListener {
            showDeviceCodeSelectDialog()
        }
        findViewById<TextView?>(R.id.tvRightBtn)?.setOnClickListener {
            hideInput()
            // An empty name stops the submit with a toast. Otherwise the trimmed-free text is sent
            // as typed.
            if (findViewById<EditText?>(R.id.template_name)?.text.toString().length==0)
            {
                showToast("名称不能空")
                return@setOnClickListener
            }
            else
            {
                postEditTemplate(findViewById<EditText?>(R.id.template_name)?.text.toString())
            }
        }

    }

    private fun showDeviceCodeSelectDialog()
    {
        // The dialog is built once and reused, so it keeps its state between openings.
        if (deviceCodeSelectDialog == null)
            deviceCodeSelectDialog =
                DeviceCodeSelectDialog(this, R.style.DialogStyle, object : OnClickListener {
                    override fun click(index: Int, data: Any)
                    {
                        // The dialog's payload is taken as the device list, and the selection is
                        // rebuilt from each item's isSelect flag.
                        deviceCodeDialogBean = data as MutableList<TemplateDeviceSelectBean.DataBean.ListBean>
                        deviceCodeDialogSelectBean = deviceCodeDialogBean.filter { it.isSelect }.toMutableList()
                        setDeviceCodeRv()
                    }
                })
        deviceCodeSelectDialog?.show()
        // setRv runs after show on every opening, so the dialog always gets the current device
        // list.
        deviceCodeSelectDialog?.setRv(deviceCodeDialogBean)
    }

    private fun setDeviceCodeRv()
    {
        // The header text is blank when nothing is selected.
        findViewById<TextView?>(R.id.template_deviceNo)?.text = if (deviceCodeDialogSelectBean.isEmpty()) "" else "已选择以下"
        findViewById<RecyclerView?>(R.id.template_deviceRv)?.apply {
            layoutManager = LinearLayoutManager(this@TemplateEditActivity, LinearLayoutManager.VERTICAL, false)
            // A new adapter is attached on every call, so the list always reflects the current
            // deviceCodeDialogSelectBean.
            adapter = DeviceCodeAdapter(deviceCodeDialogSelectBean)
        }
    }

    private fun setSelectCount()
    {
        var count = 0
        // map is used only for its side effect. For example, three goods with two bound display
        // "2".
        data2.map {
            if (it.isBind)
            {
                count++
            }
        }
        findViewById<TextView?>(R.id.template_selectCount)?.text = "$count"
    }

    //获取商品列表
    private fun getGoodsList(int: String)
    {
        showProgressDialog("正在获取商品数据")
        GlobalScope.launch(Dispatchers.Main) {
            try
            {
                val map:MutableMap<String,String> = linkedMapOf()
                map["types_id"] = id_2
                map["type"] = int
                map["client_id"] = KlodUtils.getMMKVString("hahaClientId", "")
                val await = Retrofit2UtilsKT.homeDataHaHa.getTemplateGoods(map).await()
                if (await.code == "1000")
                {
                    // data2 takes the response's beforSelect list itself. The bound goods are then
                    // appended to it, so they appear after the unbound ones.
                    data2 = await.data.beforSelect
                    await.data.beenSelect?.map {
                        // Goods already attached to the template are flagged as bound before
                        // merging, so they start checked.
                        it.isBind = true
                    }
                    data2.addAll(await.data.beenSelect)
                    // The template name falls back to "-" when the response has none.
                    findViewById<EditText?>(R.id.template_name)?.setText(await.data?.name?:"-")
                    // The adapter receives data2 itself, so later isBind toggles and
                    // notifyItemChanged act on the same list.
                    adapterA.setNewData(data2)
                    dismissProgressDialog()
                    setSelectCount()
                }
                else
                {
                    showToast(await.info)
                    dismissProgressDialog()
                }

            } catch (e: Exception)
            {
                showToast("请求失败,请重试$e")
                dismissProgressDialog()
            }
        }
    }

    private fun init()
    {
        id_2 = intent.getStringExtra("id") ?: "-1"
        findViewById<TextView?>(R.id.mTvTitle)?.text = "编辑模版"
        findViewById<TextView?>(R.id.tvRightBtn)?.visibleView()
        findViewById<TextView?>(R.id.tvRightBtn)?.text = "发布"
        findViewById<TextView?>(R.id.tvRightBtn)?.setTextColor(parseColor(R.color.FF2964E9, this))

        adapterA.setOnItemClickListener { _, _, position ->
            if (position < data2.size)
            {
                data2[position].isBind = !data2[position].isBind
                adapterA.notifyItemChanged(position)
                // The counter is recomputed after every toggle to stay in step with the flags.
                setSelectCount()
            }
        }
        findViewById<RecyclerView?>(R.id.template_rv)?.apply {
            layoutManager = LinearLayoutManager(this@TemplateEditActivity, LinearLayoutManager.VERTICAL, false)
            // The empty view is set before the adapter is attached, so an empty goods list shows
            // the placeholder layout.
            adapterA.setEmptyView(R.layout.recycleview_empty_layout, this)
            adapter = adapterA
        }
    }

    private fun getTemplateDetail()
    {

    }

    //发布模版
    private fun postEditTemplate(name:String)
    {
        showProgressDialog("提交中")
        GlobalScope.launch(Dispatchers.Main) {
            try
            {
                // Only the ids of selected devices are sent.
                val deviceSelectList = deviceCodeDialogSelectBean.filter { it.isSelect }.map { it.id }.toMutableList()
                // Only the keys of bound goods are sent.
                val goodsList = data2.filter { it.isBind }.map { it.key }.toMutableList()
                val map = LinkedHashMap<String, String>()
                // The type rule matches the one used when loading goods: "1" with no device
                // selected, "2" otherwise.
                map["type"] = if (deviceCodeDialogSelectBean.isEmpty()) "1" else "2"

                val map1 = LinkedHashMap<String, String>()
                map1["client_id"] = KlodUtils.getMMKVString("hahaClientId", "")

                val map2 = LinkedHashMap<String, String>()
                map2["admin_id"] = KlodUtils.getMMKVString("hahaToken", "")
                map2["client_id"] = KlodUtils.getMMKVString("hahaClientId", "")
                map2["name"] =  name//模版名称
                map2["type"] = if (deviceCodeDialogSelectBean.isEmpty()) "1" else "2"//模版类型 1通用2指定
                map2["type_id"] = id_2//模版id
                map2["types_id"] = id_2//模版id

                // The three requests run one after another. Any exception jumps to the catch, and
                // only the third response's code decides success.
                val await1 = Retrofit2UtilsKT.homeDataHaHa.postTemplateEdit1(goodsList,map).await()
                val await2 = Retrofit2UtilsKT.homeDataHaHa.postTemplateEdit2(goodsList,map1).await()
                val await = Retrofit2UtilsKT.homeDataHaHa.postTemplateEdit3(deviceSelectList,goodsList,map2).await()
                dismissProgressDialog()
                if (await.code == "1000")
                {
                    showToast(await.info)
                    //刷新回调
                    RxBus.get().post("refreshMyGoodsTemplateList", "1")
                    finish()
                }
                else
                {
                    showToast(await.info)
                }

            } catch (e: Exception)
            {
                showToast("请求失败,请重试$e")
                // The progress dialog is dismissed on failure too, so it never stays on screen
                // after an error.
                dismissProgressDialog()
            }
        }
    }



    private fun showDeviceTypeDialog()
    {

    }
}
