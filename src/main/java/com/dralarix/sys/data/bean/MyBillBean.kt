/*
 * Holds a page of bills. Each bill lists machines, each machine lists product lines, and each line
 * wraps a ProductBean with a name and a preview.
 */
package com.dralarix.sys.data.bean

import java.io.Serializable

class MyBillBean {
    var code: String = ""
    var msg: String = ""
    var token: String = ""
    /**
     * total_page is an Int set beside data and is not computed from the list size.
     */
    var total_page: Int = 0
    var data: MutableList<DataBean> = mutableListOf()

    // status "1" is paid.
    class DataBean : Serializable {
        var id: String = ""
        var date: String = ""
        var price: String = ""
        var status: String = ""
        // isSelect defaults to false. It is a Boolean kept beside the reply fields.
        var isSelect: Boolean = false
        var machine: MutableList<MachineBean> = mutableListOf()

        class MachineBean : Serializable {
            var name: String = ""
            var total_num: String = ""
            var total_price: String = ""
            var product: MutableList<ProductBeanX> = mutableListOf()

            // ProductBeanX and ProductBean implement Serializable, like MachineBean, because a
            // bill holds them. Java serialization of a bill needs every object it holds to be
            // serializable.
            class ProductBeanX : Serializable {
                var num: String = ""
                var price: String = ""
                var unit: String = ""
                var product: ProductBean = ProductBean()
            }

            class ProductBean : Serializable {
                var name: String = ""
                var preview: String = ""
            }
        }
    }
}
