/*
 * Holds a reply whose data.device_data lists devices with name, sticker_num and address text.
 */
package com.dralarix.sys.data.bean

class StoreDeviceQueryBean {
    var code: String = ""
    var info: String = ""
    var data: DataBean = DataBean()

    class DataBean {
        var device_data: MutableList<DeviceDataBean> = mutableListOf()

        class DeviceDataBean {
            var id: String = ""
            var xu: String = ""
            var name: String = ""
            var sticker_num: String = ""
            var address: String = ""
            // isSelect starts false on every device. It is a Boolean kept beside the reply fields.
            var isSelect: Boolean = false
        }
    }
}
