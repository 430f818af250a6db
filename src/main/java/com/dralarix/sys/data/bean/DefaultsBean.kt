/*
 * The data object holds an error, message, version, file_url, a list of welcome images and a
 * nested Android object.
 */
package com.dralarix.sys.data.bean

/**
 * App config from home/app/info.
 */
class DefaultsBean {
    var code: String = ""
    var msg: String = ""
    var data: DataBean = DataBean()

    class DataBean {
        var error: String = ""
        var message: String = ""
        var version: String = ""
        var file_url: String = ""
        var welcome_img: MutableList<String> = mutableListOf()
        // android carries its own version, url and desc, separate from DataBean.version above.
        var android: AndroidBean = AndroidBean()

        class AndroidBean {
            var version: String = ""
            var url: String = ""
            var desc: String = ""
        }
    }
}
