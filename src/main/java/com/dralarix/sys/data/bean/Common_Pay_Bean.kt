/*
 * Holds a code, message and token plus a DataBean with error, message, sn, price and pay_data.
 */
package com.dralarix.sys.data.bean

import com.google.gson.annotations.SerializedName

class Common_Pay_Bean {
    var code: String = ""
    var msg: String = ""
    var token: String = ""
    var data: DataBean = DataBean()

    class DataBean {
        var error: String = ""
        var message: String = ""
        var sn: String = ""
        var price: String = ""
        // WeChat: a JSON string of WechatSignBean fields; Alipay: the order string.
        var pay_data: String = ""

        // Models the fields carried inside a WeChat pay_data string; it is nested in DataBean, but
        // no property of DataBean has this type.
        class WechatSignBean {
            var appid: String = ""
            var partnerid: String = ""
            var prepayid: String = ""
            /**
             * package is a Kotlin keyword, so the property is named packageX and mapped to the
             * JSON key "package".
             */
            @SerializedName("package")
            var packageX: String = ""
            var noncestr: String = ""
            var timestamp: String = ""
            var sign: String = ""
        }
    }
}
