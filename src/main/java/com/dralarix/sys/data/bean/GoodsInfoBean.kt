/*
 * Keeps every goods field as a string with an empty default, plus a list of image strings, a list
 * of title and value params, and one wholesale block.
 */
package com.dralarix.sys.data.bean

import java.io.Serializable

/**
 * One goods entry: list rows, the detail reply (error/message) and the product of a cart row.
 */
class GoodsInfoBean : Serializable {
    var error: String = ""
    var message: String = ""
    var id: String = ""
    var name: String = ""
    var preview: String = ""
    var price: String = ""
    var unit: String = ""
    var status: String = ""
    var barcode: String = ""
    var favorite: String = ""
    var image_group: MutableList<String> = mutableListOf()
    var params: MutableList<ParamsBean> = mutableListOf()
    /**
     * Starts as a new WholesaleBean rather than null. Its isSelect flag is a Boolean that sits
     * beside the num, price and unit values.
     */
    var wholesale: WholesaleBean = WholesaleBean()

    /**
     * ParamsBean and WholesaleBean implement Serializable because GoodsInfoBean holds them. If
     * either were not serializable, Java serialization of an entry would throw
     * NotSerializableException.
     */
    class ParamsBean : Serializable {
        var title: String = ""
        var value: String = ""
    }

    class WholesaleBean : Serializable {
        var num: Int = 0
        var price: String = ""
        var unit: String = ""
        var isSelect: Boolean = false
    }
}
