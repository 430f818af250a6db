/*
 * Form screen that collects a bank name from a fixed picker list and a card number, optionally
 * prefilled from intent extras, then submits them with an id to the add/edit bank-card request.
 * initViews runs init before initClick, so fields are filled from extras before the back, save and
 * bank-selector taps are wired. Save runs checkInput, which requires a chosen bank and a card
 * number of at least five characters before postAddCard sends the request. bankName is shared
 * state written by init and the picker callback and read at submission, while the card number is
 * read straight from the EditText.
 */
package com.dralarix.sys.ui.main.business2.finance.bank

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.CommonBean
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.dralarix.sys.utils.visibleView
import kotlinx.coroutines.launch

class BankAddActivity : BaseActivity() {
    /**
     * A missing extra falls back to "0", which is still sent as the id field with every
     * submission.
     */
    private val id by lazy { intent.getStringExtra("id")?:"0" }


    private var bankName: String = ""
    private var bankCard: String = ""

    /**
     * Picker source: the selected index is looked up back in this list, so picker order equals
     * list order.
     */
    private val bankData = mutableListOf(
        "中国银行",
        "工商银行",
        "农业银行",
        "建设银行",
        "交通银行",
        "邮储银行"
    )

    override fun getViewLayoutId(): Int = R.layout.activity_bank_add

    override fun initViews() {
        init()
        initClick()
    }

    private fun initClick() {
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvRightBtn)?.setOnClickListener {
            checkInput()
        }
        findViewById<ConstraintLayout>(R.id.bankAdd_bankSelect)?.setOnClickListener{
            showBankDialog()
        }
    }

    private fun showBankDialog() {
        // Only options1 is read because the picker is given a single column; a selection updates
        // both the label and bankName.
        val view:OptionsPickerView<String> = OptionsPickerBuilder(this){options1 :Int, options2 : Int, options3 :Int, v :View->
            findViewById<TextView>(R.id.bankAdd_bank)?.text = bankData[options1]
            bankName = bankData[options1]
        }.build()
        view.setPicker(bankData)
        view.show()
    }

    private fun init() {
        findViewById<TextView>(R.id.tvRightBtn)?.visibleView()
        findViewById<TextView>(R.id.tvRightBtn)?.text = "保存"
        findViewById<TextView>(R.id.mTvTitle)?.setMarginTopStatusBarHeight()
        findViewById<TextView>(R.id.mTvTitle)?.text = "添加银行卡"
        // With no extra, bankName stays empty, so checkInput will demand a picker selection before
        // saving.
        bankName = intent.getStringExtra("bankName")?:""
        bankCard = intent.getStringExtra("bankCard")?:""
        findViewById<EditText>(R.id.bankAdd_no)?.setText(bankCard)
        findViewById<TextView>(R.id.bankAdd_bank)?.text = bankName
    }

    private fun checkInput() {
        if(bankName.isEmpty()){
            showToast("请选择银行")
            return
        }
        if(findViewById<EditText>(R.id.bankAdd_no)?.text?.toString().isNullOrEmpty()){
            showToast("请选择输入银行卡号")
            return
        }

        // Length counts every character in the field, so "1234" is rejected while "12345" passes.
        if(findViewById<EditText>(R.id.bankAdd_no)?.text.toString().length < 5){
            showToast("请输入正确的银行卡")
            return
        }
        postAddCard(mutableMapOf(
            "id" to id,
            "bank_name" to bankName,
            "bank_card" to findViewById<EditText>(R.id.bankAdd_no)?.text.toString()))
    }

    private fun postAddCard(body: MutableMap<String,String>) {
        launch {
            try {
                // Success needs both the outer code and the nested data.error to be "0". Otherwise
                // the server message is shown and the screen stays open for another try.
                val response: CommonBean = Retrofit2UtilsKT.homeDataDealer.postAddEditBankCard(businessToken,body).await()
                dismissProgressDialog()
                if (response.code == "0") {
                    if(response.data.error=="0"){
                        showToast("操作成功")
                        finish()
                    }else{
                        showToast(response.data.message)
                    }

                } else {
                    showToast(response.msg)
                }
            } catch (e: Exception) {
                // Any exception from the call or await ends here with a generic retry toast, and
                // the progress dialog is dismissed on this path as well.
                showToast("请求失败,请重试")
                dismissProgressDialog()
            }
        }
    }


}
