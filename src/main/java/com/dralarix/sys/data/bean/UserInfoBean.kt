/*
 * Holds the user reply. Its data has profile text fields, a city string and an OrderBean with a
 * price.
 */
package com.dralarix.sys.data.bean

class UserInfoBean {
    var code: String = ""
    var msg: String = ""
    var token: String = ""
    var data: DataBean = DataBean()

    class DataBean {
        var error: String = ""
        var message: String = ""
        var id: String = ""
        var nickname: String = ""
        var icon: String = ""
        var mobile: String = ""
        var sex: String = ""
        // JSON text of an AddressPostBean
        var city: String = ""
        // balance is text, and so is order.price, so any sum or comparison needs parsing first.
        var balance: String = ""
        var dealer: String = ""
        var order: OrderBean = OrderBean()

        class OrderBean {
            var price: String = ""
        }
    }
}
