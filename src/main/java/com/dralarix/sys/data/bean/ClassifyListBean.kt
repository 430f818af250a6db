/*
 * Holds a code, message and token plus a DataBean with a two-level category tree. Each ListBean
 * has an id, name, image and a child list of ChildBean entries with the same three fields.
 */
package com.dralarix.sys.data.bean

import java.io.Serializable

class ClassifyListBean {
    var code: String = ""
    var msg: String = ""
    var token: String = ""
    var data: DataBean = DataBean()

    /**
     * DataBean, ListBean and ChildBean are all Serializable, so the whole tree can go through Java
     * serialization in one piece.
     */
    class DataBean : Serializable {
        var list: MutableList<ListBean> = mutableListOf()

        class ListBean : Serializable {
            var id: String = ""
            var name: String = ""
            var image: String = ""
            var child: MutableList<ChildBean> = mutableListOf()

            class ChildBean : Serializable {
                var id: String = ""
                var name: String = ""
                var image: String = ""
            }
        }
    }
}
