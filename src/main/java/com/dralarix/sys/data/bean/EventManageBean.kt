/*
 * Holds a reply whose data carries an Int total and the listData rows. Each row keeps only text
 * fields that default to empty strings, so ctime stays as text and is never parsed here.
 */
package com.dralarix.sys.data.bean

class EventManageBean {
    var code: String = ""
    var info: String = ""
    var data: DataBean = DataBean()

    class DataBean {
        var total: Int = 0
        var listData: MutableList<ListDataBean> = mutableListOf()

        class ListDataBean {
            var id: String = ""
            var from_txt: String = ""
            var device_name: String = ""
            var sticker_num: String = ""
            var phone: String = ""
            var ctime: String = ""
        }
    }
}
