/*
 * Holds a code and message plus a DataBean listing goods. Each entry carries ids, name, preview,
 * price, standard, an is_use string and a local selection flag.
 */
package com.dralarix.sys.data.bean

class BusinessDeviceTemplateGoodsBean {
    var code: String = ""
    var msg: String = ""
    var data: DataBean = DataBean()

    class DataBean {
        var error: String = ""
        var message: String = ""
        var list: MutableList<ListBean> = mutableListOf()

        class ListBean {
            var id: String = ""
            var product_id: String = ""
            var name: String = ""
            var preview: String = ""
            var price: String = ""
            var standard: String = ""
            var is_use: String = ""
            var select: Boolean = false
            // isSelect stores nothing itself: both its getter and setter go through select. The
            // setter is renamed to setIsSelect because setSelect is already taken by select.
            @set:JvmName("setIsSelect")
            var isSelect: Boolean
                get() = select
                set(value) { select = value }
        }
    }
}
