/*
 * Screen for creating a staff member: it loads the store list on open, lets the user pick a store
 * in a wheel picker, checks the name, phone and store, then posts the record. initViews sets up
 * the title bar, wires the click listeners and starts the store fetch. The picker writes storeId,
 * which the submit button checks before postCreatePerson sends postData. On success it posts
 * "refreshPersonList" over RxBus and closes the screen.
 */
package com.dralarix.sys.ui.main.business.stock.person

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.hwangjr.rxbus.RxBus
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.AboutUsBean
import com.dralarix.sys.data.bean.BusinessStoreListBean
import com.dralarix.sys.data.bean.PostDataBean
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.awaitRiRiXian
import com.dralarix.sys.utils.parseColor
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.dralarix.sys.utils.toJson
import com.dralarix.sys.utils.visibleView

import kotlinx.android.synthetic.main.activity_business_person_add.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PersonAddActivity : BaseActivity() {
    private var storeData: MutableList<BusinessStoreListBean.DataBean.ListDataBean> = mutableListOf()
    /**
     * "-1" means no store has been chosen yet. The submit handler will not post while storeId
     * holds it, and only a picker selection replaces it.
     */
    private var storeId = "-1"
    /**
     * postData is reused across submissions, and each postCreatePerson call overwrites its three
     * fields before serializing it.
     */
    private var postData = PostDataBean()
    override fun getViewLayoutId(): Int {
        return R.layout.activity_business_person_add
    }

    override fun initViews() {
        init()
        initClick()
        getStoreData()
    }

    /**
     * 获取门店选择数据
     */
    private fun getStoreData() {
        // Launched on Main, so the storeData assignment and the toasts run on the UI thread.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val mapTwo = mutableMapOf<String, String>().apply {
                    this["page"] = "1"
                    // Page 1 with a page size of 999 is meant to fetch the whole list in one
                    // request, and no further pages are requested.
                    this["page_size"] = "999"
                    this["client_id"] = KlodUtils.getMMKVString("hahaClientId", "")
                    this["user_id"] = KlodUtils.getMMKVString("hahaToken", "")
                }
                val mCenter = Retrofit2UtilsKT.getHomeDataHaHa().postHahaStoreList(mapTwo).await()
                // "1000" is this endpoint's success code. On any other code storeData stays empty,
                // so opening the picker shows the no-store-data toast instead.
                if (mCenter.code == "1000") {
                    storeData = mCenter.data.listData
                } else {
                    showToast(mCenter.info)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试$e")
            }
        }
    }

    private fun initClick() {
        ivBack?.setOnClickListener {
            finish()
        }
        personAdd_storeSelect?.setOnClickListener {
            showStoreSelectPicker()
        }
        tvRightBtn?.setOnClickListener {
            // The checks run in order name, phone, store, and only the first missing value is
            // reported.
            if (personAdd_userName?.text?.toString().isNullOrEmpty()) {
                showToast("请输入姓名")
            } else if (personAdd_phone?.text?.toString().isNullOrEmpty()) {
                showToast("请输入电话")
            } else if (storeId == "-1") {
                showToast("请选择门店")
            } else {
                postCreatePerson(personAdd_userName?.text.toString(), personAdd_phone?.text.toString())
            }
        }
    }

    /**
     * 选择门店
     */
    private fun showStoreSelectPicker() {
        hideInput()
        // The store fetch may still be running or may have failed, so the picker is never opened
        // on an empty list.
        if(storeData.isEmpty()) {
            showToast("暂无门店数据,请稍后重试")
            return
        }
        val nameList = storeData.map { it.name }
        val pvOptions = OptionsPickerBuilder(this,
            OnOptionsSelectListener { options1, _, _, _ ->
                personAdd_store?.text = nameList[options1]
                // options1 indexes both lists because nameList was mapped from storeData in the
                // same order. For example, choosing the third entry shows its name and sets
                // storeId to storeData[2].id.
                storeId = storeData[options1].id
            }).build<String>()
        pvOptions.setPicker(nameList)
        pvOptions.show()
    }

    /**
     * 保存创建
     */
    private fun postCreatePerson(name: String, phone: String) {
        postData.clerkName = name
        postData.telephone = phone
        postData.storeId = storeId
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val mCenter = Retrofit2UtilsKT.getHomeDataHaHa().postRiRiApi(
                    Retrofit2UtilsKT.getHeaderMap(),
                    Retrofit2UtilsKT.getBusinessMap("post","stock/cargo-clerk"),
                    toJson(postData)
                ).awaitRiRiXian(AboutUsBean::class.java)
                // The result is checked on two levels: code "0" means the request was accepted,
                // and data.error "0" means the record was created. Otherwise the message from the
                // failing level is shown.
                if (mCenter.code == "0") {
                    if (mCenter.data.error == "0") {
                        showToast("创建成功")
                        // Lets any subscriber to "refreshPersonList" reload its list before this
                        // screen finishes.
                        RxBus.get().post("refreshPersonList", "1")
                        finish()
                    } else {
                        showToast(mCenter.data.message)
                    }
                } else {
                    showToast(mCenter.msg)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试$e")
            }
        }
    }

    private fun init() {
        mTvTitle?.text = "创建人员"
        mTvTitle?.setMarginTopStatusBarHeight()
        tvRightBtn?.text = "新增"
        tvRightBtn?.visibleView()
        tvRightBtn?.setTextColor(parseColor(R.color.FF2964E9,this))
    }
}
