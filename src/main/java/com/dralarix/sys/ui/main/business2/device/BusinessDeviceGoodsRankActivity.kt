/*
 * Shows a ranked list of goods for one machine, loaded by getDeviceRank with the machine id and a
 * period type. initViews sets up the back button, pull-to-refresh and the period picker, then
 * loads once without a pull gesture. Each pull and each picker choice run the same request again.
 * The picker writes `type` before it triggers a refresh, so the new request sends the chosen
 * period.
 */
package com.dralarix.sys.ui.main.business2.device

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.ui.main.business2.device.adapter.BusinessDeviceGoodsRankAdapter
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.android.synthetic.main.activity_sale_rank.*
import kotlinx.coroutines.launch

class BusinessDeviceGoodsRankActivity : BaseActivity() {
    private val machineId by lazy {
        // Falls back to "0" when the intent has no machineId extra, so the request always carries
        // a machine_id.
        intent.getStringExtra("machineId") ?: "0"
    }
    /**
     * Period sent as "type"; it starts as "month" and only the picker replaces it, with one of
     * day, week, month or year.
     */
    private var type = "month"
    override fun getViewLayoutId(): Int {
        return R.layout.activity_sale_rank
    }

    override fun initViews() {
        init()
        getDeviceRank()
    }

    private fun getDeviceRank() {
        launch {
            try {
                val params = mutableMapOf<String, Any>("machine_id" to machineId, "type" to type)
                // await suspends the coroutine until the call returns; a thrown exception goes to
                // the catch below.
                val res = Retrofit2UtilsKT.homeDataDealer.getDeviceRank(businessToken, params).await()
                // The refresh indicator stops before the codes are checked, so it stops on both
                // success and error responses; the catch stops it for exceptions.
                saleRankRefresh?.finishRefresh()
                // There are two status levels, the outer code and the inner data.error; the list
                // is shown only when both are "0".
                if (res.code == "0") {
                    if (res.data.error == "0") {
                        saleRankRv?.layoutManager = LinearLayoutManager(
                            this@BusinessDeviceGoodsRankActivity,
                            RecyclerView.VERTICAL, false
                        )
                        // Each successful load sets a new layout manager and adapter, replacing
                        // the old list rather than appending to it.
                        saleRankRv?.adapter = BusinessDeviceGoodsRankAdapter(res.data.list)
                    } else {
                        showToast(res.data.message)
                    }
                } else {
                    showToast(res.msg)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试")
                saleRankRefresh?.finishRefresh()
            }
        }
    }

    private fun init() {
        back?.setOnClickListener {
            finish()
        }
        back?.setMarginTopStatusBarHeight()
        // Only pull-to-refresh is used; load more is switched off and onLoadMore is left empty.
        saleRankRefresh?.setEnableLoadMore(false)
        saleRankRefresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                getDeviceRank()
            }

        })
        cl1?.setOnClickListener {
            var options1Items = mutableListOf<String>("天", "周", "月", "年")
            // These lists are parallel: the picked index selects the label in options1Items and
            // the API value in types at the same position, so index 1 shows the second label and
            // sends "week".
            var types =  mutableListOf<String>("day","week","month","year")
            //条件选择器
            val pvOptions = OptionsPickerBuilder(this) { options1, option2, options3, v ->
                //返回的分别是三个级别的选中位置
                saleRankType?.text = "榜单类型(" + options1Items[options1] + ")"
                type = types[options1]
                // autoRefresh starts the refresh listener, which calls getDeviceRank with the new
                // type.
                saleRankRefresh?.autoRefresh()
            }
                .build<String>()
            pvOptions.setTitleText("选择榜单类型")
            pvOptions.setPicker(options1Items)
            pvOptions.show()
        }
    }
}
