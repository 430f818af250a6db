/*
 * A lazily loaded fragment that supplies the shared business list layout and leaves its view setup
 * and lazy-load hooks empty.
 */
package com.dralarix.sys.ui.main.business.event.fragment

import com.dralarix.sys.R
import com.dralarix.sys.base.LazyFragment

class EventManegeFragment : LazyFragment() {

    private val search_type = ""

    override fun getViewLayoutId(): Int {
        return R.layout.activity_business_common_list
    }

    override fun initViews() {
    }

    private var isRefresh = true
    override fun lazyLoad() {
    }
}
