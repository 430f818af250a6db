/*
 * Carries a result envelope with several parallel status fields (result, code, status), message
 * fields and a token, plus a nested DataBean of token, user and link fields.
 */
package com.dralarix.sys.data.bean

class AboutUsBean {
    /**
     * code : 0000
     * msg : 处理成功
     */
    var result: String = ""//0000
    var code: String = ""//0000
    var msg: String = ""
    var token: String = ""
    /**
     * Non-null by type and pre-filled with an empty DataBean instance.
     */
    var data: DataBean = DataBean()
    var status: String = "" //0000
    var info: String = ""

    class DataBean {

        var error: String = ""
        var message: String = ""
        var unionid: String = ""
        var merchantId: String = ""
        var token: String = ""
        var user_id: String = ""
        var threshold: String = ""
        var access_token: String = ""
        var token_type: String = ""

        var src: String = ""
        var url: String = ""
    }
}
