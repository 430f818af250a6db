/*
 * Holds messages grouped by type. data.list has one ListBeanX per group, and each group's own list
 * carries the messages with their title, content and created_at text.
 */
package com.dralarix.sys.data.bean

import java.io.Serializable

class MessageBean {
    var code: String = ""
    var msg: String = ""
    var token: String = ""
    var data: DataBean = DataBean()

    class DataBean {
        var error: String = ""
        var message: String = ""
        var list: MutableList<ListBeanX> = mutableListOf()

        // type "2" is the order message group.
        class ListBeanX {
            var name: String = ""
            var type: String = ""
            var list: MutableList<ListBean> = mutableListOf()

            // Messages implement Serializable, and so do RelatedBean and OrderBean, which a
            // message holds. Without that, Java serialization of a message would throw
            // NotSerializableException.
            class ListBean : Serializable {
                var title: String = ""
                var content: String = ""
                var created_at: String = ""
                // related and its order are both nullable, so reaching the order image takes two
                // null checks.
                var related: RelatedBean? = null

                class RelatedBean : Serializable {
                    var order: OrderBean? = null
                }

                class OrderBean : Serializable {
                    var image: String = ""
                }
            }
        }
    }
}
