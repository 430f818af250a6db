/*
 * Holds a page of collected goods as GoodsInfoBean entries, with an Int total_page.
 */
package com.dralarix.sys.data.bean

class MyCollectBean {
    var code: String = ""
    var msg: String = ""
    var token: String = ""
    var total_page: Int = 0
    var data: MutableList<GoodsInfoBean> = mutableListOf()
}
