/*
 * Holds a code and info text plus a DataBean with a type, a list of lines and a list of goods.
 * Each item carries its own local isSelect flag.
 */
package com.dralarix.sys.data.bean

class CouponAddInfoBean {
    var code: String = ""
    var info: String = ""
    var data: DataBean = DataBean()

    class DataBean {
        var type: String = ""
        var line: MutableList<LineBean> = mutableListOf()
        var goods: MutableList<GoodsBean> = mutableListOf()

        // A line and each of its sub entries keep separate isSelect flags; nothing in this class
        // links a line's flag to its subs.
        class LineBean {
            var id: String = ""
            var name: String = ""
            var isSelect: Boolean = false
            var sub: MutableList<SubBean> = mutableListOf()

            // Each sub entry has an id, name and its own selection flag.
            class SubBean {
                var id: String = ""
                var name: String = ""
                var isSelect: Boolean = false
            }
        }

        class GoodsBean {
            var id: String = ""
            var name: String = ""
            var isSelect: Boolean = false
        }
    }
}
