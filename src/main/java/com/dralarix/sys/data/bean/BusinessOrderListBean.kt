/*
 * Holds a code and info text plus a DataBean with a total and a list of order entries.
 */
package com.dralarix.sys.data.bean

class BusinessOrderListBean {
    var code: String = ""
    var info: String = ""
    var data: DataBean = DataBean()

    class DataBean {
        var totals: Int = 0
        var listData: MutableList<ListDataBean> = mutableListOf()

        class ListDataBean {
            var order_id: String = ""
            var point_name: String = ""
            var phone: String = ""
            var pay_time: String = ""
            var money: String = ""
            // money and money_bf_promo are both strings, so any sum or difference between them
            // needs parsing first.
            var money_bf_promo: String = ""
        }
    }
}
