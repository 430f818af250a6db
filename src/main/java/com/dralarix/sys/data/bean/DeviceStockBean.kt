/*
 * Holds a code and info text plus a DataBean with a list of stock entries.
 */
package com.dralarix.sys.data.bean

class DeviceStockBean {
    var code: String = ""
    var info: String = ""
    var data: DataBean = DataBean()

    class DataBean {
        var listData: MutableList<ListDataBean> = mutableListOf()

        class ListDataBean {
            // Every field of an entry, including stockThreshold and stock_status, is a string, so
            // any comparison needs parsing first.
            var unknow: String = ""
            var inventory: String = ""
            var standard: String = ""
            var stockThreshold: String = ""
            var stock_status: String = ""
        }
    }
}
