/*
 * Nests DataBean inside otherwise empty outer classes; each DataBean keeps nickName, mobileNo,
 * ticketNo and receiveTime as strings.
 */
package com.dralarix.sys.data.bean

class CouponDetailListBean {
    class DataBeanX {
        class DataBean {
            var nickName: String = ""
            var mobileNo: String = ""
            var ticketNo: String = ""
            var receiveTime: String = ""
        }
    }
}
