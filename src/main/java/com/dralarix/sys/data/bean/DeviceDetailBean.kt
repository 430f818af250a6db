/*
 * Nests ListDataBean, a Serializable device entry with ids, names, status texts and address parts,
 * all strings.
 */
package com.dralarix.sys.data.bean

import java.io.Serializable

class DeviceDetailBean {
    class DataBean {
        /**
         * BusinessDeviceListBean uses this type as its list element, so a change here changes both
         * beans.
         */
        class ListDataBean : Serializable {
            var id: String = ""
            var name: String = ""
            var sticker_num: String = ""
            var line_cn: String = ""
            var dev_type_cn: String = ""
            var type_cn: String = ""
            var device_status_cn: String = ""
            var open_status: String = ""
            var open_status_cn: String = ""
            var is_online_cn: String = ""
            var full_address: String = ""
            var province: String = ""
            var city: String = ""
            var district: String = ""
            var formatted_address: String = ""
        }
    }
}
