/*
 * Holds a reply whose data is a list of stock rows. sold, inventory, recommend and standard stay
 * strings, so arithmetic on them needs parsing first.
 */
package com.dralarix.sys.data.bean

class StockDetailBean {
    var code: String = ""
    var info: String = ""
    var data: MutableList<DataBean> = mutableListOf()

    class DataBean {
        var code: String = ""
        var name: String = ""
        var sold: String = ""
        var inventory: String = ""
        var recommend: String = ""
        var standard: String = ""
    }
}
