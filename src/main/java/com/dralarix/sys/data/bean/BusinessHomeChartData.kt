/*
 * Holds an integer code, a message and a DataBean whose list of chart points pairs a sale string
 * with a time string.
 */
package com.dralarix.sys.data.bean

class BusinessHomeChartData {
    var code: Int = 0
    var msg: String = ""
    var data: DataBean = DataBean()

    class DataBean {
        var error: Int = 0
        var message: String = ""
        // Unlike most lists in these beans, this list starts null, so callers must check for null
        // before reading points.
        var list: MutableList<ListBean>? = null

        class ListBean {
            var sale: String = ""
            var time: String = ""
        }
    }
}
