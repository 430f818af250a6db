/*
 * Holds a reply whose data has error and message text plus one data string.
 */
package com.dralarix.sys.data.bean

class PersonQrCodeBean {
    var code: String = ""
    var msg: String = ""
    var data: DataBean = DataBean()

    class DataBean {
        var error: String = ""
        var message: String = ""
        var data: String = ""
    }
}
