/*
 * Carries a list of CustomCityData objects inside DataBean, next to code, message, error and
 * message strings.
 */
package com.dralarix.sys.data.bean

import com.lljjcoder.bean.CustomCityData

class BusinessCityBean {
    var code: String = ""
    var msg: String = ""
    var data: DataBean = DataBean()

    class DataBean {
        var error: String = ""
        var message: String = ""
        var list: MutableList<CustomCityData> = mutableListOf()
    }
}
