/*
 * Holds a reply whose data.list reuses GoodsInfoBean for each hot goods entry.
 */
package com.dralarix.sys.data.bean

class HomeHotGoodsBean {
    var code: String = ""
    var msg: String = ""
    var data: DataBean = DataBean()

    class DataBean {
        var list: MutableList<GoodsInfoBean> = mutableListOf()
    }
}
