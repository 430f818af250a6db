/*
 * Holds a code and info text plus a DataBean with a total and a list of entries, each with an id,
 * name and device_num string.
 */
package com.dralarix.sys.data.bean

class BusinessStoreListBean {
    var code: String = ""
    var info: String = ""
    var data: DataBean = DataBean()

    class DataBean {
        var totals: Int = 0
        var listData: MutableList<ListDataBean> = mutableListOf()

        class ListDataBean {
            var id: String = ""
            var name: String = ""
            var device_num: String = ""
        }
    }
}
