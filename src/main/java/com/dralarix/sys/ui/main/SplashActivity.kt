/*
 * Fetches the same version and config data as the main screen while a progress dialog shows, and
 * stores the version, download URL and file URL. It then either goes straight to MainActivity or,
 * on a first run, shows a swipeable pager of welcome images. The "Wel4" preference decides this:
 * "0" or absent shows the pager, and tapping the enter button writes "1" so later launches skip
 * it. Each failure path (a non-"0" code, an empty image list or an exception) ends in jump. Home
 * and back key events are consumed.
 */
package com.dralarix.sys.ui.main

import android.content.Intent
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.ui.adpter.SplashRvAdapter
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await

import kotlinx.coroutines.launch

import me.relex.circleindicator.CircleIndicator2

class SplashActivity : BaseActivity() {

    var canJumpImmediately = false
    /**
     * Preference key whose stored value of "1" marks the welcome pager as already seen.
     */
    val WEL = "Wel4"
    var TAG: String = "开屏广告"

    override fun onResume() {
        super.onResume()
    }

    override fun getViewLayoutId(): Int = R.layout.activity_splash

    override fun allPermAllow() {
    }

    override fun initViews() {
        findViewById<TextView>(R.id.splash_go)?.let {
            // The scroll listener in setData shows this button while the last welcome image is the
            // first visible item. Tapping it records the pager as seen and moves on.
            it.setOnClickListener {
                KlodUtils.saveMMKVString(WEL, "1")
                jump()
            }
        }
        // The dialog is dismissed on both the success path and the exception path before any
        // navigation.
        launch {
            showProgressDialog("数据加载中")
            try {
                val bean = Retrofit2UtilsKT.homeData.view(Retrofit2UtilsKT.headerMap6).await()
                dismissProgressDialog()
                if (bean.code == "0") {
                    if (bean.data.error == "0") {
                        KlodUtils.saveMMKVString("AppVersion", bean.data.version)
                        KlodUtils.saveMMKVString("AppDownloadUrl", bean.data.android.url)
                        KlodUtils.saveMMKVString("FileUrl", bean.data.file_url)
                        // The "0" default means a missing key is treated as a first run.
                        if (KlodUtils.getMMKVString(
                                WEL,
                                "0"
                            ) == "0"
                        ) {
                            setData(bean.data.welcome_img)
                        } else {
                            jump()
                        }
                    } else {
                        showToast(bean.data.message)
                        jump()
                    }
                } else {
                    showToast(bean.msg)
                    jump()
                }
            } catch (e: Exception) {
                dismissProgressDialog()
                jump()
            }
        }
    }

    private fun setData(welcome_img: List<String>) {
        // An empty list moves on at once, because there would be no last page on which to show the
        // enter button.
        if (welcome_img.isEmpty()) {
            jump()
            return
        }
        findViewById<RecyclerView>(R.id.splash_rv)?.let {
            it.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            val adapter = SplashRvAdapter(welcome_img)
            it.adapter = adapter
            // The snap helper makes each swipe settle on one full image. The same helper is passed
            // to the indicator so its dots follow the snapped page.
            val pagerSnapHelper0 = PagerSnapHelper()
            pagerSnapHelper0.attachToRecyclerView(it)
            findViewById<CircleIndicator2>(R.id.splash_indicator)?.attachToRecyclerView(
                it,
                pagerSnapHelper0
            )
            adapter.registerAdapterDataObserver(findViewById<CircleIndicator2>(R.id.splash_indicator).adapterDataObserver)
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // 只在最后一页显示进入按钮
                    if ((it.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == welcome_img.size - 1) {
                        findViewById<TextView>(R.id.splash_go)?.let {
                            it.visibility = View.VISIBLE
                        }
                    } else {
                        findViewById<TextView>(R.id.splash_go)?.let {
                            it.visibility = View.GONE
                        }
                    }
                }
            })
        }
    }

    override fun onPause() {
        super.onPause()
        Log.d("lance", "onPause:$canJumpImmediately")
        // Resets the two-step gate used by jumpWhenCanClick.
        canJumpImmediately = false
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Needs two calls with no pause in between: the first only sets the flag, the second finishes
     * and opens MainActivity. An onPause between them puts it back to the first step.
     */
    private fun jumpWhenCanClick() {
        Log.d("lance", "canJumpImmediately:$canJumpImmediately")
        if (canJumpImmediately) {
            finish()
            startActivity(Intent(this, MainActivity::class.java))

        } else {
            canJumpImmediately = true
        }
    }

    private fun jump() {
        // MainActivity checks the login flag itself and may redirect on to login.
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            // Returning true consumes the event, so the back key does not close the splash screen.
            KeyEvent.KEYCODE_HOME, KeyEvent.KEYCODE_BACK -> true
            else-> super.onKeyDown(keyCode, event)
        }
    }

    private fun goAhead() {
    }
}
