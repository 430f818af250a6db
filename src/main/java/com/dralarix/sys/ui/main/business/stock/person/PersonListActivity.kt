/*
 * Shows a paged list of people in a pull-to-refresh list. A header row opens the add screen, and
 * each row has buttons for details, bind QR code or unbind, and delete. A refresh reloads page one
 * and replaces the list; a load-more fetches currentPage and appends it, until currentPage passes
 * pageCount. A successful delete, a successful unbind, or a "refreshPersonList" bus event carrying
 * "1" each call autoRefresh, so the list reloads from page one. All network work runs in
 * GlobalScope coroutines on the main dispatcher, so the views can be updated straight from the
 * results.
 */
package com.dralarix.sys.ui.main.business.stock.person

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.AboutUsBean
import com.dralarix.sys.data.bean.PersonListBean
import com.dralarix.sys.data.bean.PostDataBean
import com.dralarix.sys.ui.main.business.stock.adapter.PersonAdapter
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.XPopupImageLoader
import com.dralarix.sys.utils.ZXingUtils
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.awaitRiRiXian
import com.dralarix.sys.utils.getTotalPager
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.lxj.xpopup.XPopup
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_common_smartlist_w.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PersonListActivity : BaseActivity() {
    override fun getViewLayoutId(): Int {
        return R.layout.activity_common_smartlist_w
    }

    private var isRefresh = true
    private var postData = PostDataBean()
    /**
     * The rows shown on screen. The click handler reads rows from this list by position, so it
     * must stay in step with what the adapter shows.
     */
    private var data: MutableList<PersonListBean.DataBean.ListDataBean> = arrayListOf()
    private var adapterA: PersonAdapter = PersonAdapter(data)

    override fun initViews() {
        init()
        initClick()
        // autoRefresh fires onRefresh, which makes the first page request.
        mRefreshLayout?.autoRefresh()
    }

    private fun getTemplateList() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val haHaIdMap2 = Retrofit2UtilsKT.getHaHaIdMap2()
                // The page number sent comes from currentPage, which the refresh and load-more
                // listeners set before calling this.
                haHaIdMap2["page"] = currentPage.toString()
                val result = Retrofit2UtilsKT.getHomeDataHaHa().getPersonList(haHaIdMap2).await()
                // Both indicators are stopped whichever action started the request, so one path
                // handles refresh and load-more alike.
                mRefreshLayout?.finishRefresh()
                mRefreshLayout?.finishLoadMore()
                if (result.code == "1000") {
                    if (isRefresh) {
                        data = result.data.listData
                        adapterA.setNewData(data)
                        // Page 1 has just been loaded, so the next load-more asks for page 2.
                        currentPage = 2
                        // pageCount comes from the server's total count and bounds later load-more
                        // calls.
                        pageCount = getTotalPager(result.data.totals)
                    } else {
                        // After appending, currentPage again names the next page to fetch.
                        currentPage++
                        adapterA.addData(result.data.listData)
                    }
                } else {
                    showToast(result.info)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试$e")
                mRefreshLayout?.finishRefresh()
                mRefreshLayout?.finishLoadMore()
            }
        }
    }

    private fun init() {
        mTvTitle?.text = "人员管理"
        mTvTitle?.setMarginTopStatusBarHeight()
        mRefreshLayout?.setEnableAutoLoadMore(true)
        mRefreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                currentPage = 1
                isRefresh = true
                postData.current = currentPage.toString()
                getTemplateList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example with pageCount 3: refresh loads page 1 and sets currentPage to 2.
                // Load-mores fetch pages 2 and 3, leaving currentPage at 4. Since 4 <= 3 is false,
                // the next load-more only shows the no-more-data toast.
                if (currentPage <= pageCount) {
                    isRefresh = false
                    postData.current = currentPage.toString()
                    getTemplateList()
                } else {
                    showToast("无更多数据")
                    // Without this call the load-more spinner would keep running, because no
                    // request is made.
                    mRefreshLayout?.finishLoadMore()
                }
            }

        })

        //添加头部
        val header: View = View.inflate(this, R.layout.item_template_head, null)
        header.findViewById<TextView>(R.id.tv)?.text = "创建人员"
        header?.setOnClickListener {
            startActivity(Intent(this@PersonListActivity, PersonAddActivity::class.java))
        }
        adapterA.setHeaderView(header)

        adapterA.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            if (position < data.size) {
                when (view.id) {
                    R.id.personList_item_btn1 -> {
                        startActivity(Intent(this@PersonListActivity, PersonDetailActivity::class.java).putExtra("data", data[position]))
                    }
                    R.id.personList_item_btn2 -> {
                        // Rows not marked as bound show the bind QR code; bound rows are unbound.
                        if (data[position].is_bind != "已绑定") {
                            val bind_url = data[position].bind_url
                            showQrCodeImg(bind_url)
                        } else gotoUnbind(data[position].id)
                    }

                    R.id.personList_item_btn3 -> {
                        deletePerson(data[position].id)
                    }
                }
            }
        })

        mRecyclerView?.run {
            layoutManager = LinearLayoutManager(this@PersonListActivity, RecyclerView.VERTICAL, false)
            adapterA.setEmptyView(R.layout.recycleview_empty_layout, this)
            // Keeps the header visible beside the empty view, so the create entry can still be
            // reached when the list is empty.
            adapterA.setHeaderAndEmpty(true)
            adapter = adapterA
        }

    }

    /**
     * Sends the stored client id and the person id, with an empty string if the id is null. Code
     * "1000" means success and reloads the list.
     */
    private fun deletePerson(personId: String?) {
        showProgressDialog("删除中")
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val map = mutableMapOf(
                        "client_id" to KlodUtils.getMMKVString("hahaClientId", ""),
                        "id" to (personId ?: "")
                )
                val result = Retrofit2UtilsKT.getHomeDataHaHa().postDeletePerson(map).await()
                // The dialog is closed before the result is checked; the catch block closes it
                // too, so it never stays open.
                dismissProgressDialog()
                if (result.code == "1000") {
                    showToast("操作成功")
                    mRefreshLayout?.autoRefresh()
                } else {
                    showToast(result.info)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试$e")
                dismissProgressDialog()
            }
        }
    }

    //解绑
    private fun gotoUnbind(personId: String) {
        showProgressDialog("解绑中")
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Unbinding goes through a general endpoint. The business map names a PUT to the
                // clerk's unbind path, and the body is an empty JSON object.
                val result = Retrofit2UtilsKT.getHomeDataHaHa().postRiRiApi(Retrofit2UtilsKT.getHeaderMap(), Retrofit2UtilsKT.getBusinessMap("put", "stock/cargo-clerk/$personId/unbind"), "{}").awaitRiRiXian(AboutUsBean::class.java)
                dismissProgressDialog()
                // Success takes two levels: the outer code must be "0" and the inner data.error
                // must be "0". Each failure level shows its own message.
                if (result.code == "0") {
                    if (result.data.error == "0") {
                        showToast("操作成功")
                        mRefreshLayout?.autoRefresh()
                    } else {
                        showToast(result.data.message)
                    }
                } else {
                    showToast(result.msg)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试$e")
                dismissProgressDialog()
            }
        }
    }


    private fun showQrCodeImg(url: String) {
        // Encodes the bind URL as a 350 by 350 QR image and shows it in an XPopup image viewer
        // that is opened without a source view.
        val uri = ZXingUtils.createQRImage1(url, 350, 350)
        XPopup.Builder(this)
                .asImageViewer(null as ImageView?, uri, XPopupImageLoader())
                .show()

    }


    private fun initClick() {
        ivBack?.setOnClickListener {
            finish()
        }
    }

    /**
     * RxBus subscriber; only the value "1" reloads the list, and any other value is ignored.
     */
    @Subscribe(tags = [Tag("refreshPersonList")])
    fun refreshPersonList(param: String) {
        if (param == "1") {
            mRefreshLayout?.autoRefresh()
        }
    }

}
