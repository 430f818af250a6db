/*
 * Holds an integer code, a message and a DataBean listing products with id, name and preview.
 */
package com.dralarix.sys.data.bean

class BusinessShProductBean {
    var code: Int = 0
    var msg: String = ""
    var data: DataBean = DataBean()

    class DataBean {
        var error: Int = 0
        var message: String = ""
        var list: MutableList<ListBean> = mutableListOf()

        class ListBean {
            var id: String = ""
            var name: String = ""
            var preview: String = ""
            // count is an integer starting at 0, while the other product fields are strings.
            var count: Int = 0
        }
    }
}
