/*
 * Holds a code and info text plus a DataBeanX with a total and a list of record entries.
 */
package com.dralarix.sys.data.bean

class CargoOperationRecordBean {
    var code: String = ""
    var info: String = ""
    var data: DataBeanX = DataBeanX()

    class DataBeanX {
        var total: Int = 0
        var data: MutableList<DataBean> = mutableListOf()

        // Each record keeps ids, user and device names, sticker number, line name and time, all as
        // strings.
        class DataBean {
            var id: String = ""
            var activity_id: String = ""
            var user_name: String = ""
            var device_name: String = ""
            var sticker_num: String = ""
            var line_name: String = ""
            var ctime: String = ""
        }
    }
}
