/*
 * Shows one bill that arrives as the serializable "data" intent extra. initViews sets the title,
 * wires the back button, then fills labelled key/value rows and a list of machines.
 * MyBillDetailMachineAdapter draws the machines, and each machine row nests its own product list.
 */
package com.dralarix.sys.ui.main.me.bill

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.MyBillBean
import com.dralarix.sys.ui.main.me.bill.adapter.MyBillDetailMachineAdapter

class BillDetailActivity : BaseActivity() {
    /**
     * Read lazily on first use, once the intent is available. A missing extra falls back to a
     * newly built DataBean, so rows show "-" for its null fields.
     */
    private val data by lazy {
        (intent.getSerializableExtra("data") ?: MyBillBean.DataBean()) as MyBillBean.DataBean
    }

    override fun getViewLayoutId(): Int {
        return R.layout.activity_bill_detail
    }

    override fun initViews() {
        init()
        initClick()
        setData()
    }

    private fun setData() {
        // Status "1" shows as paid (已支付). Any other value, null included, shows as pending (待支付).
        // The status row below uses the same rule.
        this.findViewById<TextView>(R.id.billDetail_payStatus)?.text = if (this.data.status == "1") "已支付" else "待支付"
        // Each row view holds its own key and value TextViews, so both are looked up inside that
        // row's container.
        this.findViewById<View>(R.id.billDetail_no)?.findViewById<TextView>(R.id.key)?.text = "账单编号"
        this.findViewById<View>(R.id.billDetail_createAt)?.findViewById<TextView>(R.id.key)?.text = "创建时间"
        this.findViewById<View>(R.id.billDetail_status)?.findViewById<TextView>(R.id.key)?.text = "账单状态"
        this.findViewById<View>(R.id.billDetail_payTime)?.findViewById<TextView>(R.id.key)?.text = "支付金额"
        // Null fields show "-", and price keeps its ¥ prefix, so a null price shows "¥ -".
        this.findViewById<View>(R.id.billDetail_no)?.findViewById<TextView>(R.id.value)?.text = "${this.data.id ?: "-"}"
        this.findViewById<View>(R.id.billDetail_createAt)?.findViewById<TextView>(R.id.value)?.text =
            "${this.data.date ?: "-"}"
        this.findViewById<View>(R.id.billDetail_status)?.findViewById<TextView>(R.id.value)?.text =
            if (this.data.status == "1") "已支付" else "待支付"
        this.findViewById<View>(R.id.billDetail_payTime)?.findViewById<TextView>(R.id.value)?.text =
            "¥ ${this.data.price ?: "-"}"
        // Each machine row in this list builds its own nested product list.
        this.findViewById<RecyclerView>(R.id.billDetail_machineRv)?.run {
            this.layoutManager = LinearLayoutManager(this@BillDetailActivity, RecyclerView.VERTICAL, false)
            this.adapter = MyBillDetailMachineAdapter(this@BillDetailActivity.data.machine)
        }
    }

    private fun initClick() {
        this.findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            this.finish()
        }
        this.findViewById<TextView>(R.id.billDetail_pay)?.setOnClickListener {
        }
    }

    private fun init() {
        this.findViewById<TextView>(R.id.mTvTitle)?.text = "账单详情"
    }

}
