/*
 * Holds a code and info text plus a DataBean whose optional info carries an order id, activity id
 * and product list.
 */
package com.dralarix.sys.data.bean

class BusinessOrderDetail1Bean {
    var code: String = ""
    var info: String = ""
    var data: DataBean = DataBean()

    class DataBean {
        // info starts null, so callers must check it before reaching products.
        var info: InfoBean? = null

        class InfoBean {
            var oid: String = ""
            var activity_id: String = ""
            var products: MutableList<ProductsBean> = mutableListOf()

            /**
             * Each product keeps name, count, money and picture as strings.
             */
            class ProductsBean {
                var product_name_pc: String = ""
                var product_num: String = ""
                var money: String = ""
                var product_pic: String = ""
            }
        }
    }
}
