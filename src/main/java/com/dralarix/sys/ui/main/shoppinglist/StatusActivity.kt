/*
 * Screen that only inflates activity_cw_status and sets up no views or listeners.
 */
package com.dralarix.sys.ui.main.shoppinglist

import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity

class StatusActivity : BaseActivity() {
    override fun getViewLayoutId(): Int = R.layout.activity_cw_status
    override fun initViews() {
    }
}
