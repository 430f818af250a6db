/*
 * Holds a reply whose data is a list of log rows. Each row keeps desc, type, date and time as
 * separate strings.
 */
package com.dralarix.sys.data.bean

class QueryLogBean {
    var code: String = ""
    var info: String = ""
    var data: MutableList<DataBean> = mutableListOf()

    class DataBean {
        var desc: String = ""
        var type: String = ""
        var date: String = ""
        var time: String = ""
    }
}
