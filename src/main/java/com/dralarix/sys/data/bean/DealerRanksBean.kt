/*
 * Holds a code, message and token plus a DataBean with a list of entries and a separate user
 * entry.
 */
package com.dralarix.sys.data.bean

class DealerRanksBean {
    var code: String = ""
    var msg: String = ""
    var token: String = ""
    var data: DataBean = DataBean()

    class DataBean {
        var list: MutableList<ListBean> = mutableListOf()
        var user: UserBean = UserBean()

        class ListBean {
            var id: String = ""
            var name: String = ""
            var icon: String = ""
            var sale: String = ""
        }

        // UserBean has the same four fields as ListBean but is a distinct type, so one cannot be
        // assigned where the other is expected.
        class UserBean {
            var id: String = ""
            var name: String = ""
            var icon: String = ""
            var sale: String = ""
        }
    }
}
