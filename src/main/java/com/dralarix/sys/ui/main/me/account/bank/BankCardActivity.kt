/*
 * Screen that only inflates activity_common_smartlist_w; initViews is empty, so nothing is wired
 * or loaded.
 */
package com.dralarix.sys.ui.main.me.account.bank

import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity

class BankCardActivity : BaseActivity() {
    override fun getViewLayoutId(): Int {
        return R.layout.activity_common_smartlist_w
    }

    override fun initViews() {
    }
}
