/*
 * Holds a code and info text plus a DataBeanX with a total and a list of order entries.
 */
package com.dralarix.sys.data.bean

class BusinessOrderList2Bean {
    var code: String = ""
    var info: String = ""
    var data: DataBeanX = DataBeanX()

    class DataBeanX {
        var total: Int = 0
        var data: MutableList<DataBean> = mutableListOf()

        // Each entry keeps ids, client name, time, phone and two status texts, all strings.
        class DataBean {
            var order_id: String = ""
            var activity_id: String = ""
            var client_name: String = ""
            var ctime: String = ""
            var phone: String = ""
            var status_txt: String = ""
            var processing_status: String = ""
        }
    }
}
