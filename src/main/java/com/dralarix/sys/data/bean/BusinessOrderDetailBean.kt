/*
 * Nests one order record as DataBean, with price, payment and status fields, a refund summary and
 * a product list. The record and its nested types are all Serializable, so a whole order can go
 * through Java serialization. BusinessOrderManageBean reuses DataBean as its list element.
 */
package com.dralarix.sys.data.bean

import java.io.Serializable

class BusinessOrderDetailBean {
    class DataBean : Serializable {
        var id: String = ""
        var price: String = ""
        var pay_type: String = ""
        var status: String = ""
        var is_entry: String = ""
        var created_at: String = ""
        var machine_id: String = ""
        var mobile: String = ""
        var video_url: String = ""
        /**
         * refund starts as a fresh RefundBean, so refund.processing reads an empty string on a new
         * bean.
         */
        var refund: RefundBean = RefundBean()
        var product: MutableList<ProductBean> = mutableListOf()

        class RefundBean : Serializable {
            var processing: String = ""
            var success: String = ""
        }

        class ProductBean : Serializable {
            var product_id: String = ""
            var name: String = ""
            var preview: String = ""
            var price: String = ""
            /**
             * num is an integer and starts at 0, while price is a string.
             */
            var num: Int = 0
            /**
             * Kotlin names these accessors isFine()/setFine() and isSelect()/setSelect().
             */
            var isFine: Boolean = false
            var isSelect: Boolean = false
        }
    }
}
