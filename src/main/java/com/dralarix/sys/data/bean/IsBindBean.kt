/*
 * Carries an integer data value with result, code and message strings.
 */
package com.dralarix.sys.data.bean

class IsBindBean {
    /**
     * code : 0000
     * msg : null
     * data : 0
     */

    var data: Int = 0
    var result: String = ""
    var code: String = ""
    var message: String = ""
}
