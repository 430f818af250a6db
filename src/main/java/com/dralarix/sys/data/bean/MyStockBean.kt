/*
 * Holds a page of stock rows. Each row pairs a num string with a GoodsInfoBean that starts as a
 * new instance rather than null.
 */
package com.dralarix.sys.data.bean

class MyStockBean {
    var code: String = ""
    var msg: String = ""
    var token: String = ""
    var total_page: Int = 0
    var data: MutableList<DataBean> = mutableListOf()

    class DataBean {
        var num: String = ""
        var product: GoodsInfoBean = GoodsInfoBean()
    }
}
