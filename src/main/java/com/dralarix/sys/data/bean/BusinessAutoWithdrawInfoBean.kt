/*
 * Holds a code and message plus a DataBean with error, message, auto and time, all kept as
 * strings.
 */
package com.dralarix.sys.data.bean

class BusinessAutoWithdrawInfoBean {
    var code: String = ""
    var msg: String = ""
    var data: DataBean = DataBean()

    class DataBean {
        var error: String = ""
        var message: String = ""
        var auto: String = ""
        var time: String = ""
    }
}
