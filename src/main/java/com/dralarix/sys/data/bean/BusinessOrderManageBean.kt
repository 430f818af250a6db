/*
 * Holds a code, message, page count and a list whose entries reuse
 * BusinessOrderDetailBean.DataBean.
 */
package com.dralarix.sys.data.bean

class BusinessOrderManageBean {
    var code: String = ""
    var msg: String = ""
    var total_page: Int = 0
    var data: MutableList<BusinessOrderDetailBean.DataBean> = mutableListOf()
}
