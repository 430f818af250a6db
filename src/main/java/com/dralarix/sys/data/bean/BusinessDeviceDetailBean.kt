/*
 * Describes one device: a DataBean with location, prices, template, share fields, a general
 * summary and a list of statistics entries. The summary nests three objects (replenish, order,
 * sale), each built as a fresh instance. Nested objects and lists start filled, so a new instance
 * has no null in them.
 */
package com.dralarix.sys.data.bean

class BusinessDeviceDetailBean {
    var code: String = ""
    var msg: String = ""
    var data: DataBean = DataBean()

    class DataBean {
        var error: String = ""
        var message: String = ""
        var id: String = ""
        var city: String = ""
        var address: String = ""
        // numeric and voice are integers, unlike the string fields around them, so they start at 0
        // rather than an empty string.
        var numeric: Int = 0
        var voice: Int = 0
        var user_num: String = ""
        var wechat_price: String = ""
        var alipay_price: String = ""
        var template_product: String = ""
        var remark: String = ""
        var share_link: String = ""
        // share_status is an integer flag, while share_link beside it is text.
        var share_status: Int = 0
        // Because general and its three children start as fresh instances, a chain such as
        // general.order.total reads an empty string on a new bean instead of failing on null.
        var general: GeneralBean = GeneralBean()
        var statistics: MutableList<StatisticsBean> = mutableListOf()

        class GeneralBean {
            var replenish: ReplenishBean = ReplenishBean()
            var order: OrderBean = OrderBean()
            var sale: SaleBean = SaleBean()

            class ReplenishBean {
                var created_at: String = ""
            }

            class OrderBean {
                var unpaid: String = ""
                var total: String = ""
            }

            class SaleBean {
                var name: String = ""
                var sale_num: String = ""
            }
        }

        // In each statistics entry, the order and abnormal counts per payment channel are
        // integers, while the channel price totals are strings.
        class StatisticsBean {
            var time: String = ""
            var alipay_order_num: Int = 0
            var alipay_order_abnormal: Int = 0
            var wechat_order_num: Int = 0
            var wechat_order_abnormal: Int = 0
            var alipay_order_price: String = ""
            var wechat_order_price: String = ""
        }
    }
}
