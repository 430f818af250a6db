/*
 * Holds only a code and an info string.
 */
package com.dralarix.sys.data.bean

class BusinessUserInfoBean {
    var code: String = ""
    var info: String = ""
}
