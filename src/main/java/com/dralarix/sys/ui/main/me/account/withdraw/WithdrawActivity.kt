/*
 * Activity that gives activity_withdraw to BaseActivity as its layout and does nothing in
 * initViews.
 */
package com.dralarix.sys.ui.main.me.account.withdraw

import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity

class WithdrawActivity : BaseActivity() {

    override fun getViewLayoutId(): Int {
        return R.layout.activity_withdraw
    }


    override fun initViews() {
    }

}
