/*
 * Holds only a DataBean, with no code or message of its own: name, phone numbers, address, account
 * name, and the province, city and district ids as strings.
 */
package com.dralarix.sys.data.bean

class BusinessDetailBean {
    var data: DataBean = DataBean()

    class DataBean {
        var name: String = ""
        var telephone: String = ""
        var custmerServiceHotline: String = ""
        var address: String = ""
        var accountName: String = ""
        var provinceId: String = ""
        var cityId: String = ""
        var districtId: String = ""
    }
}
