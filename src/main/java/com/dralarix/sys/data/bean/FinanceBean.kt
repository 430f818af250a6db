/*
 * Holds a finance reply. Its data has an Int total, an optional balanceMoney block with three fee
 * strings, and the list of fee records.
 */
package com.dralarix.sys.data.bean

import java.io.Serializable

class FinanceBean {
    var code: String = ""
    var info: String = ""
    var data: DataBeanX = DataBeanX()

    class DataBeanX {
        var total: Int = 0
        // This is the only nullable field in the file. It stays null until it is set, so readers
        // must check it before they read the fees.
        var balanceMoney: BalanceMoneyBean? = null
        var data: MutableList<DataBean> = mutableListOf()

        class BalanceMoneyBean {
            var accountFee: String = ""
            var alipayFee: String = ""
            var wechatFee: String = ""
        }

        // Only the record rows implement Serializable, so one row can be written with Java
        // serialization by itself. The outer classes cannot be written that way.
        class DataBean : Serializable {
            var workNo: String = ""
            var createTime: String = ""
            var recordedFee: String = ""
        }
    }
}
