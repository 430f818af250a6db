/*
 * Screen where a business account sets up automatic withdrawal. On creation it loads the bank card
 * list and then the saved auto-withdraw settings. On every resume it refreshes whether WeChat and
 * Alipay are bound, and saving posts the switch state and chosen time back to the server. Each
 * request runs in a coroutine through launch and await and is checked twice, first on the
 * top-level code and then on data.error, with a toast on any failure. The bind flags, the time
 * string and bankData are shared across methods: loaders fill them, the pickers and dialog change
 * them, and the save step reads them.
 */
package com.dralarix.sys.ui.main.business2.finance.withdraw

import android.util.Log
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.hjq.widget.view.SwitchButton
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.BankListBean
import com.dralarix.sys.data.bean.BusinessAutoWithdrawInfoBean
import com.dralarix.sys.ui.dailog.BusinessBankSelectDialog
import com.dralarix.sys.ui.listener.OnClickListener
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.goneView
import com.dralarix.sys.utils.parseColor
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.dralarix.sys.utils.visibleView
import com.dralarix.sys.view.CircleImageView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.LinkedHashMap

import kotlinx.coroutines.launch

class BusinessAutoWithdrawActivity :BaseActivity() {
    /**
     * Created on the first showSelectBankDialog call and reused afterwards, so its listener always
     * indexes into whatever bankData currently holds.
     */
    private var selectBankDialog: BusinessBankSelectDialog? =null
    /**
     * Replaced as a whole by each successful card-list load. The dialog listener flips the select
     * flags on these same elements.
     */
    private var bankData : MutableList<BankListBean.DataBean.ListBean> =  mutableListOf()
    /**
     * Empty until a card is picked in the bank dialog.
     */
    private var bankId : String = ""
    /**
     * Both flags stay false until getUserInfo succeeds. Saving is refused while either is false.
     */
    private var isZfbBind : Boolean = false
    private var isWxBind : Boolean = false
    /**
     * Null until the settings request succeeds; setUi falls back to defaults for null fields.
     */
    private var mData :  BusinessAutoWithdrawInfoBean.DataBean? =null
    /**
     * HH:mm:ss string sent as the "time" parameter. It is overwritten by setUi and by the time
     * picker.
     */
    private var time :String = "12:00:00"
    override fun getViewLayoutId(): Int {
       return R.layout.activity_business_auto_withdraw
    }
    /**
     * bankNameData and bankIcon1 are parallel lists, six entries each, paired by index in init.
     */
    private val bankNameData = mutableListOf("中国银行","工商银行", "农业银行", "建设银行", "交通银行", "邮储银行")
    private val bankIcon1  = mutableListOf(R.drawable.bank_zg,R.drawable.bank_gs, R.drawable.bank_ny,R.drawable.bank_js, R.drawable.bank_jt,R.drawable.bank_yz)
    /**
     * Bank name to icon resource. Names not in this map fall back to zqz_icon in setBankSelectUi.
     */
    private val map : MutableMap<String,Int>
            = LinkedHashMap()
    /**
     * init fills the icon map before any bank UI can be drawn, then listeners are wired, then data
     * is requested.
     */
    override fun initViews() {

        init()
        initClick()
        getAutoWithdraw()
    }

    /**
     * Runs every time the screen returns to the foreground, so the bind flags reflect the latest
     * account state before a save.
     */
    override fun onResume() {
        super.onResume()
        getUserInfo()
    }

    /**
     * Both requests run one after another in one coroutine. A bad card-list response only shows a
     * toast and the settings request still runs, but an exception in either skips everything after
     * it.
     */
    private fun getAutoWithdraw(){
        launch {
            try {
                val call1 = Retrofit2UtilsKT.homeDataDealer.getBankCardList(businessToken)
                val bankBean = call1.await()
                if (bankBean.code == 0) {
                    if (bankBean.data.error == 0){
                        bankData = bankBean.data.list
                    }else{
                        showToast(bankBean.data.message)
                    }
                } else {
                    showToast(bankBean.msg)
                }

                val autoWithdraw = Retrofit2UtilsKT.homeDataDealer.getAutoWithdraw(businessToken)
                val bean = autoWithdraw.await()
                // Unlike the card-list response, this response carries code and error as strings.
                if (bean.code == "0") {
                    if (bean.data.error == "0"){
                        mData = bean.data
                        setUi()
                    }else{
                        showToast(bean.data.message)
                    }
                } else {
                    showToast(bean.msg)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试")
            }
        }
    }


    /**
     * The switch is checked only when auto is exactly "1". A null time falls back to 12:00:00 for
     * both the label and the field, so the shown and saved values match.
     */
    private fun setUi() {
        val set_isAuto = findViewById<SwitchButton>(R.id.set_isAuto)
        set_isAuto?.isChecked = mData?.auto == "1"
        val selectTime = findViewById<TextView>(R.id.selectTime)
        selectTime?.text = mData?.time?:"12:00:00"
        time = mData?.time?:"12:00:00"
    }

    private fun init() {

        // Relies on both lists having the same length; a shorter icon list would throw here.
        for (i in 0 until bankNameData.size){
            map[bankNameData[i]] = bankIcon1[i]
        }
        findViewById<TextView>(R.id.mTvTitle)?.text = "自动提现"
        // Moves the title down by the status bar height.
        findViewById<TextView>(R.id.mTvTitle)?.setMarginTopStatusBarHeight()


    }

    private fun initClick() {
        val ivBack = findViewById<ImageView>(R.id.ivBack)
        ivBack?.setOnClickListener {
            finish()
        }

        val set_isAuto = findViewById<SwitchButton>(R.id.set_isAuto)
        set_isAuto?.setOnClickListener {
            // The handler flips the checked state itself and keeps the tv1 label in step with it.
            set_isAuto.isChecked = !set_isAuto.isChecked
            findViewById<TextView>(R.id.tv1)?.text = if (set_isAuto.isChecked) "开启" else "关闭"

        }

        val bankSelectCl = findViewById<ConstraintLayout>(R.id.bankSelectCl)
        bankSelectCl?.setOnClickListener {
            showSelectBankDialog()
        }

        val selectTime = findViewById<TextView>(R.id.selectTime)
        selectTime?.setOnClickListener {
            showTimeSelectDialog()
        }

        val withdrawBtn = findViewById<TextView>(R.id.withdrawBtn)
        withdrawBtn?.setOnClickListener {
            postSaveAutoWithdraw()


        }
        val selectWithdrawType = findViewById<ConstraintLayout>(R.id.selectWithdrawType)
        selectWithdrawType?.setOnClickListener {
            showSelectTypeDialog()
        }
    }
    /**
     * Time-only picker: the type array hides year, month and day and shows hour, minute and
     * second, with cyclic wheels.
     */
    private fun showTimeSelectDialog() {
        val timeFormat = "HH:mm:ss"
        val sdf = SimpleDateFormat(timeFormat)
        val selectedDate: Calendar = Calendar.getInstance()//系统当前时间

        val startDate: Calendar = Calendar.getInstance()
        // Calendar months are zero-based, so 1 here is February.
        startDate.set(1900, 1, 1)

        val endDate: Calendar = Calendar.getInstance()
        endDate.set(2050, 2, 28)




        try {

            // The wheel always opens at 12:00:00, not at the currently chosen time. If parsing
            // fails, the picker keeps the system's current time.
            val defaultTime = sdf.parse("12:00:00")
            selectedDate.time = defaultTime
        }catch (e: Exception){

        }

        val pvTime = TimePickerBuilder(
            this
        ) { date, v -> //选中事件回调
            val time = sdf.format(date)
            val selectTime = findViewById<TextView>(R.id.selectTime)
            selectTime?.text = time
            this.time =time
        }
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setType(booleanArrayOf(false, false, false, true, true, true))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
            .setDividerColor(parseColor("#FF24AD9D"))
            .isCyclic(true)
            .build()
        pvTime.show()
    }

    /**
     * WeChat is checked before Alipay, so with neither bound only the WeChat toast shows. On
     * success the screen closes.
     */
    private fun postSaveAutoWithdraw() {
        if (!isWxBind){
            showToast("请绑定微信")
            return
        }
        if (!isZfbBind){
            showToast("请绑定支付宝")
            return
        }
        launch {


            try {
                val set_isAuto = findViewById<SwitchButton>(R.id.set_isAuto)
                val params = mutableMapOf<String,String>()
                // The switch's checked state maps to "1" or "0", the same encoding setUi reads
                // back.
                params["auto"] = if (set_isAuto?.isChecked == true) "1" else "0"
                params["time"] = time
                params["bank_id"] = "0"
                val call = Retrofit2UtilsKT.homeDataDealer.postAutoWithdrawSet(businessToken,params)
                val bean = call.await()
                if (bean.code == "0") {
                    if (bean.data.error == "0"){
                        showToast("保存设置成功")
                        finish()
                    }else{
                        showToast(bean.data.message)
                    }

                } else {
                    showToast(bean.msg)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试")
            }
        }
    }

    /**
     * Two-entry picker; options1 indexes data, so "微信" is 0 and "支付宝" is 1.
     */
    private fun showSelectTypeDialog() {
        val data = mutableListOf("微信","支付宝")
        val pvOptions = OptionsPickerBuilder(
            this,
            OnOptionsSelectListener { options1, option2, options3, v -> //返回的分别是三个级别的选中位置
                val selectWithdrawTypeTv = findViewById<TextView>(R.id.selectWithdrawTypeTv)
                selectWithdrawTypeTv?.text = data[options1]

                // Exactly one of the three sections is made visible and the other two are hidden.
                when(data[options1]){

                    "微信"->{
                        findViewById<ConstraintLayout>(R.id.bankSelectCl)?.goneView()
                        findViewById<ConstraintLayout>(R.id.zfbBindCl)?.goneView()
                        findViewById<ConstraintLayout>(R.id.wxBindCl)?.visibleView()
                    }
                    "支付宝"->{
                        findViewById<ConstraintLayout>(R.id.bankSelectCl)?.goneView()
                        findViewById<ConstraintLayout>(R.id.zfbBindCl)?.visibleView()
                        findViewById<ConstraintLayout>(R.id.wxBindCl)?.goneView()
                    }

                    "银行卡"->{
                        findViewById<ConstraintLayout>(R.id.bankSelectCl)?.visibleView()
                        findViewById<ConstraintLayout>(R.id.zfbBindCl)?.goneView()
                        findViewById<ConstraintLayout>(R.id.wxBindCl)?.goneView()
                    }
                }

            }
        ).build<String>()
        pvOptions.setPicker(data)
        pvOptions.show()
    }

    /**
     * Reloads the card list and opens the bank dialog only after a fully successful response.
     */
    private fun getBankList() {
        launch {
            try {
                val call1 = Retrofit2UtilsKT.homeDataDealer.getBankCardList(businessToken)
                val bean = call1.await()
                if (bean.code == 0) {
                    if (bean.data.error ==0){
                        bankData = bean.data.list
                        showSelectBankDialog()
                    }else{
                        showToast(bean.data.message)
                    }
                } else {
                    showToast(bean.msg)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试")
            }
        }

    }

    /**
     * The dialog is shown first and then given the current bankData, so reopening it always
     * reflects the latest list.
     */
    private fun showSelectBankDialog() {
        if (selectBankDialog == null){
            selectBankDialog = BusinessBankSelectDialog(this,
                R.style.DialogStyle,object :
                    OnClickListener {
                    override fun click(index: Int, data: Any) {
                        //刷新选择状态
                        bankData.forEach { it.select = false }
                        bankData[index].select = true
                        //赋值
                        setBankSelectUi(bankData[index])
                    }
                })
        }
        selectBankDialog?.show()
        selectBankDialog?.setContent(bankData)


    }

    private fun setBankSelectUi(bean : BankListBean.DataBean.ListBean){
        bankId = bean.id
        //切换显示
        findViewById<CircleImageView>(R.id.bankIcon)?.setImageResource(map[bean.bank_name]?: R.drawable.zqz_icon)
        findViewById<TextView>(R.id.bankName)?.text = bean.bank_name
        // Shows the last four digits when the number is longer than four. For example,
        // "6222021234" has length 10, substring(6, 10) gives "1234", and the label reads "尾号1234".
        // Shorter numbers are shown whole.
        findViewById<TextView>(R.id.bankCard)?.text = if ((bean.bank_card?.length?:0)>4) "尾号${bean.bank_card?.substring(bean.bank_card.length-4,bean.bank_card.length)}" else "尾号${bean.bank_card}"
    }

    /**
     * An account counts as bound when the WeChat openid or Alipay account is non-empty. Code 1001
     * sends the user to login.
     */
    private fun getUserInfo() {
        launch {
            try {
                val businessUserInfo = Retrofit2UtilsKT.homeDataDealer.getBusinessUserInfo(businessToken)
               val bean = businessUserInfo.await()
                if (bean.code == "0") {
                    if (bean.data?.error == "0") {
                        isWxBind = !bean.data.account?.wechat_openid.isNullOrEmpty()

                        isZfbBind = !bean.data.account?.alipay_account.isNullOrEmpty()

                    } else {
                        showToast(bean.data?.message)
                    }

                } else if (bean.code == "1001") {
                    showToast("验证失败,请重新登录")
                    startLoginActivity()
                } else if (bean.code == "1002") {
                    // Code 1002 stores the returned token under "dealerToken" with a "bearer"
                    // prefix and then repeats this request.
                    KlodUtils.saveMMKVString("dealerToken", "bearer" + bean.token)
                    getUserInfo()
                } else {
                    showToast(bean.msg)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试")
                // Unlike the other requests here, failures are also logged with the exception
                // text.
                Log.e("BusinessAutoWithdrawActivity", e.toString())
            }

        }


    }

}
