/*
 * Holds a reply whose data.goodstableData lists rows of three strings, including name and
 * sticker_num. The list starts empty.
 */
package com.dralarix.sys.data.bean

class TemplateBindDeviceListBean {
    var code: String = ""
    var info: String = ""
    var data: DataBean = DataBean()

    class DataBean {
        var goodstableData: MutableList<GoodstableDataBean> = mutableListOf()

        class GoodstableDataBean {
            var xu: String = ""
            var name: String = ""
            var sticker_num: String = ""
        }
    }
}
