/*
 * Holds a code and info text plus a DataBean with a list of today entries and a single totals
 * object.
 */
package com.dralarix.sys.data.bean

class BusinessHomeBean {
    var code: String = ""
    var info: String = ""
    var data: DataBean = DataBean()

    class DataBean {
        var todayData: MutableList<TodayDataBean> = mutableListOf()
        var totalData: TotalDataBean = TotalDataBean()

        // Each today entry keeps a count and two tip texts, all strings.
        class TodayDataBean {
            var count: String = ""
            var tip1_content: String = ""
            var tip3_content: String = ""
        }

        class TotalDataBean {
            var totalAmounts: String = ""
        }
    }
}
