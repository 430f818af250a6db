/*
 * Holds a reply whose data.list carries entries that each keep only an image string. The list
 * starts empty on a new instance.
 */
package com.dralarix.sys.data.bean

class HomeBannerBean {
    var code: String = ""
    var msg: String = ""
    var token: String = ""
    var data: DataBean = DataBean()

    class DataBean {
        var list: MutableList<ListBean> = mutableListOf()

        class ListBean {
            var image: String = ""
        }
    }
}
