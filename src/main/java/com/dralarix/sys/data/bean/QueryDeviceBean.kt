/*
 * Holds a list of places. Each place has an address, and its latitude and longitude are kept as
 * text, not numbers.
 */
package com.dralarix.sys.data.bean

class QueryDeviceBean {
    var code: String = ""
    var msg: String = ""
    var data: MutableList<DataBean> = mutableListOf()

    class DataBean {
        var address: String = ""
        var latitude: String = ""
        var longitude: String = ""
    }
}
