/*
 * Holds a total and a list whose entries reuse DeviceDetailBean.DataBean.ListDataBean, so both
 * beans share one item shape.
 */
package com.dralarix.sys.data.bean

class BusinessDeviceListBean {
    var code: String = ""
    var info: String = ""
    var data: DataBean = DataBean()

    class DataBean {
        var totals: Int = 0
        var listData: MutableList<DeviceDetailBean.DataBean.ListDataBean> = mutableListOf()
    }
}
