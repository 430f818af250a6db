/*
 * Holds a reply whose data has error and message text and a list of refund rows. Each row's price
 * stays a string, so sums need parsing first.
 */
package com.dralarix.sys.data.bean

class RefundRecordBean {
    var code: String = ""
    var msg: String = ""
    var data: DataBean = DataBean()

    class DataBean {
        var error: String = ""
        var message: String = ""
        var list: MutableList<ListBean> = mutableListOf()

        class ListBean {
            var price: String = ""
            var created_at: String = ""
            var desc: String = ""
        }
    }
}
