/*
 * Holds a login result: code and message plus a DataBean with token fields, expiry and nested user
 * info.
 */
package com.dralarix.sys.data.bean

/**
 *  登录返回值
 */
class LoginBean {
    /**
     * code : 0000
     * msg : 处理成功
     */

    var code: String = ""
    var msg: String = ""
    var data: DataBean = DataBean()

    class DataBean {

        var unionid: String = ""
        var access_token: String = ""
        var token_type: String = ""
        var expires_in: String = ""
        var error: String = ""
        // Starts as a new UserInfoBean.DataBean built with its no-argument constructor.
        var user_info: UserInfoBean.DataBean = UserInfoBean.DataBean()
        var message: String = ""
    }
}
