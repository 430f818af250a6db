/*
 * Holds a code, message, page count and a list of withdrawal entries with amount, time, status and
 * error.
 */
package com.dralarix.sys.data.bean

class BusinessWithdrawRecordBean {
    var code: String = ""
    var msg: String = ""
    var total_page: Int = 0
    var data: MutableList<DataBean> = mutableListOf()

    class DataBean {
        var amount: String = ""
        var created_at: String = ""
        // status is an integer and starts at 0, while the rest of the entry is text.
        var status: Int = 0
        var error: String = ""
    }
}
