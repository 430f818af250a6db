/*
 * Holds a code, message, page count and a list whose entries reuse
 * BusinessUserInfoBean2.DataBean.MachineBean.
 */
package com.dralarix.sys.data.bean

class BusinessMachineListBean {
    var code: String = ""
    var msg: String = ""
    var total_page: Int = 0
    var data: MutableList<BusinessUserInfoBean2.DataBean.MachineBean> = mutableListOf()
}
