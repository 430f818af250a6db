/*
 * Gives a LazyFragment base the fra_common_smartlist layout; it loads no data and binds no views.
 */
package com.dralarix.sys.ui.main.business.stock.fragment

import com.dralarix.sys.R
import com.dralarix.sys.base.LazyFragment

class CargoOperationFragment : LazyFragment() {

    override fun getViewLayoutId(): Int {
        return R.layout.fra_common_smartlist
    }

    override fun lazyLoad() {

    }

    override fun initViews() {


    }

}
