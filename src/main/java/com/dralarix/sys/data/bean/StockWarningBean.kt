/*
 * Holds a reply whose data pairs an Int totals with the listData rows. Each row keeps
 * stockThreshold, inventory and standard as strings, with unknow as one more text field.
 */
package com.dralarix.sys.data.bean

class StockWarningBean {
    var code: String = ""
    var info: String = ""
    var data: DataBean = DataBean()

    class DataBean {
        var totals: Int = 0
        var listData: MutableList<ListDataBean> = mutableListOf()

        class ListDataBean {
            var id: String = ""
            var device_id: String = ""
            var stockThreshold: String = ""
            var point_name: String = ""
            var address: String = ""
            var unknow: String = ""
            var inventory: String = ""
            var standard: String = ""
        }
    }
}
