/*
 * Holds a reply whose data is a list of blocks. Each block pairs a select_device list of strings
 * with a list of devices, and each device has an isSelect flag.
 */
package com.dralarix.sys.data.bean

class TemplateDeviceSelectBean {
    var code: String = ""
    var info: String = ""
    var data: MutableList<DataBean> = mutableListOf()

    class DataBean {
        var select_device: MutableList<String> = mutableListOf()
        var list: MutableList<ListBean> = mutableListOf()

        class ListBean {
            var id: String = ""
            var sticker_num: String = ""
            var isSelect: Boolean = false
        }
    }
}
