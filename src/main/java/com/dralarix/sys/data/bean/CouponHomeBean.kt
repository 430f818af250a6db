/*
 * Holds a code and info text plus a DataBeanX with a total and an optional list of coupon entries.
 */
package com.dralarix.sys.data.bean

import java.io.Serializable

class CouponHomeBean {
    var code: String = ""
    var info: String = ""
    var data: DataBeanX = DataBeanX()

    class DataBeanX {
        var total: Int = 0
        // data starts null, unlike most lists in these beans, so callers must check it before use.
        var data: MutableList<DataBean>? = null

        // Serializable and holding only strings, so a coupon entry can go through Java
        // serialization.
        class DataBean : Serializable {
            var id: String = ""
            var promotion_sn: String = ""
            var name: String = ""
            var content: String = ""
            var act_type_cn: String = ""
            var act_status: String = ""
            var act_status_cn: String = ""
            var create_time_str: String = ""
            var start_time_str: String = ""
            var end_time_str: String = ""
        }
    }
}
