/*
 * Activity that shows the activity_business_sh_detail layout; initViews runs shDetailChart as its
 * only setup step.
 */
package com.dralarix.sys.ui.main.business2.shanghuo

import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity

class ShangHuoActivity : BaseActivity(){
    override fun getViewLayoutId(): Int {
        return R.layout.activity_business_sh_detail
    }

    override fun initViews() {
        shDetailChart()
    }

    /**
     * 上货记录
     */
    private fun shDetailChart() {
    }

}
