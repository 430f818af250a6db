/*
 * Holds a template reply whose data has a name and two lists, beforSelect and beenSelect. Both
 * lists use the BeforSelectBean type, so an entry can move from one list to the other without
 * being converted.
 */
package com.dralarix.sys.data.bean

class TemplateGoodsBean {
    var code: String = ""
    var info: String = ""
    var data: DataBean = DataBean()

    class DataBean {
        var name: String = ""
        var beforSelect: MutableList<BeforSelectBean> = mutableListOf()
        var beenSelect: MutableList<BeforSelectBean> = mutableListOf()

        class BeforSelectBean {
            var key: String = ""
            var label: String = ""
            var isBind: Boolean = false
        }
    }
}
