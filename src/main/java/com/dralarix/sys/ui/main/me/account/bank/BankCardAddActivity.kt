/*
 * Screen that only inflates activity_bank_card_add; initViews is empty, so no views get listeners
 * or data.
 */
package com.dralarix.sys.ui.main.me.account.bank

import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity

class BankCardAddActivity : BaseActivity() {
    override fun getViewLayoutId(): Int {
        return R.layout.activity_bank_card_add
    }

    override fun initViews() {
    }
}
