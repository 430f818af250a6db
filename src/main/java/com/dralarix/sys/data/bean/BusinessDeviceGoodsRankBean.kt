/*
 * Holds a code, message and a DataBean whose list carries goods entries with preview, name and
 * sale_num, all strings.
 */
package com.dralarix.sys.data.bean

class BusinessDeviceGoodsRankBean {
    var code: String = ""
    var msg: String = ""
    var data: DataBean = DataBean()

    class DataBean {
        var error: String = ""
        var message: String = ""
        var list: MutableList<ListBean> = mutableListOf()

        class ListBean {
            var preview: String = ""
            var name: String = ""
            var sale_num: String = ""
        }
    }
}
