/*
 * Holds a reply whose data.goodstableData lists goods rows with key, short_name, code and name.
 * The nested types have the same shape as DeviceTemplateGoodsBean's but are separate classes, so a
 * row of one cannot be passed where the other is expected.
 */
package com.dralarix.sys.data.bean

class TemplateBindGoodsListBean {
    var code: String = ""
    var info: String = ""
    var data: DataBean = DataBean()

    class DataBean {
        var goodstableData: MutableList<GoodstableDataBean> = mutableListOf()

        class GoodstableDataBean {
            var key: String = ""
            var short_name: String = ""
            var code: String = ""
            var name: String = ""
        }
    }
}
