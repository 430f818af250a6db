/*
 * Holds a code, message, total page count and a list of DataBean entries, each with an id, show,
 * image and link string.
 */
package com.dralarix.sys.data.bean

class AdListBean {
    var code: String = ""
    var msg: String = ""
    var total_page: Int = 0
    var data: MutableList<DataBean> = mutableListOf()

    class DataBean {
        var id: String = ""
        var show: String = ""
        var image: String = ""
        var link: String = ""
    }
}
