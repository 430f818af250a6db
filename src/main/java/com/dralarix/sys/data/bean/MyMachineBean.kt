/*
 * Holds a reply whose data.list has one entry per machine. Each entry has an address, stock kept
 * as text and a location list.
 */
package com.dralarix.sys.data.bean

class MyMachineBean {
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
            var name: String = ""
            var address: String = ""
            var stock: String = ""
            // [longitude, latitude]
            var location: MutableList<String> = mutableListOf()
            // isSelect starts false on each entry. It is a plain Boolean kept beside the reply
            // fields.
            var isSelect: Boolean = false
        }
    }
}
