/*
 * Holds a reply whose data pairs an Int totals with the listData rows. Each row has text fields
 * such as name, line_name, phone, ctime, is_bind and bind_url.
 */
package com.dralarix.sys.data.bean

import java.io.Serializable

class PersonListBean {
    var code: String = ""
    var info: String = ""
    var data: DataBean = DataBean()

    class DataBean {
        var totals: Int = 0
        var listData: MutableList<ListDataBean> = mutableListOf()

        // Rows implement Serializable and hold only strings, so one row can be written with Java
        // serialization by itself.
        class ListDataBean : Serializable {
            var id: String = ""
            var xu: String = ""
            var name: String = ""
            var line_name: String = ""
            var phone: String = ""
            var ctime: String = ""
            var is_bind: String = ""
            var bind_url: String = ""
        }
    }
}
