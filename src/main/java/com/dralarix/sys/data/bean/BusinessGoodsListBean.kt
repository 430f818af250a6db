/*
 * Holds a code, info text and a DataBean with a total and a list of goods entries. Each entry
 * carries ids, name, picture, planogram, bar code, type, three price strings and change_tag.
 */
package com.dralarix.sys.data.bean

import java.io.Serializable

class BusinessGoodsListBean {
    var code: String = ""
    var info: String = ""
    var data: DataBean = DataBean()

    class DataBean {
        var totals: Int = 0
        var listData: MutableList<ListDataBean> = mutableListOf()

        // Serializable with only string fields, so a whole goods entry can go through Java
        // serialization.
        class ListDataBean : Serializable {
            var product_id: String = ""
            var cp_id: String = ""
            var name: String = ""
            var pic: String = ""
            var planogram: String = ""
            var bar_code: String = ""
            var type: String = ""
            var cost_price: String = ""
            var cprice: String = ""
            var line_price: String = ""
            var change_tag: String = ""
        }
    }
}
