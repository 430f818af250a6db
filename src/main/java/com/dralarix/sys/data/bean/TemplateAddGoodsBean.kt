/*
 * Holds a reply whose data lists key and label pairs, each with an isBind flag that starts false.
 */
package com.dralarix.sys.data.bean

class TemplateAddGoodsBean {
    var code: String = ""
    var info: String = ""
    var data: MutableList<DataBean> = mutableListOf()

    class DataBean {
        var key: String = ""
        var label: String = ""
        var isBind: Boolean = false
    }
}
