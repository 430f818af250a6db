/*
 * Nests SelectGoodsBean, which holds an optional line string and optional device and goods id
 * lists, all starting null.
 */
package com.dralarix.sys.data.bean

class CouponStoreSelectBean {
    class SelectGoodsBean {
        var line: String? = null
        var device: List<String>? = null
        var goods: List<String>? = null
    }
}
