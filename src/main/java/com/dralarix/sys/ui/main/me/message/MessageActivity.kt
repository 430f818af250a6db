/*
 * Loads the user's message categories from the server and shows them in a list; tapping a category
 * opens MessageDetailListActivity with that category's items. initViews sets up the title and
 * refresh listener, then autoRefresh fires onRefresh, which calls getData. A successful response
 * replaces data and setData rebuilds the list. Other response codes show a toast, send the user to
 * login, or save a new token and request again.
 */
package com.dralarix.sys.ui.main.me.message

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.MessageBean
import com.dralarix.sys.ui.main.me.message.adapter.MessageAdapter
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.io.Serializable
import kotlinx.android.synthetic.main.activity_common_smartlist_w.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MessageActivity :BaseActivity() {
    override fun getViewLayoutId(): Int = R.layout.activity_common_smartlist_w
    private var data:MessageBean.DataBean = MessageBean.DataBean()
    override fun initViews() {
        init()
        initClick()
        // autoRefresh runs onRefresh, so the first load takes the same path as a pull-to-refresh.
        // The listener must already be registered by init.
        mRefreshLayout?.autoRefresh()
    }

    private fun initClick() {
        ivBack?.setOnClickListener { finish() }
    }

    private fun getData() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // await suspends this Main-dispatcher coroutine. The refresh indicator is stopped
                // before any branch, so it stops whatever the code is.
                var bean  = Retrofit2UtilsKT.getHomeData().getMessageList(Retrofit2UtilsKT.getHeaderMap()).await()
                mRefreshLayout?.finishRefresh()
                when(bean.code){
                    "0"->{
                        if (bean.data.error == "0"){
                            data = bean.data
                            setData()
                        }else{
                            showToast(bean.data.message)
                        }
                    }
                    "1001"->{//token已过期返回登陆界面
                        showToast("验证失败,请重新登录")
                        startLoginActivity()
                    }
                    "1002"->{//返回最新的token，保存后重新请求
                        saveNewToken(bean.token)
                        // Calls getData again, which rebuilds the header map through getHeaderMap
                        // before the next request.
                        getData()
                    }
                    else->{
                        showToast(bean.msg)
                    }
                }
            }catch (e:Exception){
                mRefreshLayout?.finishRefresh()
                showToast("请求失败,请重试$e")
            }
        }
    }

    private fun setData() {
        mRecyclerView?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            // A new adapter is built on every successful load and replaces the previous one rather
            // than updating it.
            val adapter = MessageAdapter(data.list)
            adapter.setEmptyView(R.layout.recycleview_empty_layout, recyclerView)
            adapter.setOnItemClickListener{_,_,position ->
                if (position<data.list.size){
                    // Passes the category's inner list, name and type under the keys
                    // MessageDetailListActivity reads. The inner list must be serializable at
                    // runtime for this cast to succeed.
                    startActivity(Intent(this,MessageDetailListActivity::class.java)
                        .putExtra("data",data.list[position].list as Serializable)
                        .putExtra("title",data.list[position].name)
                        .putExtra("type",data.list[position].type)
                    )
                }
            }
            recyclerView.adapter = adapter
        }
    }

    private fun init() {
        mTvTitle?.setMarginTopStatusBarHeight()
        mTvTitle?.text = "消息中心"
        // Load-more is disabled and onLoadMore is empty, so only refresh reloads the list.
        mRefreshLayout?.setEnableLoadMore(false)
        mRefreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                getData()
            }
        })
    }

}
