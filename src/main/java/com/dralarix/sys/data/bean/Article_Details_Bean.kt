/*
 * Wraps a single detail string inside DataBean, next to a code and a message.
 */
package com.dralarix.sys.data.bean

class Article_Details_Bean {
    var code: String = ""
    var message: String = ""
    var data: DataBean = DataBean()

    class DataBean {
        var detail: String = ""
    }
}
