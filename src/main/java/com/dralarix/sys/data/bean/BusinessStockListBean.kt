/*
 * Holds a code and message plus a DataBean with a machine summary and a stock list.
 */
package com.dralarix.sys.data.bean

class BusinessStockListBean {
    var code: String = ""
    var msg: String = ""
    var data: DataBean = DataBean()

    class DataBean {
        var error: String = ""
        var message: String = ""
        var machine: MachineBean = MachineBean()
        var stock: MutableList<StockBean> = mutableListOf()

        // Holds normal and stockout, both as strings.
        class MachineBean {
            var normal: String = ""
            var stockout: String = ""
        }

        class StockBean {
            var name: String = ""
            var preview: String = ""
            var unit: String = ""
            /**
             * num is an integer and starts at 0, while unit beside it is text.
             */
            var num: Int = 0
        }
    }
}
