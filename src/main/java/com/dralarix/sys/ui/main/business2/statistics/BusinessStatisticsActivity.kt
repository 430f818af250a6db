/*
 * Activity that shows the activity_business_statistics1 layout and does no further setup in
 * initViews.
 */
package com.dralarix.sys.ui.main.business2.statistics

import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity

class BusinessStatisticsActivity : BaseActivity() {
    override fun getViewLayoutId(): Int {
        return R.layout.activity_business_statistics1
    }

    override fun initViews() {
    }


}
