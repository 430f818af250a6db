/*
 * Nests DataBean inside an otherwise empty DataBeanX. Each DataBean holds an id, name and select
 * flag, and isSelect reads and writes that same flag through the renamed setter setIsSelect.
 */
package com.dralarix.sys.data.bean

class BusinessGoodsClassifyBean {
    class DataBeanX {
        class DataBean {
            var id: String = ""
            var name: String = ""
            var select: Boolean = false
            @set:JvmName("setIsSelect")
            var isSelect: Boolean
                get() = select
                set(value) { select = value }
        }
    }
}
