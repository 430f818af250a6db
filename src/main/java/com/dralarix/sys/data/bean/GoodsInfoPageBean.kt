/*
 * Wraps a single GoodsInfoBean as data, beside code, msg and token text.
 */
package com.dralarix.sys.data.bean

class GoodsInfoPageBean {
    var code: String = ""
    var msg: String = ""
    var token: String = ""
    var data: GoodsInfoBean = GoodsInfoBean()
}
