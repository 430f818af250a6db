/*
 * Holds a code, message and token plus a DataBean with profile, sales and balance fields. It nests
 * sale and account objects and a machine list. The nested objects start as fresh instances and the
 * list starts empty, so reads on a new bean meet no null. MachineBean is reused as the element
 * type of BusinessMachineListBean.
 */
package com.dralarix.sys.data.bean

class BusinessUserInfoBean2 {
    var code: String = ""
    var msg: String = ""
    var token: String = ""
    var data: DataBean = DataBean()

    class DataBean {
        var error: String = ""
        var message: String = ""
        var id: String = ""
        var name: String = ""
        var icon: String = ""
        var sale: String = ""
        var rate: String = ""
        var is_self_up: String = ""
        // repair is an integer and starts at 0; the other profile fields are strings.
        var repair: Int = 0
        var wechat_balance: String = ""
        var alipay_balance: String = ""
        // sale_order splits totals by channel and keeps two wait_entry amounts, all as strings.
        var sale_order: SaleOrderBean = SaleOrderBean()
        var account: AccountBean = AccountBean()
        var machine: MutableList<MachineBean> = mutableListOf()

        class SaleOrderBean {
            var alipay: String = ""
            var wechat: String = ""
            var total: String = ""
            var wait_entry_alipay: String = ""
            var wait_entry_wechat: String = ""
        }

        // Holds one channel's openid, nickname and icon, plus the other channel's account, all as
        // strings.
        class AccountBean {
            var wechat_openid: String = ""
            var wechat_nickname: String = ""
            var wechat_icon: String = ""
            var alipay_account: String = ""
        }

        // Holds per-machine order, price, online, location, stock, numeric and template values as
        // strings, plus a local selection flag.
        class MachineBean {
            var id: String = ""
            var today_order: String = ""
            var today_price: String = ""
            var is_online: String = ""
            var city: String = ""
            var address: String = ""
            var stock: String = ""
            var numeric: String = ""
            var template_product: String = ""
            /**
             * As a Kotlin property named isSelect, its getter is isSelect() and its setter is
             * setSelect().
             */
            var isSelect: Boolean = false
        }
    }
}
