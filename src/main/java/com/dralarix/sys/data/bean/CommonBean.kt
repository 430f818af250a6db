/*
 * Wraps a code and message with a nested DataBean of bank account and error fields.
 */
package com.dralarix.sys.data.bean

import com.google.gson.annotations.SerializedName

class CommonBean {
    /**
     * code : 0000
     * msg : 处理成功
     */
    var code: String = ""
    var msg: String = ""
    var data: DataBean = DataBean()


    class DataBean{

        var bankAccountCardNo: String? = null
        var bankAccountName: String? = null
        var bankOpening: String? = null
        // Gson fills message_info from the JSON key named "0", not from the property name.
        @SerializedName("0")
        var message_info: String = ""
        var error: String = ""
        var message: String = ""
    }
}
