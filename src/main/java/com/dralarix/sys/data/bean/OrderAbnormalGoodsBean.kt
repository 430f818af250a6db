/*
 * Holds a reply whose data is a list of goods rows. Each row has a name and a num kept as text.
 */
package com.dralarix.sys.data.bean

class OrderAbnormalGoodsBean {
    var code: String = ""
    var info: String = ""
    var data: MutableList<DataBean> = mutableListOf()

    class DataBean {
        var name: String = ""
        var num: String = ""
    }
}
