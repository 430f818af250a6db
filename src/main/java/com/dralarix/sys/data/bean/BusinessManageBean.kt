/*
 * Holds a code and message plus a DataBeanX with error, message, a total and a list of entries.
 */
package com.dralarix.sys.data.bean

class BusinessManageBean {
    var code: String = ""
    var msg: String = ""
    var data: DataBeanX = DataBeanX()

    /**
     * The outer object is named DataBeanX and its list is named data, holding DataBean entries;
     * the JSON key data thus appears at two levels.
     */
    class DataBeanX {
        var error: String = ""
        var message: String = ""
        var total: Int = 0
        var data: MutableList<DataBean> = mutableListOf()

        class DataBean {
            var id: String = ""
            var name: String = ""
            var deviceCounts: String = ""
            var telephone: String = ""
            var address: String = ""
            var createdAt: String = ""
        }
    }
}
