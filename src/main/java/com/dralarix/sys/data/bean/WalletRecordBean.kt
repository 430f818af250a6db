/*
 * Holds a page of wallet rows with an Int total_page. Each row keeps title, remark, change and
 * created_at as text.
 */
package com.dralarix.sys.data.bean

class WalletRecordBean {
    var code: String = ""
    var msg: String = ""
    var token: String = ""
    var total_page: Int = 0
    var data: MutableList<DataBean> = mutableListOf()

    class DataBean {
        var title: String = ""
        var remark: String = ""
        var change: String = ""
        var created_at: String = ""
    }
}
