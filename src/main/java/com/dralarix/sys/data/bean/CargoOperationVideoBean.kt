/*
 * Holds a code and info text plus a DataBean with an optional list of video strings.
 */
package com.dralarix.sys.data.bean

class CargoOperationVideoBean {
    var code: String = ""
    var info: String = ""
    var data: DataBean = DataBean()

    class DataBean {
        // video_list starts null, so callers must check it before iterating.
        var video_list: MutableList<String>? = null
    }
}
