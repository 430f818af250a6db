/*
 * Holds a reply whose data pairs an Int totals with the listData rows. totals is set on its own
 * and is not counted from the list.
 */
package com.dralarix.sys.data.bean

class DeviceTemplateListBean {
    var code: String = ""
    var info: String = ""
    var data: DataBean = DataBean()

    class DataBean {
        var totals: Int = 0
        var listData: MutableList<ListDataBean> = mutableListOf()

        class ListDataBean {
            var id: String = ""
            var name: String = ""
            var type_cn: String = ""
        }
    }
}
