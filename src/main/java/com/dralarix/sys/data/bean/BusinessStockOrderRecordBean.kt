/*
 * Holds a code, message, page count and a list of records, each with an id, price, payment type,
 * times and product list.
 */
package com.dralarix.sys.data.bean

import java.io.Serializable

class BusinessStockOrderRecordBean {
    var code: String = ""
    var msg: String = ""
    var total_page: Int = 0
    var data: MutableList<DataBean> = mutableListOf()

    /**
     * Both the record and its ProductBean are Serializable, so a record travels through Java
     * serialization with its products.
     */
    class DataBean : Serializable {
        var id: String = ""
        var price: String = ""
        var pay_type: String = ""
        var created_at: String = ""
        var updated_at: String = ""
        var product: MutableList<ProductBean> = mutableListOf()

        class ProductBean : Serializable {
            var name: String = ""
            var preview: String = ""
            // count and num are both strings here, unlike the integer counts in some other beans.
            var count: String = ""
            var unit: String = ""
            var num: String = ""
        }
    }
}
