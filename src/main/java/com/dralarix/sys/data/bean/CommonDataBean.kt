/*
 * Holds nullable string slots and a selection flag that starts false.
 */
package com.dralarix.sys.data.bean

class CommonDataBean{

    var key: String? = null
    var value: String? = null
    var val1: String? = null
    var val2: String? = null
    var val3: String? = null
    var isSelect: Boolean = false

    /**
     * Sets only val1 and val2; the rest keep their defaults.
     */
    constructor(val1: String?, val2: String?) {
        this.val1 = val1
        this.val2 = val2
    }

    constructor() {

    }
}
