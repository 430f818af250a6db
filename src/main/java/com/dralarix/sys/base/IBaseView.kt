/*
 * Toast and progress-dialog operations implemented by both BaseActivity and LazyFragment.
 */
package com.dralarix.sys.base

//界面操作基础封装
interface IBaseView {
    fun showToast(msg: String?)
    fun showProgressDialog(msg: String)
    fun dismissProgressDialog()
}
