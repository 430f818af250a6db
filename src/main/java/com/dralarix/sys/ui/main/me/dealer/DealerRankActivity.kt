/*
 * A screen that shows the activity_dealer_rank layout and sets up no views or behaviour of its
 * own.
 */
package com.dralarix.sys.ui.main.me.dealer

import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity

/**
 * 经销商等级
 */
class DealerRankActivity : BaseActivity(){
    override fun getViewLayoutId(): Int = R.layout.activity_dealer_rank

    override fun initViews() {
    }
}
