/*
 * Runs the screen for creating a promotion: it loads store, device and goods options from the
 * server, lets the user fill in the type, period, store scope and per-type amounts, and then
 * submits everything in one request. initViews first builds the static form and the type-3 tier
 * list, then wires the click handlers, and finally starts the network load. storeDataList and
 * storeSelectPostData are parallel lists indexed by row: the first holds what each row shows, the
 * second holds the line id and the device and goods ids that are sent. Pickers and dialogs change
 * postData, is_all_line and these lists, and postAddCoupon reads them all when the user taps the
 * right-hand button.
 */
package com.dralarix.sys.ui.main.business.coupon

import android.text.InputFilter
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.hwangjr.rxbus.RxBus
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.CommonDataBean
import com.dralarix.sys.data.bean.CouponAddInfoBean
import com.dralarix.sys.data.bean.CouponStoreSelectBean
import com.dralarix.sys.data.bean.PostDataBean
import com.dralarix.sys.ui.dailog.CouponDeviceSelectDialog
import com.dralarix.sys.ui.dailog.CouponGoodsSelectDialog
import com.dralarix.sys.ui.dailog.GoodsListCalendarPop
import com.dralarix.sys.ui.dailog.SelectWeekDialog
import com.dralarix.sys.ui.listener.OnClickListener
import com.dralarix.sys.ui.listener.OnSSClickListener
import com.dralarix.sys.ui.main.business.coupon.adapter.CouponAddStoreDeviceProductAdapter
import com.dralarix.sys.ui.main.business.coupon.adapter.CouponAddType3Adapter
import com.dralarix.sys.utils.DecimalDigitsInputFilter
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.fromJson
import com.dralarix.sys.utils.goneView
import com.dralarix.sys.utils.parseColor
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.dralarix.sys.utils.toJson
import com.dralarix.sys.utils.visibleView
import com.dralarix.sys.view.KeyInput30Layout
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import razerdp.basepopup.BasePopupWindow
import retrofit2.Call

class CouponAddActivity : BaseActivity() {
    /**
     * Recreated on every device-select tap, so each dialog instance is bound to the row position
     * it was opened for.
     */
    private var couponDeviceSelectDialog: CouponDeviceSelectDialog? = null
    private var couponGoodsSelectDialog: CouponGoodsSelectDialog? = null
    /**
     * Set to true once the store request returns code "1000".
     */
    private var isLoad: Boolean = false

    private var selectWeekDialog: SelectWeekDialog? = null
    /**
     * Holds start_time, end_time and act_type from the pickers; a null act_type is sent as "2" by
     * postAddCoupon.
     */
    private var postData = PostDataBean()
    private val targetGroupData = mutableListOf("会员")
    private var weekSelectData = mutableListOf<CommonDataBean>()
    private val weekData = mutableListOf("周一", "周二", "周三", "周四", "周五", "周六", "周末")
    private var timeStart = ""
    private var timeEnd = ""
    /**
     * Picker labels in index order; showCouponTypeDialog maps them to act_type "2", "1", "3" and
     * "4" respectively.
     */
    private var couponTypeData = mutableListOf("首单立减", "优惠折扣", "商品满减", "随机立减")
    /**
     * Index 0 sets is_all_line to "1" and hides the store layout; index 1 sets "0" and shows it.
     */
    private var storeSelectData = mutableListOf("所有门店", "部分门店")
    /**
     * "1" means all stores, and in that case the per-store selection JSON is sent as null; any
     * other value sends it.
     */
    private var is_all_line = "1"

    /**
     * Server data object that becomes row 0 of storeDataList and receives its selections.
     */
    private var storeData =
        CouponAddInfoBean.DataBean()
    /**
     * Separate copy of the loaded data, used as the template for every row added later, so new
     * rows start without the selections made in existing rows.
     */
    private var storeDataBmp =
        CouponAddInfoBean.DataBean()
    /**
     * Rows rendered by storeDeviceProductAdapter; entry x must line up with
     * storeSelectPostData[x].
     */
    private var storeDataList = mutableListOf<CouponAddInfoBean.DataBean>()
    private var storeDeviceProductAdapter = CouponAddStoreDeviceProductAdapter(null)
    /**
     * One entry per store row: line holds the picked store's id, while device and goods are filled
     * with selected ids only at submit time.
     */
    private var storeSelectPostData = mutableListOf<CouponStoreSelectBean.SelectGoodsBean>()
    /**
     * Tiers for act_type "3"; val1 and val2 of each entry become parallel lists in the submit
     * request.
     */
    private var couponType3Data = mutableListOf<CommonDataBean>()

    private var couponType3Adapter = CouponAddType3Adapter(null)

    /**
     * Kept in a field so the calendar listener can dismiss the same popup it belongs to.
     */
    private var classifyPop3: GoodsListCalendarPop? = null

    /**
     * Labels and the tier adapter are set up before the click handlers are attached; the store
     * data arrives asynchronously afterwards.
     */
    override fun initViews() {
        init()
        initClick()
        getStoreDeviceProductInfo()
    }

    /*
    * 获取门店设备商品数据
    * */
    private fun getStoreDeviceProductInfo() {
        // The progress dialog is closed on both the success path and the exception path below.
        showProgressDialog("正在获取数据")
        // Runs on the main dispatcher, so await suspends without blocking and the views can be
        // updated directly afterwards.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                var hashMap = Retrofit2UtilsKT.haHaIdMap2
                val storeDeviceProduct: Call<CouponAddInfoBean> =
                    Retrofit2UtilsKT.homeDataHaHa.getStoreDeviceProduct(
                        hashMap
                    )
                val storeDeviceProductBean: CouponAddInfoBean = storeDeviceProduct.await()
                dismissProgressDialog()
                // Only code "1000" counts as success; any other code shows the server's info text
                // and leaves the row list empty.
                if (storeDeviceProductBean.code == "1000") {
                    isLoad = true
                    storeData = storeDeviceProductBean.data
                    // Serializing and then parsing back yields a separate object tree, so
                    // selections later made on storeData do not leak into the template.
                    storeDataBmp = storeDeviceProductBean.data.toJson().fromJson(CouponAddInfoBean.DataBean::class.java)
                    setStoreDeviceProductData()
                } else {
                    showToast(storeDeviceProductBean.info)
                }
            } catch (e: Exception) {
                dismissProgressDialog()
                showToast("请求失败,请重试$e")
            }
        }
    }

    /**
     * Resets to a single row and a single empty selection entry, keeping the two parallel lists
     * the same length.
     */
    private fun setStoreDeviceProductData() {
        storeDataList.clear()
        storeSelectPostData.clear()
        storeDataList.add(storeData)
        storeSelectPostData.add(CouponStoreSelectBean.SelectGoodsBean())

        findViewById<RecyclerView>(R.id.couponAdd_store1_rv1)?.let {
            it.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            // Each row's child views route to the device, goods or store picker for that row's
            // position.
            storeDeviceProductAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.couponAdd_store1_item_deviceSelect -> {
                        showCouponDeviceSelectDialog(position)
                    }
                    R.id.couponAdd_store1_item_goodsSelect -> {
                        showCouponGoodsSelectDialog(position)
                    }
                    R.id.couponAdd_store1_item_storeSelect -> {
                        showStoreStoreDialog(position)
                    }
                    R.id.couponAdd_store1_item_btn -> {
                        // Row 0's button appends a fresh copy of the template that carries the
                        // current type; any other row's button deletes that row.
                        if (position == 0) {
                            storeSelectPostData.add(CouponStoreSelectBean.SelectGoodsBean())
                            storeDeviceProductAdapter.addData(storeDataBmp.toJson().fromJson(CouponAddInfoBean.DataBean::class.java).apply { type = storeData.type })
                        } else {
                            // Removes the same index from both parallel lists so that later rows
                            // stay aligned.
                            storeSelectPostData.removeAt(position)
                            storeDeviceProductAdapter.remove(position)
                        }
                    }
                }
            }
            // desc carries the row index as text, position is the item index inside that row, and
            // content names the action.
            storeDeviceProductAdapter.setListener(object : OnSSClickListener {
                override fun click(position: Int, desc: Any, content: Any) {
                    when (content.toString()) {
                        "deviceDelete" -> {
                            // Clears sub[position] in every selected line of the row, then redraws
                            // only that row.
                            val find = storeDataList[desc.toString().toInt()].line.filter {
                                it.isSelect
                            }
                            find.forEach { bean ->
                                bean.sub[position].isSelect = false
                            }
                            storeDeviceProductAdapter.notifyItemChanged(
                                desc.toString().toInt()
                            )
                        }
                        "goodsDelete" -> {
                            // Unselects the goods item at that index in the given row so it is
                            // left out of the submitted goods ids.
                            storeDataList[desc.toString().toInt()].goods[position].isSelect = false
                            storeDeviceProductAdapter.notifyItemChanged(
                                desc.toString().toInt()
                            )
                        }
                    }
                }
            })
            it.adapter = storeDeviceProductAdapter
            storeDeviceProductAdapter.setNewData(storeDataList)
        }

    }

    /**
     * Lets the user select devices of the store line chosen for this row; until a store is picked,
     * no line id matches and the dialog receives an empty list.
     */
    private fun showCouponDeviceSelectDialog(position: Int) {
        couponDeviceSelectDialog = CouponDeviceSelectDialog(
            this,
            R.style.DialogStyle,
            object :
                OnClickListener {
                override fun click(type: Int, any: Any) {
                    // The dialog hands back the edited device list, which replaces the sub list of
                    // the matching line.
                    val data = any as MutableList<CouponAddInfoBean.DataBean.LineBean.SubBean>
                    storeDataList.get(position).line?.filter {
                        it.id == storeSelectPostData[position].line
                    }?.forEach {
                        it.sub = data
                    }
                    storeDeviceProductAdapter.notifyItemChanged(position)
                }

            })
        couponDeviceSelectDialog?.show()
        // If several lines matched, the last one's devices would be shown; a null sub list becomes
        // an empty list.
        var deviceList = mutableListOf<CouponAddInfoBean.DataBean.LineBean.SubBean>()
        storeDataList.get(position).line?.filter {
            it.id == storeSelectPostData[position].line
        }?.forEach {
            deviceList = it.sub ?: mutableListOf()
        }
        couponDeviceSelectDialog?.setRv(deviceList)
    }


    /**
     * Shows the row's goods list, and the returned list replaces it wholesale before the row is
     * redrawn.
     */
    private fun showCouponGoodsSelectDialog(position: Int) {
        couponGoodsSelectDialog = CouponGoodsSelectDialog(
            this,
            R.style.DialogStyle,
            object : OnClickListener {
                override fun click(type: Int, any: Any) {
                    val data = any as MutableList<CouponAddInfoBean.DataBean.GoodsBean>
                    storeDataList[position].goods = data
                    storeDeviceProductAdapter.notifyItemChanged(position)
                }

            }
        )
        couponGoodsSelectDialog?.show()
        couponGoodsSelectDialog?.setRv(storeDataList[position].goods)
    }

    /**
     * options1 indexes the row's line list; only the picked line stays selected, and its id is
     * stored as the row's line, which the device dialog and submit later match on.
     */
    private fun showStoreStoreDialog(position: Int) {
        OptionsPickerBuilder(this) { options1, _, _, _ ->
            storeDataList[position].line.forEach {
                it.isSelect = false
            }
            storeDataList[position].line[options1].isSelect = true
            storeDeviceProductAdapter.notifyItemChanged(position)
            storeSelectPostData[position].line = storeDataList[position].line[options1].id
        }.build<String>().apply {
            setPicker(storeDataList[position].line?.map { it.name })
            show()
        }
    }

    /**
     * Attaches the handlers for back, tiers, remark, submit, type, period and store scope.
     */
    private fun initClick() {
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            finish()
        }
        /*
        * 设置优惠券封顶减免金额
        * */
        couponType3Adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // cl1 edits val1 (type 1 of showInputDialog) and cl2 edits val2 (type 2).
                R.id.cl1 -> {
                    //封顶减免金额
                    showInputDialog(position, 1)
                }
                R.id.cl2 -> {
                    //单笔满多少
                    showInputDialog(position, 2)
                }
                R.id.couponAdd_type3_item_btn -> {
                    // The first tier's button adds a blank tier; any other tier's button removes
                    // its own entry from the list read at submit.
                    if (position == 0) {
                        couponType3Adapter.addData(CommonDataBean())
                    } else {
                        couponType3Data.removeAt(position)
                        couponType3Adapter.notifyItemRemoved(position)
                    }

                }
            }
        }
        /*
        * 点击备注，弹出备注输入框
        * */
        findViewById<KeyInput30Layout>(R.id.couponAdd_desc)?.setInputEnable(false)
        // The remark field does not accept typing directly; a tap opens an input popup prefilled
        // with the current remark, and confirming writes the text back into the field.
        findViewById<KeyInput30Layout>(R.id.couponAdd_desc)?.setOnClickListener {
            // Sets XPopup's primary colour to fully transparent before the popup is built.
            XPopup.setPrimaryColor(parseColor("#00000000"))
            XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .autoOpenSoftInput(true)
                .asInputConfirm("请输入备注", "",
                    findViewById<KeyInput30Layout>(R.id.couponAdd_desc)?.inputValue30 ?: "",
                    "请输入备注",
                    { text ->
                        findViewById<KeyInput30Layout>(R.id.couponAdd_desc)?.inputValue30 = text
                    }, null, R.layout.dialog_coupon_desc_input)
                ?.show()
        }
        /*
        * 点击新增按钮
        * */
        findViewById<TextView>(R.id.tvRightBtn)?.setOnClickListener {
            hideInput()
            // Only the activity name is checked here; every other field is sent as entered, empty
            // or not.
            if (findViewById<KeyInput30Layout>(R.id.couponAdd_name).inputValue30.isEmpty())
                showToast("请输入活动名称")
            else {
                postAddCoupon()
            }
        }
        /*
        * 点击活动类型
        * */
        findViewById<View>(R.id.couponAdd_type)?.setOnClickListener {
            // The keyboard is hidden before the picker opens, so the picker is not covered.
            hideInput()
            showCouponTypeDialog()
        }
        /*
        * 点击开始结束时间
        * */
        findViewById<View>(R.id.couponAdd_time)?.setOnClickListener {
            hideInput()
            showClassify3()
        }
        /*
        * 选择参与活动的门店
        * */
        findViewById<View>(R.id.couponAdd_storeSelect)?.setOnClickListener {
            hideInput()
            showCouponStoreDialog()
        }
    }

    /**
     * The popup always starts empty; type 1 stores the text as val1 of that tier, and every other
     * type value stores it as val2.
     */
    private fun showInputDialog(position: Int, type: Int) {
        XPopup.setPrimaryColor(parseColor("#00000000"));
        XPopup.Builder(this)
            .moveUpToKeyboard(false)
            .autoOpenSoftInput(true)
            .asInputConfirm("请输入金额", "", "", "请输入金额",
                { text ->
                    when (type) {
                        1 -> {
                            couponType3Data[position].val1 = text
                        }
                        else -> {
                            couponType3Data[position].val2 = text

                        }
                    }
                    couponType3Adapter.notifyItemChanged(position)
                }, null, R.layout.dialog_coupon_type3_input)
            ?.show()
    }

    /**
     * Builds a flat string map of common and type-specific fields, adds the per-row selections as
     * JSON, and posts them in one request.
     */
    private fun postAddCoupon() {
        showProgressDialog("提交中")
        GlobalScope.launch(Dispatchers.Main) {
            try {
                var map2 = mutableMapOf<String, String>()
                // The user and client ids are read from MMKV under the keys "hahaToken" and
                // "hahaClientId".
                map2.put("user_id", KlodUtils.getMMKVString("hahaToken", ""))
                map2.put("client_id", KlodUtils.getMMKVString("hahaClientId", ""))
                map2.put("name", findViewById<KeyInput30Layout>(R.id.couponAdd_name).inputValue30)
                map2.put("remark", findViewById<KeyInput30Layout>(R.id.couponAdd_desc).inputValue30)
                map2.put("start_time", postData.start_time ?: "")
                map2.put("end_time", postData.end_time ?: "")
                // If no type was ever picked, "2" is used, which matches the first-order label
                // shown initially; it is written back so that the when below takes the same
                // branch.
                map2.put("act_type", postData.act_type ?: "2")
                postData.act_type = map2["act_type"]
                var str_type3 = mutableListOf<String>()
                var str_type3_two = mutableListOf<String>()
                // act_type "1" reads the couponAdd_type2 fields and "2" reads couponAdd_type1,
                // which is the same swap that goneAllTypeLayout uses for visibility.
                when (postData.act_type) {
                    "1" -> {
                        map2.put("discount_limit", "1")
                        map2.put("discount_num", findViewById<EditText>(R.id.couponAdd_type2_discount_num)?.text?.toString() ?: "")
                        map2.put("discount_val", findViewById<EditText>(R.id.couponAdd_type2_discount_val)?.text?.toString() ?: "")

                    }
                    "2" -> {
                        map2.put("coupon_val", findViewById<EditText>(R.id.couponAdd_type1_coupon_val)?.text?.toString() ?: "")
                    }
                    "3" -> {
                        // For example, two tiers with val1 "10", "20" and val2 "100", "200" send
                        // ["10","20"] and ["100","200"]; a null value becomes "".
                        couponType3Data.forEach {
                            str_type3.add(it.val1 ?: "")
                            str_type3_two.add(it.val2 ?: "")
                        }
                    }
                    //随机立减
                    "4" -> {
                        //立减金额随机最小值
                        map2.put("round_start", findViewById<EditText>(R.id.round_start)?.text?.toString() ?: "")
                        //立减金额随机最大值
                        map2.put("round_end", findViewById<EditText>(R.id.round_end)?.text?.toString() ?: "")
                    }

                }
                map2.put("is_all_line", is_all_line)
                //按门店汇总已选设备和商品
                for (x in storeDataList.indices) {
                    for (y in 0 until storeDataList[x].line.size) {
                        if (storeSelectPostData.get(x).line == storeDataList.get(x).line?.get(y)?.id) {
                            storeSelectPostData[x].device =
                                storeDataList[x]?.line?.get(y)?.sub?.filter {
                                    it.isSelect
                                }?.map {
                                    it.id
                                }
                        }

                    }
                    storeSelectPostData[x].goods = storeDataList[x]?.goods?.filter {
                        it.isSelect
                    }?.map { it.id }
                }

                // Serialized for every submit but passed to the request only when is_all_line is
                // not "1".
                var toJson = storeSelectPostData.toJson()
                val await = Retrofit2UtilsKT.homeDataHaHa.postAddCoupon(
                    map2,
                    str_type3,
                    str_type3_two,
                    if (is_all_line == "1") null else toJson
                ).await()
                dismissProgressDialog()
                if (await.code == "1000") {
                    showToast("创建成功")
                    // Posts under the tag "refreshCouponList" before finishing, so subscribers can
                    // reload their coupon list.
                    RxBus.get().post("refreshCouponList", "1")
                    finish()
                } else {
                    showToast(await.info)
                }

            } catch (e: Exception) {
                // On failure the form stays open with its entered values, so the user can tap
                // submit again.
                showToast("请求失败,请重试$e")
                Log.e("CouponAddActivity", "请求失败,请重试$e")
                dismissProgressDialog()
            }
        }
    }

    /**
     * Picking a type updates the label, the type of every row, the visible amount layout and
     * postData.act_type; for example, index 1 gives "1" and shows couponAdd_type2Layout.
     */
    private fun showCouponTypeDialog() {
        OptionsPickerBuilder(this) { options1, option2, option3, v ->
            val couponAdd_type_value_select =
                findViewById<View>(R.id.couponAdd_type)?.findViewById<TextView>(R.id.valueSelect30)
            var actType: String? = null
            couponAdd_type_value_select?.text = couponTypeData.get(options1)
            when (couponTypeData.get(options1)) {
                "首单立减" -> {
                    storeDataList.forEach { it.type = "2" }
                    goneAllTypeLayout("2")
                    actType = "2"
                }
                "优惠折扣" -> {
                    storeDataList.forEach { it.type = "1" }
                    goneAllTypeLayout("1")
                    actType = "1"
                }
                "商品满减" -> {
                    storeDataList.forEach { it.type = "3" }
                    goneAllTypeLayout("3")
                    actType = "3"
                }
                "随机立减" -> {
                    storeDataList.forEach { it.type = "4" }
                    goneAllTypeLayout("4")
                    actType = "4"
                }
            }
            // actType stays null only if the label matches none of the four cases; submit then
            // falls back to "2".
            postData.act_type = actType

        }.build<String>().apply {
            setPicker(couponTypeData)
            show()
        }
    }

    /**
     * Sets the store scope; "0" reveals the per-store rows whose selections are then sent as JSON.
     */
    private fun showCouponStoreDialog() {
        OptionsPickerBuilder(this) { options1, option2, option3, v ->
            val couponAdd_storeSelect_value_select =
                findViewById<View>(R.id.couponAdd_storeSelect)?.findViewById<TextView>(R.id.valueSelect30)
            couponAdd_storeSelect_value_select?.text = storeSelectData[options1]
            when (storeSelectData[options1]) {
                "所有门店" -> {
                    is_all_line = "1"
                    findViewById<View>(R.id.couponAdd_storeLayout)?.goneView()
                }
                "部分门店" -> {
                    is_all_line = "0"
                    findViewById<View>(R.id.couponAdd_storeLayout)?.visibleView()
                }
                else -> {
                    is_all_line = "1"
                }

            }

        }.build<String>().apply {
            setPicker(storeSelectData)
            show()
        }
    }

    /**
     * Type 1 with both dates D1 and D2 stores "D1 00:00:00" and "D2 00:00:00", shows "D1 - D2" and
     * closes the popup; if either date is empty, it shows a toast and keeps the popup open.
     */
    private fun showClassify3() {
        classifyPop3 = GoodsListCalendarPop(this, object : OnSSClickListener {
            override fun click(type: Int, desc: Any, content: Any) {
                when (type) {
                    1 -> {
                        if (desc.toString().isEmpty() || content.toString().isEmpty()) {
                            showToast("请选择一个时间段")
                        } else {
                            postData.start_time = "$desc 00:00:00"
                            postData.end_time = "$content 00:00:00"
                            findViewById<View>(R.id.couponAdd_time)?.findViewById<TextView>(R.id.valueSelect30)?.text =
                                "$desc - $content"
                            classifyPop3?.dismiss()
                        }

                    }

                    // Type 2 clears the stored period and the label.
                    2 -> {
                        // With the period cleared, submit sends "" for both start_time and
                        // end_time.
                        postData.start_time = null
                        postData.end_time = null
                        findViewById<View>(R.id.couponAdd_time)?.findViewById<TextView>(R.id.valueSelect30)?.text = ""

                    }

                }
            }
        })
        setPopShowAndTv(classifyPop3, null, null)
    }

    /**
     * Sets the title and right button, then seeds one blank tier, which becomes the tier-list row
     * whose button adds more tiers.
     */
    private fun init() {
        findViewById<TextView>(R.id.mTvTitle)?.setMarginTopStatusBarHeight()
        findViewById<TextView>(R.id.mTvTitle)?.text = "新建促销活动"
        findViewById<TextView>(R.id.tvRightBtn)?.visibleView()
        findViewById<TextView>(R.id.tvRightBtn)?.setTextColor(parseColor(R.color.FF2964E9, this))
        findViewById<TextView>(R.id.tvRightBtn)?.text = "新增"

        couponType3Data.add(CommonDataBean())
        findViewById<RecyclerView>(R.id.couponAdd_type3_rv1)?.let {
            it.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            it.adapter = couponType3Adapter
        }
        couponType3Adapter.setNewData(couponType3Data)
        initKeyValue()
    }

    /**
     * The initial labels match the default state: first-order type ("2") and all stores
     * (is_all_line "1").
     */
    private fun initKeyValue() {
        findViewById<View>(R.id.couponAdd_type)?.findViewById<TextView>(R.id.keySelect30)?.text = "活动类型："
        findViewById<View>(R.id.couponAdd_type)?.findViewById<TextView>(R.id.valueSelect30)?.text = "首单立减"
        findViewById<View>(R.id.couponAdd_time)?.findViewById<TextView>(R.id.keySelect30)?.text = "开始结束时间："
        findViewById<View>(R.id.couponAdd_storeSelect)?.findViewById<TextView>(R.id.keySelect30)?.text = "参与活动的门店："
        findViewById<View>(R.id.couponAdd_storeSelect)?.findViewById<TextView>(R.id.valueSelect30)?.text = "所有门店"
        // DecimalDigitsInputFilter(2) is attached only to the first-order amount field; the other
        // amount fields get no filter here.
        findViewById<EditText>(R.id.couponAdd_type1_coupon_val)?.filters =
            arrayOf<InputFilter>(DecimalDigitsInputFilter(2))
    }

    /**
     * Applies a dimmed, bottom-aligned, fading style and then shows the popup; nothing happens for
     * a null popup.
     */
    private fun setPopShowAndTv(pop: BasePopupWindow?, tv: TextView?, icon: ImageView?) {
        pop?.apply {
            setBackgroundColor(parseColor("#9a000000"))
            setAlignBackground(true)
            setAlignBackgroundGravity(Gravity.BOTTOM)
            setPopupFadeEnable(true)
            setPopupGravity(Gravity.BOTTOM)
            showPopupWindow()
        }
    }

    /**
     * Hides all four amount layouts and then shows the single one for the value; an unmatched
     * value leaves all four hidden.
     */
    private fun goneAllTypeLayout(value: String) {
        findViewById<View>(R.id.couponAdd_type1Layout)?.goneView()
        findViewById<View>(R.id.couponAdd_type2Layout)?.goneView()
        findViewById<View>(R.id.couponAdd_type3Layout)?.goneView()
        findViewById<View>(R.id.couponAdd_type4Layout)?.goneView()
        when (value) {
            //优惠折扣
            "1" -> {
                findViewById<View>(R.id.couponAdd_type2Layout)?.visibleView()
            }
            "2" -> {
                findViewById<View>(R.id.couponAdd_type1Layout)?.visibleView()
            }
            "3" -> {
                findViewById<View>(R.id.couponAdd_type3Layout)?.visibleView()
            }
            "4" -> {
                findViewById<View>(R.id.couponAdd_type4Layout)?.visibleView()
            }

        }
    }

    /**
     * Layout inflated by BaseActivity for this screen.
     */
    override fun getViewLayoutId(): Int {
        return R.layout.activity_business_coupon_add
    }
}
