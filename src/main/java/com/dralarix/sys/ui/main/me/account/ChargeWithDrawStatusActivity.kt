/*
 * Inflates activity_cw_status and adds no behaviour, because initViews leaves every view as the
 * layout defines it.
 */
package com.dralarix.sys.ui.main.me.account

import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity

/**
 * @ClassName ChargeWithDrawStatusActivity
 */
class ChargeWithDrawStatusActivity : BaseActivity() {
    override fun getViewLayoutId(): Int {
        return R.layout.activity_cw_status
    }

    override fun initViews() {

    }
}
