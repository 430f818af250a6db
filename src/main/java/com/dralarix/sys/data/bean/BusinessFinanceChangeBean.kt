/*
 * Holds a code, message, page count and a list of entries, each with type, desc, price and
 * updated_at as strings.
 */
package com.dralarix.sys.data.bean

class BusinessFinanceChangeBean {
    var code: String = ""
    var msg: String = ""
    var total_page: Int = 0
    var data: MutableList<DataBean> = mutableListOf()

    class DataBean {
        var type: String = ""
        var desc: String = ""
        var price: String = ""
        var updated_at: String = ""
    }
}
