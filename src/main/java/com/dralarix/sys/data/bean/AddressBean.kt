/*
 * Holds a code, message and token plus a DataBean whose list carries address entries. Each
 * ListBean keeps a name, mobile, city parts, address text, a default marker and machine ids.
 */
package com.dralarix.sys.data.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AddressBean {
    var code: String = ""
    var msg: String = ""
    var token: String = ""
    var data: DataBean = DataBean()

    class DataBean {
        var error: String = ""
        var message: String = ""
        var list: MutableList<ListBean> = mutableListOf()

        // id "0" is the machine pick-up entry; machineId then holds the chosen machines.
        class ListBean : Serializable {
            var id: String = ""
            var name: String = ""
            var mobile: String = ""
            var city: MutableList<String> = mutableListOf()
            var address: String = ""
            // Gson reads and writes this property under the JSON key "default", not under the
            // Kotlin name defaultX.
            @SerializedName("default")
            var defaultX: String = ""
            var machineId: MutableList<String> = mutableListOf()
        }
    }
}
