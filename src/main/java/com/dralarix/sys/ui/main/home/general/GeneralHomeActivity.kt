/*
 * Shows the general home screen. initViews first sets up an immersive status bar and offsets sp1,
 * then wires the back, message and search views to close this screen or open MessageActivity or
 * SearchActivity.
 */
package com.dralarix.sys.ui.main.home.general

import android.content.Intent

import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.ui.main.classify.search.SearchActivity
import com.dralarix.sys.ui.main.me.message.MessageActivity
import com.dralarix.sys.utils.StatusBarTextUtils
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import kotlinx.android.synthetic.main.activity_home_general.*

class GeneralHomeActivity : BaseActivity() {
    override fun getViewLayoutId(): Int = R.layout.activity_home_general

    override fun initViews() {
        // The status bar is set up before the click handlers are attached. Neither step depends on
        // the other.
        init()
        initClick()
    }

    private fun initClick() {
        ivBack?.setOnClickListener { finish() }
        generalHome_message_icon?.setOnClickListener{
            startActivity(Intent(this, MessageActivity::class.java))
        }
        generalHome_search?.setOnClickListener{
            startActivity(Intent(this, SearchActivity::class.java))
        }
    }

    private fun init() {
        StatusBarTextUtils.setImmersiveStatusBar(this, false)
        // sp1 gets a top margin equal to the status bar height, so the content under it starts
        // below the immersive bar.
        sp1?.setMarginTopStatusBarHeight()
    }
}
