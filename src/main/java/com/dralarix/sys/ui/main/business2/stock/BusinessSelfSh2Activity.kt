/*
 * Restocks a machine: it loads the machine's product list from the server, lets the user raise or
 * lower a count per item, and submits every non-zero count after a confirmation dialog. initViews
 * sets the title, wires the back, submit and open-door buttons, then starts the fetch. The fetched
 * list is kept in the data field; the row click handler changes counts in that list and postSubmit
 * reads them back. A successful open-door request starts a 5-second CountDownTimer that keeps
 * isEnable false, so repeat taps are refused until it finishes. onDestroy cancels the timer.
 */
package com.dralarix.sys.ui.main.business2.stock

import android.app.AlertDialog
import android.os.CountDownTimer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.BusinessShProductBean
import com.dralarix.sys.data.bean.ShPostBean
import com.dralarix.sys.data.bean.ShPostBean1
import com.dralarix.sys.ui.main.business2.stock.adapter.BusinessSelfSh2Adapter
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import kotlinx.android.synthetic.main.activity_business_self_sh2.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BusinessSelfSh2Activity : BaseActivity() {

    /**
     * Falls back to an empty string when the intent has no machineId extra; the value is sent as
     * machine_id in every request.
     */
    private val machineId by lazy { intent.getStringExtra("machineId") ?: "" }
    /**
     * Replaced as a whole by getGoodsInfo; the add and subtract buttons then change counts inside
     * it.
     */
    private var data: MutableList<BusinessShProductBean.DataBean.ListBean> = mutableListOf()
    private var adapterA = BusinessSelfSh2Adapter(null)
    private var index = 0
    private var num = 1
    private var numPost = 1
    /**
     * Gates the open-door button: cleared when a door request succeeds and set back only by the
     * timer's onFinish.
     */
    private var isEnable = true

    // Blocks opening the door again for 5 seconds after a successful request
    private var countDownTimer5 = object : CountDownTimer((1000 * 5).toLong(), (1000).toLong()) {
        //                                millisUntilFinished为剩余时间
        override fun onTick(millisUntilFinished: Long) {
            // Set again on every one-second tick during the 5 seconds.
            isEnable = false
        }

        override fun onFinish() {
            isEnable = true
        }
    }


    override fun initViews() {
        init()
        initClick()
        getGoodsInfo()
    }

    private fun getGoodsInfo() {
        showProgressDialog("正在获取最新数据")
        // The coroutine runs on the main dispatcher, so the dialog and toast calls after await run
        // on the UI thread.
        launch(Dispatchers.Main) {
            try {
                val map: MutableMap<String, Any> = mutableMapOf()
                map["machine_id"] = machineId
                val postSubmitGoods = Retrofit2UtilsKT.homeDataDealer.getSubmitGoods(businessToken, map)
                val data = postSubmitGoods.await()
                dismissProgressDialog()
                // The list is used only when both the outer code and the inner error are 0;
                // otherwise the inner message or the outer msg is shown.
                if (data.code == 0) {
                    if (data.data.error == 0) {
                        this@BusinessSelfSh2Activity.data = data.data.list
                        setUiData()
                    } else {
                        showToast(data.data.message)
                    }
                } else {
                    showToast(data.msg)
                }
            } catch (e: Exception) {
                // Any exception, such as a network failure, dismisses the dialog and adds the
                // exception text to the toast.
                dismissProgressDialog()
                showToast("请求失败,请重试$e")
            }
        }
    }

    private fun setUiData() {
        goodsRv?.let {
            it.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            adapterA.setEmptyView(R.layout.recycleview_empty_layout, it)
            // A zero change duration stops notifyItemChanged from cross-fading the row on every
            // count edit.
            it.itemAnimator?.changeDuration = 0

            adapterA.setOnItemChildClickListener { _adapter, view, position ->
                index = position
                // Ignores clicks whose position is outside the current list.
                if (position < data.size) {
                    when (view.id) {
                        R.id.finishOrder_item_sub -> {
                            // Counts stop at 0. At 0 a tap only shows a toast; at 3 it becomes 2.
                            // The row is refreshed in both cases.
                            if (data[position].count <= 0) {
                                showToast("数量最低为0")
                            } else {
                                data[position].count--
                            }
                            adapterA.notifyItemChanged(position)
                        }
                        R.id.finishOrder_item_add -> {
                            data[position].count++
                            adapterA.notifyItemChanged(position)
                        }
                    }
                }
            }

            it.adapter = adapterA

        }
        // Sits outside the let block, so the adapter gets the list even when goodsRv is null.
        adapterA.setNewData(data)
    }

    private fun openTheDoor() {
        showProgressDialog("正在请求")
        launch {
            try {
                val map: MutableMap<String, Any> = mutableMapOf()
                map["machine_id"] = machineId
                map["gate_id"] = "2"
                val postOpenTheDoor = Retrofit2UtilsKT.homeDataDealer.postOpenTheDoor(businessToken, map)
                val data = postOpenTheDoor.await()
                dismissProgressDialog()
                if (data.code == "0") {
                    if (data.data.error == "0") {
                        // Cleared at once, so the button is refused before the timer's first tick.
                        isEnable = false
                        countDownTimer5.start()
                        showToast("请求成功")
                    } else {
                        showToast(data.data.message)
                    }
                } else {
                    showToast(data.msg)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试")
                dismissProgressDialog()
            }
        }
    }

    private fun postSubmit() {
        showProgressDialog("正在提交")
        launch {
            try {
                val datalist = mutableListOf<ShPostBean>()
                // Only items with a positive count are sent. Counts 0, 3 and 1 give two entries,
                // with the counts "3" and "1" as strings.
                for (i in 0 until data.size) {
                    if (data[i].count > 0) {
                        datalist.add(ShPostBean(data[i].id, data[i].count.toString()))
                    }
                }
                // From here on this local value hides the data field; the loop above has already
                // read the field.
                val data = ShPostBean1(machineId, datalist)
                // With nothing to send, the dialog is dismissed and the coroutine returns without
                // making a request.
                if (datalist.isEmpty()) {
                    showToast("上货数量不能0")
                    dismissProgressDialog()
                    return@launch
                }
                val postBusinessSubmit = Retrofit2UtilsKT.homeDataDealer.postBusinessSubmit(businessToken, data)
                val data1 = postBusinessSubmit.await()
                dismissProgressDialog()
                if (data1.code == "0") {
                    if (data1.data.error == "0") {
                        showToast("提交完成")
                        // Closes the screen once the server accepts the submission.
                        finish()
                    } else {
                        showToast(data1.data.message)
                    }
                } else {
                    showToast(data1.msg)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试$e")
                dismissProgressDialog()
            }
        }
    }


    private fun initClick() {
        ivBack?.setOnClickListener { finish() }
        // Asks for confirmation first; only the positive button calls postSubmit.
        btn?.setOnClickListener {
            AlertDialog.Builder(this).apply {
                setTitle("提示")
                setMessage("确定要完成上货吗")
                setNegativeButton("取消") { dialog, which ->
                    dialog.dismiss()

                }
                setPositiveButton("确定") { dialog, which ->
                    postSubmit()

                }
                setCancelable(true)
                show()
            }
        }
        openDoor?.setOnClickListener {
             // Within the 5-second block a toast is shown instead of a request.
             if (isEnable){
                 openTheDoor()
             }else
                 showToast("请5秒后再尝试")
        }
    }

    private fun init() {
        mTvTitle?.text = "上货"
        mTvTitle?.setMarginTopStatusBarHeight()
    }

    override fun onDestroy() {
        // Cancelled so onFinish does not run after the activity is gone.
        countDownTimer5.cancel()
        super.onDestroy()
    }

    override fun getViewLayoutId(): Int = R.layout.activity_business_self_sh2
}
