/*
 * Holds a reply whose data carries a list of video_url strings, empty by default.
 */
package com.dralarix.sys.data.bean

class OrderDetailVideoBean {
    var code: String = ""
    var info: String = ""
    var data: DataBean = DataBean()

    class DataBean {
        var video_url: MutableList<String> = mutableListOf()
    }
}
