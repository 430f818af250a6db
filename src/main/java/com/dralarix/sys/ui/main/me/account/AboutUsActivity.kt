/*
 * Shows a fixed about screen. The back arrow closes it, the title is set to a fixed string, and
 * the version line shows AppUtils.getVersionName(). The user-agreement and privacy rows each open
 * Article_Details with a title, a URL and link_type 1.
 */
package com.dralarix.sys.ui.main.me.account

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.ui.main.me.message.Article_Details
import com.dralarix.sys.utils.AppUtils
import com.dralarix.sys.utils.setMarginTopStatusBarHeight

/**
 * @ClassName AboutUsActivity
 */
class AboutUsActivity : BaseActivity()  {
    override fun getViewLayoutId(): Int {
        return R.layout.activity_about_us
    }

    override fun initViews() {
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.mTvTitle)?.setMarginTopStatusBarHeight()
        findViewById<TextView>(R.id.mTvTitle)?.text = "关于我们"
        findViewById<TextView>(R.id.aboutUs_version)?.text = "版本号: ${AppUtils.getVersionName()}"
        findViewById<TextView>(R.id.aboutUs_yhxy)?.setOnClickListener {
            // Both agreement rows send the same three extras and differ only in the title and the
            // URL. The URL goes under the "articleNo" key.
            startActivity(
                Intent(this, Article_Details::class.java)
                    .putExtra("title", "用户协议")
                    .putExtra("articleNo", "https://app.vendor.example/protocol/user")
                    .putExtra("link_type",1)
            )
        }
        findViewById<TextView>(R.id.aboutUs_yszc)?.setOnClickListener {
            startActivity(
                Intent(this, Article_Details::class.java)
                    .putExtra("title", "隐私政策")
                    .putExtra("articleNo", "https://app.vendor.example/protocol/privacy")
                    .putExtra("link_type",1)
            )
        }
    }
}
