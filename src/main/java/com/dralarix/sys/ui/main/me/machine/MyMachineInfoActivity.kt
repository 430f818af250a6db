/*
 * A screen that shows activity_my_machine_info and does no setup beyond that layout.
 */
package com.dralarix.sys.ui.main.me.machine

import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity

class MyMachineInfoActivity : BaseActivity(){
    override fun getViewLayoutId(): Int = R.layout.activity_my_machine_info

    override fun initViews() {
    }
}
