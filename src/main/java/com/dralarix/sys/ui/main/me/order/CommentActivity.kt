/*
 * Review screen that inflates activity_comment through BaseActivity's layout hook; initViews sets
 * nothing up.
 */
package com.dralarix.sys.ui.main.me.order

import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity

/**
 * @Description 评价
 **/
class CommentActivity : BaseActivity() {

    override fun initViews() {
    }

    override fun getViewLayoutId(): Int = R.layout.activity_comment
}
