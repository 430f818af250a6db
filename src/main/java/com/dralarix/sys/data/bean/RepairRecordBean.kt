/*
 * Holds a reply whose data pairs an Int totals with the listData rows, each row made of seven text
 * fields. totals is set on its own and is not counted from the list.
 */
package com.dralarix.sys.data.bean

class RepairRecordBean {
    var code: String = ""
    var info: String = ""
    var data: DataBean = DataBean()

    class DataBean {
        var totals: Int = 0
        var listData: MutableList<ListDataBean> = mutableListOf()

        class ListDataBean {
            var point_name: String = ""
            var type: String = ""
            var line_name: String = ""
            var sticker_num: String = ""
            var ctime: String = ""
            var phone: String = ""
            var content: String = ""
        }
    }
}
