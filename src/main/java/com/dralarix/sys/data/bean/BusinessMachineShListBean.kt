/*
 * Holds a code, message, page count and a list of machine entries, each with an id, name, creation
 * time and product list.
 */
package com.dralarix.sys.data.bean

import java.io.Serializable

class BusinessMachineShListBean {
    var code: String = ""
    var msg: String = ""
    var total_page: Int = 0
    var data: MutableList<DataBean> = mutableListOf()

    class DataBean {
        var machine_id: String = ""
        var name: String = ""
        var created_at: String = ""
        var product: MutableList<ProductBean> = mutableListOf()

        // Serializable and holding only strings, so a product entry can go through Java
        // serialization.
        class ProductBean : Serializable {
            var name: String = ""
            var preview: String = ""
            var num: String = ""
        }
    }
}
