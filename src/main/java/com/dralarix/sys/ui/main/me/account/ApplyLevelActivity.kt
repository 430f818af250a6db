/*
 * Inflates activity_apply_level and nothing more, because initViews sets up no views or listeners.
 */
package com.dralarix.sys.ui.main.me.account

import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity

/**
 * @ClassName ApplyLevelActivity
 */
class ApplyLevelActivity : BaseActivity()  {
    override fun getViewLayoutId(): Int {
        return R.layout.activity_apply_level
    }

    override fun initViews() {

    }
}
