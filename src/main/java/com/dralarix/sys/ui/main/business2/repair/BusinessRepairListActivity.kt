/*
 * Shows a paged, pull-to-refresh list of repair records, a count of those with status "0", and a
 * way to mark each record as handled. Paging state lives in the base class: a refresh resets the
 * current page to 1, and each successful load stores total_page and moves to the next page.
 * Marking a record posts its id, then updates that row in place and recounts. The adapter calls
 * back through click to open a record's base64 image in a viewer.
 */
package com.dralarix.sys.ui.main.business2.repair

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.ImageUtils
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.AboutUsBean
import com.dralarix.sys.data.bean.BusinessRepairListBean
import com.dralarix.sys.ui.listener.OnSSClickListener
import com.dralarix.sys.ui.main.business2.repair.adapter.BusinessRepairListAdapter
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.XPopupImageLoader
import com.dralarix.sys.utils.await
import com.lxj.xpopup.XPopup
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.coroutines.launch

class BusinessRepairListActivity : BaseActivity(), OnSSClickListener {

    var mData = mutableListOf<BusinessRepairListBean.DataBean>()
    /**
     * The activity passes itself as the adapter's OnSSClickListener, so image taps from rows come
     * back to click.
     */
    var adapterA = BusinessRepairListAdapter(this, mData)

    override fun getViewLayoutId(): Int {
        return R.layout.activity_repair_record
    }

    override fun initViews() {
        init()
        initClick()
        // autoRefresh fires onRefresh, so the first page loads without a separate request.
        findViewById<SmartRefreshLayout>(R.id.repairRecordRefresh)?.autoRefresh()
    }

    private fun init() {
        findViewById<TextView>(R.id.mTvTitle)?.text = ""

        findViewById<RecyclerView>(R.id.repairRecordRv)?.apply {
            layoutManager = LinearLayoutManager(this@BusinessRepairListActivity, LinearLayoutManager.VERTICAL, false)
            adapterA.setOnItemChildClickListener { _, view, position ->
                if (position < mData.size && view.id == R.id.btnHandle) {
                    if (mData[position].status == "1") {
                        showToast("已处理")
                    } else {
                        postConfirmRepair(mData[position].id, position)
                    }
                }
            }
            adapter = adapterA
        }

        findViewById<SmartRefreshLayout>(R.id.repairRecordRefresh)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                setCurrentPage(1)
                getRepairList()
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Because the current page moves forward after each load, it already points at the
                // next page. With total_page 3, loading page 3 sets it to 4, and the next
                // load-more stops here.
                if (getCurrentPage() <= getPageCount()) {
                    getRepairList()
                } else {
                    showToast("无更多数据")
                    findViewById<SmartRefreshLayout>(R.id.repairRecordRefresh)?.finishLoadMore()
                }
            }
        })
    }

    private fun postConfirmRepair(id: String, position: Int) {
        showProgressDialog("正在处理")
        launch {
            try {
                val map = mutableMapOf<String, Any>().apply {
                    put("id", id)
                }
                val itemsBean = Retrofit2UtilsKT.homeDataDealer.postConfirmRepair(getBusinessToken(), map).await() as AboutUsBean
                dismissProgressDialog()
                // Success needs both the outer code and data.error to be "0"; each failing level
                // shows its own message.
                if (itemsBean.code == "0") {
                    if (itemsBean.data.error == "0") {
                        showToast("处理成功")
                        // The row is updated locally instead of reloading the list, and setCount
                        // then lowers the unhandled total.
                        mData[position].status = "1"
                        adapterA.notifyItemChanged(position)
                        setCount()
                    } else {
                        showToast(itemsBean.data.message)
                    }
                } else {
                    showToast(itemsBean.msg)
                }
            } catch (e: Exception) {
                // The dialog is dismissed here too, since the one in the try block was skipped.
                showToast("请求失败,请重试")
                dismissProgressDialog()
            }
        }
    }

    private fun initClick() {
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener { this.finish() }
    }

    private fun getRepairList() {
        launch {
            try {
                val itemsBean = Retrofit2UtilsKT.homeDataDealer.getRepairList(getBusinessToken(), getCurrentPage().toString()).await() as BusinessRepairListBean
                // Both indicators are stopped whichever gesture started the load, so one handler
                // covers refresh and load-more.
                findViewById<SmartRefreshLayout>(R.id.repairRecordRefresh)?.finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.repairRecordRefresh)?.finishLoadMore()
                if (itemsBean.code == "0") {
                    if (getCurrentPage() == 1) {
                        // Page 1 replaces mData, so setCount then counts only the new list; later
                        // pages are appended through the adapter.
                        mData = itemsBean.data
                        adapterA.setNewData(mData)
                    } else {
                        adapterA.addData(itemsBean.data)
                    }
                    // The page counter moves forward only on code "0", so a failed page is
                    // requested again on the next load-more.
                    setPageCount(itemsBean.total_page)
                    setCurrentPage(getCurrentPage() + 1)
                    setCount()
                } else {
                    showToast(itemsBean.msg)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试")
                findViewById<SmartRefreshLayout>(R.id.repairRecordRefresh)?.finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.repairRecordRefresh)?.finishLoadMore()
            }
        }
    }

    /**
     * Only records with status "0" are counted; for example, statuses "0", "1", "0" display 2.
     */
    fun setCount() {
        var zz = 0
        for (c in mData) {
            if (c.status == "0") {
                zz += 1
            }
        }
        findViewById<TextView>(R.id.recordCount)?.text = "$zz 未处理"
    }

    /**
     * Only position 1 is handled. desc is read as the record index and content as the image index,
     * and each falls back to 0 when it does not parse as an integer.
     */
    override fun click(position: Int, desc: Any, content: Any) {
       if (position == 1) {
           if (mData.isNotEmpty()) {
               var image = mData[desc.toString().toIntOrNull()?:0].images[content.toString().toIntOrNull()?:0]
               // A data URI carries the base64 payload after the comma
               if ((image?.split(",")?.size ?: 0) >= 2) {
                   image = image?.split(",")?.get(1)
               }
               // The decoded bytes become a Bitmap shown in an XPopup viewer with no source view
               // to animate from.
               XPopup.Builder(this)
                   .asImageViewer(
                       null, ImageUtils.bytes2Bitmap(
                           EncodeUtils.base64Decode(image)
                       ),
                       XPopupImageLoader()
                   ).show()
           }
       }
    }
}
