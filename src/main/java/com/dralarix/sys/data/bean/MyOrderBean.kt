/*
 * Holds a page of orders. Each order has text fields, one AddressBean and a list of product lines,
 * and each line points to a ProductBean.
 */
package com.dralarix.sys.data.bean

import java.io.Serializable

class MyOrderBean {
    var code: String = ""
    var msg: String = ""
    var token: String = ""
    var total_page: Int = 0
    var data: MutableList<DataBean> = mutableListOf()

    // status: -1 closed, 0 unpaid, 1 paid, 2 awaiting shipment, 3 delivering, 4 done.
    class DataBean : Serializable {
        var id: String = ""
        var sn: String = ""
        // status is a String, so it must be compared with text codes. For example "-1" equals
        // "-1", but the number -1 never matches.
        var status: String = ""
        var total_price: String = ""
        var pay_type: String = ""
        var remark: String = ""
        var created_at: String = ""
        var updated_at: String = ""
        var address: AddressBean = AddressBean()
        var product: MutableList<ProductBeanX> = mutableListOf()

        // AddressBean, ProductBeanX and ProductBean implement Serializable because an order holds
        // them. Without that, Java serialization of an order would throw NotSerializableException.
        class AddressBean : Serializable {
            var name: String = ""
            var mobile: String = ""
            var city: MutableList<String> = mutableListOf()
            var address: String = ""
        }

        class ProductBeanX : Serializable {
            var num: String = ""
            var price: String = ""
            /**
             * Unlike address, product is nullable in a line. Each line needs a null check before
             * its name or preview is read.
             */
            var product: ProductBean? = null
        }

        class ProductBean : Serializable {
            var id: String = ""
            var name: String = ""
            var preview: String = ""
        }
    }
}
