/*
 * Holds an integer code, a message and a DataBean whose list carries bank entries, each with a
 * name, card and selection flag.
 */
package com.dralarix.sys.data.bean

class BankListBean {
    var code: Int = 0
    var msg: String = ""
    var data: DataBean = DataBean()

    class DataBean {
        var error: Int = 0
        var message: String = ""
        var list: MutableList<ListBean> = mutableListOf()

        class ListBean {
            var id: String = ""
            var bank_name: String = ""
            var bank_card: String = ""
            var select: Boolean = false
            // isSelect has no backing field; it reads and writes select, so isSelect = true makes
            // select true. Its setter is renamed because the default name setSelect would clash
            // with select's own setter.
            @set:JvmName("setIsSelect")
            var isSelect: Boolean
                get() = select
                set(value) { select = value }
        }
    }
}
