/*
 * Shows a read-only detail screen for one restock record: the machine id as title, the user and
 * date in labelled rows, and the product list passed by the launching screen in a vertical list.
 * Every value comes from intent extras, read lazily on first access in initViews, so this screen
 * makes no request of its own.
 */
package com.dralarix.sys.ui.main.business2.stock

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.BusinessMachineShListBean
import com.dralarix.sys.ui.main.business2.stock.adapter.BusinessShDetailAdapter
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import kotlinx.android.synthetic.main.activity_business_sh_detail.*

class BusinessShDetailActivity : BaseActivity() {
    // If the "goodsData" extra is absent, an empty list is used, so the adapter always gets a list
    // rather than null; the extra is cast to the list type as it stands.
    private val goodsData: MutableList<BusinessMachineShListBean.DataBean.ProductBean> by lazy {
        (intent.getSerializableExtra("goodsData")
            ?: mutableListOf<BusinessMachineShListBean.DataBean.ProductBean>()) as MutableList<BusinessMachineShListBean.DataBean.ProductBean>
    }

    private val machineId: String? by lazy {
        intent.getStringExtra("machineId")
    }

    // Missing extras become empty strings so setValue15 always gets text, while machineId stays
    // nullable and a null title simply shows blank.
    private val user: String by lazy {
        intent.getStringExtra("user") ?: ""
    }

    private val date: String by lazy {
        intent.getStringExtra("date") ?: ""
    }

    override fun getViewLayoutId(): Int = R.layout.activity_business_sh_detail

    override fun initViews() {
        ivBack?.setOnClickListener {
            finish()
        }
        mTvTitle?.text = machineId
        mTvTitle?.let { setMarginTopStatusBarHeight(it) }
        shUser?.setValue15(user)
        shDate?.setValue15(date)
        shDetailRv?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            recyclerView.adapter = BusinessShDetailAdapter(goodsData)
        }
    }
}
