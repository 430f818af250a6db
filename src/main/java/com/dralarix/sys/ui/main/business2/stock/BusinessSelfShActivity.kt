/*
 * Restocking screen for one machine: it fetches the machine's product list, shows it in a
 * RecyclerView where each row's count can be raised or lowered, and submits the nonzero counts
 * after a confirmation dialog. The machine id comes from the launching intent and is sent with
 * every request. Two door buttons post open-door requests; a successful request clears the shared
 * isEnable flag and starts a 5-second timer that sets it back. The main door button refuses to
 * send while the flag is false.
 */
package com.dralarix.sys.ui.main.business2.stock

import android.app.AlertDialog
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.AboutUsBean
import com.dralarix.sys.data.bean.BusinessShProductBean
import com.dralarix.sys.data.bean.ShPostBean
import com.dralarix.sys.data.bean.ShPostBean1
import com.dralarix.sys.ui.main.business2.stock.adapter.BusinessSelfShAdapter
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BusinessSelfShActivity : BaseActivity() {
    /**
     * Falls back to an empty string when the extra is missing, so requests still go out with an
     * empty machine_id.
     */
    private val machineId: String by lazy {
        intent.getStringExtra("machineId") ?: ""
    }

    /**
     * Title and click handlers are set up before the product request starts; setUiData runs only
     * once that request succeeds.
     */
    override fun initViews() {
        init()
        initClick()
        getGoodsInfo()
    }

    /**
     * Replaced as a whole by getGoodsInfo, then changed in place by the add and subtract buttons;
     * postSubmit reads the counts from this same list.
     */
    private var data: MutableList<BusinessShProductBean.DataBean.ListBean> = mutableListOf()

    private val adapterA = BusinessSelfShAdapter(null)

    /**
     * Success needs both the outer code and data.error to equal the integer 0; any other value
     * shows the server message. The progress dialog is dismissed on every path, including
     * exceptions.
     */
    private fun getGoodsInfo() {
        showProgressDialog("正在获取最新数据")
        launch(Dispatchers.Main) {
            try {
                val dto = mutableMapOf<String, String>(
                        "machine_id" to machineId
                )
                val awaitCall =
                        Retrofit2UtilsKT.homeDataDealer.getSubmitGoods(getBusinessToken(),
                                dto).await()
                val result: BusinessShProductBean =
                        awaitCall
                dismissProgressDialog()
                if (result.code == 0) {
                    if (result.data.error == 0) {
                        data = result.data.list
                        setUiData()
                    } else {
                        showToast(result.data.message)
                    }
                } else {
                    showToast(result.msg)
                }
            } catch (e: Exception) {
                dismissProgressDialog()
                showToast("请求失败,请重试$e")
            }
        }
    }

    /**
     * Sets up the layout manager, empty view and listener, then hands the list to the adapter;
     * setNewData runs even if the RecyclerView is not found.
     */
    private fun setUiData() {
        findViewById<RecyclerView>(R.id.goodsRv)?.let {
            it.layoutManager =
                    LinearLayoutManager(
                        this,
                        RecyclerView.VERTICAL,
                        false
                    )
            adapterA.setEmptyView(R.layout.recycleview_empty_layout, it)
            val animator = it.itemAnimator
            if (animator != null) {
                // A zero change duration stops the row from animating on every notifyItemChanged
                // after a count change.
                animator.changeDuration = 0
            }
            adapterA.setOnItemChildClickListener { adapter, view, position ->
                index = position
                // The bounds check keeps a click that arrives before the list is filled from
                // indexing past the end of data.
                if (position < data.size) {
                    when (view.id) {
                        R.id.finishOrder_item_add -> {
                            data[position].count++
                            adapter.notifyItemChanged(position)
                        }
                        R.id.finishOrder_item_sub -> {
                            // Counts never go below zero. For example, a count of 1 becomes 0, and
                            // a second subtract leaves it at 0 and shows a toast. The row is
                            // refreshed either way.
                            if (data[position].count <= 0) {
                                showToast("数量最低为0")
                            } else {
                                data[position].count--
                            }
                            adapter.notifyItemChanged(position)
                        }
                        else -> {
                        }
                    }
                }
            }
            it.adapter = adapterA
        }
        adapterA.setNewData(data)
    }

    /**
     * Sends only machine_id; a success response turns the door buttons' flag off for the timer's 5
     * seconds.
     */
    private fun openTheDoor() {
        showProgressDialog("正在请求")
        launch {
            try {
                val dto =
                        mutableMapOf<String, String>(
                                "machine_id" to machineId
                        )
                val awaitCall =
                        Retrofit2UtilsKT.homeDataDealer.postOpenTheDoor(getBusinessToken(),
                                dto).await()
                val result: AboutUsBean = awaitCall
                dismissProgressDialog()
                // This response type carries code and error as strings, so the checks compare
                // against "0", not 0.
                if (result.code == "0") {
                    if (result.data.error == "0") {
                        isEnable = false
                        countDownTimer5.start()
                        showToast("请求成功")
                    } else {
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

    private var index = 0
    private var num = 1
    private var numPost = 1
    /**
     * Builds one entry per item whose count is above zero, with the count as text. Counts of [0,
     * 3, 1] give two entries. An empty list stops before any network call, and a successful submit
     * closes the screen.
     */
    private fun postSubmit() {
        showProgressDialog("正在提交")
        launch {
            try {
                val list = arrayListOf<ShPostBean>()
                data.filter {
                    it.count > 0
                }.forEach {
                    list.add(
                            ShPostBean(
                                    it.id,
                                    it.count.toString()
                            )
                    )
                }
                val dto =
                        ShPostBean1(
                                machineId,
                                list
                        )
                if (list.isEmpty()) {
                    showToast("上货数量不能0")
                    dismissProgressDialog()
                    return@launch
                }
                val awaitCall: AboutUsBean =
                        Retrofit2UtilsKT.homeDataDealer.postBusinessSubmit(getBusinessToken(),
                                dto).await()
                dismissProgressDialog()
                if (awaitCall.code == "0") {
                    if (awaitCall.data.error == "0") {
                        showToast("提交完成")
                        finish()
                    } else {
                        showToast(awaitCall.data.message)
                    }
                } else {
                    showToast(awaitCall.msg)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试$e")
                dismissProgressDialog()
            }
        }
    }

    /**
     * Same request as openTheDoor with gate_id "2" added; a success also arms the same 5-second
     * timer.
     */
    private fun openDoor2() {
        showProgressDialog("正在请求")
        launch {
            try {
                val dto =
                        mutableMapOf<String, String>(
                                "machine_id" to machineId,
                                "gate_id" to "2"
                        )
                val result: AboutUsBean =
                        Retrofit2UtilsKT.homeDataDealer.postOpenTheDoor(getBusinessToken(),
                                dto).await()
                dismissProgressDialog()
                if (result.code == "0") {
                    if (result.data.error == "0") {
                        isEnable = false
                        countDownTimer5.start()
                        showToast("请求成功")
                    } else {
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

    /**
     * Shared gate read by the main door button; only the door requests and the timer change it.
     */
    private var isEnable: Boolean = true

    // Blocks repeated door opening for 5 seconds after a successful request
    private val countDownTimer5 = object : CountDownTimer(5000, 1000) {
        // Each tick keeps the flag false. After 5000 ms onFinish restores it.
        override fun onTick(millisUntilFinished: Long) {
            isEnable = false
        }

        override fun onFinish() {
            isEnable = true
        }

    }

    /**
     * Cancelling first stops onFinish from firing after the screen is gone.
     */
    override fun onDestroy() {
        countDownTimer5.cancel()
        super.onDestroy()
    }

    private fun initClick() {
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            finish()
        }
        // This listener calls openDoor2 without checking isEnable.
        findViewById<TextView>(R.id.openDoor2).setOnClickListener {
            openDoor2()
        }
        // firstOrNull gives null for an empty id, so an empty machineId takes the else branch and
        // hides the second door button; only ids starting with 'A' show it.
        val mId = machineId.firstOrNull()
        LogUtils.e("mId$mId")
        when (mId) {
            'A' -> {
                findViewById<TextView>(R.id.openDoor2).visibility = View.VISIBLE
            }
            else -> {
                //单独处理 除了A开头
                findViewById<TextView>(R.id.openDoor2).visibility = View.GONE
            }
        }
        // Submitting needs an explicit confirm; the negative button only dismisses the dialog.
        findViewById<TextView>(R.id.btn)?.setOnClickListener {
            AlertDialog.Builder(this).apply {
                setTitle("提示")
                setMessage("确定要完成上货吗")
                setNegativeButton("取消") { p0, _ ->
                    p0.dismiss()
                }
                setPositiveButton("确定") { _, _ ->
                    postSubmit()
                }
            }.setCancelable(true).show()
        }
        // While the timer runs, a tap only shows a toast and sends no request.
        findViewById<TextView>(R.id.openDoor)?.setOnClickListener {
            if (isEnable) {
                openTheDoor()
            } else {
                showToast("请5秒后再尝试")
            }
        }
    }

    private fun init() {
        findViewById<TextView>(R.id.mTvTitle)?.text = "上货"
        // Pushes the title below the status bar by adding its height to the top margin.
        findViewById<TextView>(R.id.mTvTitle)?.setMarginTopStatusBarHeight()
    }

    /**
     * BaseActivity inflates this layout; all the view ids used above must exist in it.
     */
    override fun getViewLayoutId(): Int {
        return R.layout.activity_sh
    }
}
