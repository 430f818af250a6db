/*
 * Holds a code and message plus a DataBean listing groups. Each group has an id, name and product
 * list. A product carries price data as a single price, a list of prices and a wholesale object,
 * plus local count and selection state.
 */
package com.dralarix.sys.data.bean

import java.io.Serializable

class BusinessGoodsListBean2 {
    var code: String = ""
    var msg: String = ""
    var data: DataBean = DataBean()

    class DataBean {
        var error: String = ""
        var message: String = ""
        var list: MutableList<ListBean> = mutableListOf()

        // One group entry; its product list starts empty, so a group with no products iterates
        // zero times rather than failing.
        class ListBean {
            var id: String = ""
            var name: String = ""
            var product: MutableList<ProductBean> = mutableListOf()

            // count and count_list are kept on the screen only; the server sends neither.
            class ProductBean : Serializable {
                var id: String = ""
                var name: String = ""
                var preview: String = ""
                var price: String = ""
                var unit: String = ""
                // prices and wholesale use nested types that are also Serializable, so a
                // serialized product carries them along.
                var prices: MutableList<PricesBean> = mutableListOf()
                var wholesale: WholesaleBean = WholesaleBean()
                var count: Int = 0
                var count_list: Int = 0
                // As a Kotlin property named isSelect, its getter is isSelect() and its setter is
                // setSelect(); there is no clash because this class has no select property.
                var isSelect: Boolean = false

                class PricesBean : Serializable {
                    var price: String = ""
                }

                class WholesaleBean : Serializable {
                    var num: String = ""
                    var price: String = ""
                    var unit: String = ""
                }
            }
        }
    }
}
