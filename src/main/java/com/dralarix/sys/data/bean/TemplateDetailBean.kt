/*
 * Declares only nested types that have no fields, so an instance carries no data.
 */
package com.dralarix.sys.data.bean

class TemplateDetailBean {
    class DataBean {
        class DevicesBean
        class GoodsBean
    }
}
