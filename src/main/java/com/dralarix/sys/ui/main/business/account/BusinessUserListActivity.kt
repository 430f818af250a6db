/*
 * Shows the signed-in user's business accounts in a list and lets the user add, open or delete
 * one. Each time the screen resumes it checks a stored login flag, then either fetches the
 * accounts or sends the user to the login screen. Every network call runs in a GlobalScope
 * coroutine on the Main dispatcher, so results update the UI directly after `await`. Deleting an
 * account reloads the list. Opening an account first logs in to a second service, stores two
 * returned values in MMKV, and then starts the business home screen.
 */
package com.dralarix.sys.ui.main.business.account

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.BusinessListBean
import com.dralarix.sys.ui.main.business.BusinessHomeActivity
import com.dralarix.sys.ui.main.business.account.adapter.BusinessUserListAdapter
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import kotlinx.android.synthetic.main.activity_business_user_list.*
import kotlinx.android.synthetic.main.item_template_head.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BusinessUserListActivity : BaseActivity() {

    override fun getViewLayoutId()=R.layout.activity_business_user_list

    override fun initViews() {
        back?.setOnClickListener {
            finish()
        }
        // Pull-to-refresh and load-more are both off, so the list reloads only from onResume and
        // after a successful delete.
        mRefreshLayout?.setEnableLoadMore(false)
        mRefreshLayout?.setEnableRefresh(false)
    }

    override fun onResume() {
        super.onResume()
        // A missing "islogin" key returns "8888", so only a stored "0000" counts as logged in.
        // Because this runs on every resume, coming back from the add screen shows the new
        // account.
        if(KlodUtils.getMMKVString("islogin", "8888") == "0000"){
            getData()
        }else{
            startLoginActivity()
        }
    }
    fun getData(){
        // Launched on Main, so the toast and list updates after the suspending `await` run on the
        // UI thread without blocking it.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val call = Retrofit2UtilsKT.homeData.getBusinessAccount(Retrofit2UtilsKT.headerMap)
                val accountJson = call.await()
                // The outer `code` handles authentication and the token, and the inner
                // `data.error` holds the business result.
                if (accountJson.code == "0"){
                    if (accountJson.data.error == "0") {
                        setAccountRv(accountJson.data.list)
                    }else{
                        showToast(accountJson.data.message)
                    }
                }else if (accountJson.code == "1001") {
                    showToast("验证失败,请重新登录")
                    startLoginActivity()
                }else if (accountJson.code == "1002") {
                    // The fresh token is saved before the retry so the next request uses it. The
                    // retry happens again for every "1002" reply.
                    saveNewToken(accountJson.token)
                    getData()
                }else {
                    showToast(accountJson.msg)
                }
            }catch (e:Exception){
                showToast("请求失败,请重试"+e)
            }
        }
    }

    private fun setAccountRv(list: List<BusinessListBean.DataBean.ListBean>) {
        // A new adapter and header are built on every load, replacing the previous ones.
        val adapter = BusinessUserListAdapter(list)
        //添加头部
        val headView: View = View.inflate(this, R.layout.item_template_head, null)
        headView.tv?.text ="添加账号"
        headView?.setOnClickListener {
            startActivity(Intent(this, BusinessAddActivity::class.java))
        }
        adapter.setHeaderView(headView)

        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (position < list.size) {
                when (view.id) {
                    R.id.title->{
                        // Tapping a row's title logs in with that row's stored credentials instead
                        // of opening it directly.
                        loginHaHa(list.get(position).username,list.get(position).password,list.get(position).id)
                    }
                    R.id.myCollect_item_delete -> {
                        postDeleteUser(list.get(position).id)
                    }
                }
            }
        }

        mRecyclerView?.let {
            it.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            it.adapter = adapter
        }
    }

    private fun loginHaHa(username: String, password: String, id: String) {
//登录HaHa
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val map = mutableMapOf<String, String>()
                map["userName"] = username
                map["password"] = password
                // This login request sends only the credentials map, without the shared header
                // map.
                val call = Retrofit2UtilsKT.homeDataHaHa.postLoginHaHa(map)
                val haha = call.await()
                if (haha.code == "1000") {
                    KlodUtils.saveMMKVString("hahaToken",haha.data.user_id)
                    KlodUtils.saveMMKVString("hahaClientId",haha.data.token)
                    // The home screen receives only the account id. The two values saved above are
                    // read from MMKV.
                    startActivity(Intent(this@BusinessUserListActivity, BusinessHomeActivity::class.java).putExtra("id",id))
                }else {
                    showToast(haha.info)
                }
            }catch (e: Exception) {
                showToast("登入到后台失败,请重试")
            }
        }
    }

    private fun postDeleteUser(id:String){
        // The dialog opens before the coroutine starts, and both the result path and the exception
        // path close it.
        showProgressDialog("删除中")
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val map = mutableMapOf<String, Any>()
                map["account_id"] = id
                val call = Retrofit2UtilsKT.homeData.postAccountDelete(Retrofit2UtilsKT.headerMap,map)
                val PullbackBalanceJson = call.await()
                dismissProgressDialog()
                if (PullbackBalanceJson.code == "0"){
                    if (PullbackBalanceJson.data.error == "0") {
                        showToast("删除成功")
                        getData()
                    }else{
                        showToast(PullbackBalanceJson.data.message)
                    }
                }else {
                    // Unlike getData, a "1002" here saves the token but does not retry the delete.
                    // The server message is still shown.
                    if (PullbackBalanceJson.code == "1002") {
                        saveNewToken(PullbackBalanceJson.token)
                    }
                    showToast(PullbackBalanceJson.msg)
                }
            }catch (e:Exception){
                showToast("请求失败,请重试"+e)
                dismissProgressDialog()
            }
        }
    }
}
