/*
 * Shows a food home screen whose category grid is fetched from the classify-list endpoint when the
 * views are built. initViews sets up the status bar, wires the header clicks and then sends the
 * request. On success, the response data and its first-level list are kept in fields and the grid
 * is built from them. Tapping a cell opens ClassifyGoodsActivity with the whole data object and
 * the tapped position, while the header icons open messages or search.
 */
package com.dralarix.sys.ui.main.home.food

import android.content.Intent
import android.widget.ImageView
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.ClassifyListBean
import com.dralarix.sys.ui.main.classify.ClassifyGoodsActivity
import com.dralarix.sys.ui.main.classify.search.SearchActivity
import com.dralarix.sys.ui.main.home.food.adapter.FoodHomeNavigationAdapter
import com.dralarix.sys.ui.main.me.message.MessageActivity
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.StatusBarTextUtils
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FoodHomeActivity : BaseActivity() {
    /**
     * Starts empty and is replaced by the response list. The click handler reads this field at tap
     * time to bound the position.
     */
    private var listOne: MutableList<ClassifyListBean.DataBean.ListBean> = ArrayList()
    private var data: ClassifyListBean.DataBean = ClassifyListBean.DataBean()

    override fun getViewLayoutId(): Int {
        return R.layout.activity_home_food
    }

    override fun initViews() {
        init()
        initClick()
        getNavigation()
    }

    private fun getNavigation() {
        // Runs on the main dispatcher, so the view and toast calls after await happen on the main
        // thread.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val deferred =
                    Retrofit2UtilsKT.homeData.getClassifyList(Retrofit2UtilsKT.headerMap).await()
                // "0" stores data and builds the grid, "1001" starts the login screen, and "1002"
                // saves the returned token and retries. Any other code falls through to show the
                // server message.
                when (deferred.code) {
                    "0" -> {
                        data = deferred.data
                        listOne = deferred.data.list
                        setNavigation()
                        return@launch
                    }
                    "1001" -> {
                        showToast("验证失败,请重新登录")
                        startLoginActivity()
                        return@launch
                    }
                    "1002" -> {
                        // 保存新 token 后重新请求
                        saveNewToken(deferred.token)
                        // Starts a new coroutine that repeats the whole request and goes through
                        // the same code handling.
                        getNavigation()
                        return@launch
                    }
                }
                showToast(deferred.msg)
            } catch (e: Exception) {
                // Network and parsing failures end here. The refresh layout is looked up by id and
                // finished only if it exists in this layout.
                findViewById<SmartRefreshLayout>(R.id.classify_refresh)?.finishRefresh()
                showToast("请求失败")
            }
        }
    }

    private fun setNavigation() {
        val navigationRv = findViewById<RecyclerView>(R.id.foodHome_navigationRv)
        // Four columns, so for example 10 categories fill rows of 4, 4 and 2.
        navigationRv?.layoutManager = GridLayoutManager(this, 4)
        navigationRv?.adapter =
            FoodHomeNavigationAdapter(listOne).apply {
                setOnItemClickListener { _, _, position ->
                    if (position < listOne.size) {
                        startActivity(
                            Intent(
                                this@FoodHomeActivity,
                                ClassifyGoodsActivity::class.java
                            ).putExtra("data", this@FoodHomeActivity.data as Serializable)
                                .putExtra("indexOne", position)
                                .putExtra("indexTwo", 0)
                        )
                    }
                }
            }
    }

    private fun initClick() {
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.foodHome_message_icon)?.setOnClickListener {
            startActivity(Intent(this, MessageActivity::class.java))
        }
        findViewById<ConstraintLayout>(R.id.foodHome_search)?.setOnClickListener {
            startActivity(
                Intent(this, SearchActivity::class.java)
            )
        }
    }

    private fun init() {
        StatusBarTextUtils.setImmersiveStatusBar(this, false)
        findViewById<Space>(R.id.sp1)?.setMarginTopStatusBarHeight()
    }
}
