/*
 * Provides a screen for entering a store name and submitting it to create a store. initViews sets
 * up the shared header and the reusable input row, then wires the back and submit buttons. A
 * submit with a non-empty name calls postCreateStore, which shows a progress dialog and awaits the
 * network call inside a coroutine. On the success code it broadcasts "refreshStoreList" over RxBus
 * and closes the screen; otherwise it leaves the screen open with a message.
 */
package com.dralarix.sys.ui.main.business.store

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.view.View
import com.hwangjr.rxbus.RxBus
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.PostDataBean
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.parseColor
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.dralarix.sys.utils.visibleView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class StoreAddActivity : BaseActivity() {

    private val postData = PostDataBean()

    override fun initViews() {
        init()
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tvRightBtn)?.setOnClickListener {
            // A null or empty field shows a toast and sends nothing; a name made only of spaces
            // still passes this check.
            if (findViewById<View>(R.id.storeAdd_name)?.findViewById<EditText>(R.id.valueInput30)?.text?.toString().isNullOrEmpty()) showToast("请输入门店名称")
            else {
                postCreateStore(findViewById<View>(R.id.storeAdd_name)?.findViewById<EditText>(R.id.valueInput30)?.text.toString())
            }
        }
    }

    //创建门店
    private fun postCreateStore(storeName: String) {
        showProgressDialog("提交中")
        // Dispatchers.Main lets the toast, dialog and finish calls touch the UI directly, while
        // await suspends the coroutine without blocking the thread.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val params =
                    mutableMapOf("client_id" to KlodUtils.getMMKVString("hahaClientId", ""), "name" to storeName)
                val await = Retrofit2UtilsKT.getHomeDataHaHa().postAddStore(params).await()
                dismissProgressDialog()
                // Only "1000" counts as success. Any other code shows the server's info text and
                // keeps the screen open, so the user can edit and submit again.
                when (await.code) {
                    "1000" -> {
                        showToast("发布成功")
                        //通知门店列表刷新
                        RxBus.get().post("refreshStoreList", "1")
                        finish()
                    }
                    else -> {
                        showToast(await.info)
                    }
                }
            } catch (e: Exception) {
                // Network or parsing failures land here; the exception text is added to the toast,
                // and the dialog is dismissed on this path too.
                showToast("请求失败,请重试$e")
                dismissProgressDialog()
            }
        }
    }


    /**
     * Fills the title bar and the storeAdd_name input row: it shows the required marker and sets
     * the label and hint.
     */
    private fun init() {
        findViewById<TextView>(R.id.mTvTitle)?.text = "新增门店"
        findViewById<TextView>(R.id.mTvTitle)?.setMarginTopStatusBarHeight()
        findViewById<TextView>(R.id.tvRightBtn)?.setTextColor(parseColor(R.color.FF2964E9, this))
        findViewById<TextView>(R.id.tvRightBtn)?.visibleView()
        findViewById<TextView>(R.id.tvRightBtn)?.text = "新增"
        findViewById<View>(R.id.storeAdd_name)?.findViewById<TextView>(R.id.mustInput30)
            ?.visibleView()
        findViewById<View>(R.id.storeAdd_name)?.findViewById<TextView>(R.id.keyInput30)?.text =
            "门店名称:"
        findViewById<View>(R.id.storeAdd_name)?.findViewById<EditText>(R.id.valueInput30)?.hint =
            "请输入门店名称"
    }

    override fun getViewLayoutId(): Int = R.layout.activity_business_create_store

}
