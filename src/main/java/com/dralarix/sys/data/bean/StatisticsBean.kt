/*
 * Holds four chart series, each a map from string keys to string values. Every map starts empty.
 */
package com.dralarix.sys.data.bean

class StatisticsBean {
    var code: String = ""
    var info: String = ""
    var data: DataBean = DataBean()

    class DataBean {
        var gmv_chart_data: Map<String, String> = mapOf()
        var order_chart_data: Map<String, String> = mapOf()
        var atv_chart_data: Map<String, String> = mapOf()
        var user_chart_data: Map<String, String> = mapOf()
    }
}
