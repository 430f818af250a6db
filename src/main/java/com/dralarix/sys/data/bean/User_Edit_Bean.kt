/*
 * Holds a reply whose data has error and message text plus one src string.
 */
package com.dralarix.sys.data.bean

class User_Edit_Bean {
    var code: String = ""
    var msg: String = ""
    var token: String = ""
    var data: DataBean = DataBean()

    class DataBean {
        var error: String = ""
        var message: String = ""
        var src: String = ""
    }
}
