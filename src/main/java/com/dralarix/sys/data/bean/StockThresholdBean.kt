/*
 * Holds only a data block with one threshold, kept as a string.
 */
package com.dralarix.sys.data.bean

class StockThresholdBean {
    var data: DataBean = DataBean()

    class DataBean {
        var threshold: String = ""
    }
}
