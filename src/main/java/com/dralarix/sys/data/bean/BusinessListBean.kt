/*
 * Holds a code, message and token plus a DataBean listing entries, each with an id, username and
 * password string.
 */
package com.dralarix.sys.data.bean

class BusinessListBean {
    var code: String = ""
    var msg: String = ""
    var token: String = ""
    var data: DataBean = DataBean()

    class DataBean {
        var error: String = ""
        var message: String = ""
        var list: MutableList<ListBean> = mutableListOf()

        class ListBean {
            var id: String = ""
            var username: String = ""
            var password: String = ""
        }
    }
}
