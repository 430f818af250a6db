/*
 * Holds a flat set of optional, mutable values that each start as null, so a caller fills in only
 * the fields it needs and leaves the rest unset. Every scalar value is kept as a string, even
 * counts, prices and amounts, so any parsing or formatting happens outside this class. Several
 * time-like fields are string lists instead, and three fields hold lists of the nested classes
 * declared at the bottom. There are no methods and no checks, and nothing ties one field to
 * another.
 */
package com.dralarix.sys.data.bean

class PostDataBean {

    /**
     * No property has a non-null default, so a field such as pageSize stays null until a caller
     * assigns it.
     */
    var current: String? = null
    var pageSize: String? = null
    var name: String? = null
    /**
     * Like auditTime, createdAt and payTime, this holds a mutable list of strings rather than one
     * string, with no limit on its size or order.
     */
    var applyTime: MutableList<String>? = null
    var applyType: String? = null
    var auditTime: MutableList<String>? = null
    var auditStatus: String? = null
    var deviceType: String? = null
    var exception_type: String? = null
    var usable: String? = null
    var type: String? = null
    /**
     * start_time and startTime are separate properties, as are end_time and endTime, so setting
     * one leaves the other null.
     */
    var start_time: String? = null
    var end_time: String? = null
    var remark: String? = null
    var _timestamp: String? = null
    var address: String? = null
    var device_status: String? = null
    var createdAt: MutableList<String>? = null
    var updatedAt: MutableList<String>? = null
    var telephone: String? = null
    var clerkName: String? = null
    var is_online: String? = null
    var handleStatus: String? = null
    var payChannel: String? = null
    var payTime: MutableList<String>? = null
    var refundTime: MutableList<String>? = null
    var paymentWay: String? = null
    var processing_status: String? = null
    var after_status: String? = null
    var cityId: String? = null
    var districtId: String? = null
    var storeId: String? = null
    var accountName: String? = null
    var status: String? = null
    var merchantId: String? = null
    var goodsId: String? = null
    var goodsName: String? = null
    var amount: String? = null
    var costAmount: String? = null
    var costPrice: String? = null
    var contactName: String? = null
    var effectiveTimeStart: String? = null
    var startTime: String? = null
    var effectiveTimeEnd: String? = null
    var endTime: String? = null
    var effectiveTimeStatus: String? = null
    var expirationDateTime: String? = null
    var effectiveDateTime: String? = null
    var provinceId: String? = null
    var stockNum: String? = null
    /**
     * Holds TemplateBindingGood entries; the param field further down uses the same element type
     * in its own, separate list.
     */
    var templateBindingGoods: MutableList<TemplateBindingGood>? = null
    var templateBindingDevices: MutableList<TemplateBindingDevice>? = null
    var storeUnifyPrice: String? = null
    var contactTelephone: String? = null
    /**
     * device_type is independent of deviceType above, and each is read and written on its own.
     */
    var device_type: String? = null
    var ticketName: String? = null
    var orderTime: MutableList<String>? = null
    var deviceId: String? = null

    var deviceIds: MutableList<String>? = null
    var deductionConditionAmount: String? = null

    var code: String? = null
    var effectiveTimeType: String? = null
    var effectivePeriod: String? = null
    var act_type: String? = null
    var ticketType: String? = null
    var act_status: String? = null
    var isHot: String? = null
    var barcode: String? = null
    var pay_type: String? = null
    var subTitle: String? = null
    var pay_start_time: String? = null
    var pay_end_time: String? = null
    var refund_start_time: String? = null
    var instructions: String? = null
    var refund_end_time: String? = null
    var line: String? = null
    var reason: String? = null
    var temperature: String? = null
    var verificationTime: MutableList<String>? = null
    /**
     * creatAt is a separate list from createdAt, and assigning one does not change the other.
     */
    var creatAt: MutableList<String>? = null
    var search_type: String? = null
    var subsidyAmount: String? = null
    var refundStatus: String? = null
    var sticker_num: String? = null
    var custmerServiceHotline: String? = null
    var targetGroup: String? = null
    var orderStatus: String? = null
    var effectiveWeek: String? = null
    var deviceTemplateId: String? = null
    /**
     * Each StoreGoodsPriceBean element pairs a merchant goods id and a store id with a sell price,
     * all held as nullable strings.
     */
    var params: MutableList<StoreGoodsPriceBean>? = null
    var waiverAmount: String? = null
    var storeName: String? = null
    var param: MutableList<TemplateBindingGood>? = null
    var onlineStatus: String? = null
    var showStatus: String? = null
    var typeId: String? = null
    var id: String? = null


    class StoreGoodsPriceBean{
        var merchantGoodsId: String? = null
        var storeId: String? = null
        var sellPrice: String? = null
    }

    class TemplateBindingGood{
        var goodsId:String? = null
        var standardStockNum:String? = null
    }

    /**
     * Describes one device by type, name, id and code, which are nullable strings with no link
     * between them.
     */
    class TemplateBindingDevice{
        var deviceType:String? = null
        var deviceName:String? = null
        var deviceId:String? = null
        var deviceCode:String? = null
    }
}
