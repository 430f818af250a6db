/*
 * Holds a code and info text plus a DataBeanX with a total and a list of product entries.
 */
package com.dralarix.sys.data.bean

class CargoOperationDetailBean {
    var code: String = ""
    var info: String = ""
    var data: DataBeanX = DataBeanX()

    class DataBeanX {
        var total: Int = 0
        var data: MutableList<DataBean> = mutableListOf()

        class DataBean {
            var product_name: String = ""
            // product_num is an integer starting at 0; product_name and op are strings.
            var product_num: Int = 0
            var op: String = ""
        }
    }
}
