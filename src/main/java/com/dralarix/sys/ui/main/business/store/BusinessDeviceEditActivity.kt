/*
 * Sets up a device-assignment screen: the title is pushed below the status bar, the right-hand
 * button is shown with a blue save label, and the back arrow closes the screen.
 */
package com.dralarix.sys.ui.main.business.store

import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.utils.parseColor
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.dralarix.sys.utils.visibleView
import kotlinx.android.synthetic.main.activity_business_store_device_manage.*

/**
 * 商家设备编辑
 */
class BusinessDeviceEditActivity: BaseActivity() {
    override fun getViewLayoutId(): Int {
        return R.layout.activity_business_store_device_manage
    }

    // init must run before initClick so the title bar views already hold their text and colour
    // when listeners are attached.
    override fun initViews() {
        this.init()
        this.initClick()
    }



    private fun init(){
        this.mTvTitle?.text = "设备分配"
        this.mTvTitle?.setMarginTopStatusBarHeight()
        this.tvRightBtn?.setTextColor(R.color.FF2964E9.parseColor(this))
        this.tvRightBtn?.text = "保存"
        this.tvRightBtn?.visibleView()
    }

    private fun initClick(){
        this.ivBack?.setOnClickListener {
            finish()
        }

        this.tvRightBtn?.setOnClickListener {

        }
    }
}
