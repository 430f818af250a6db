/*
 * Holds a logistics reply. Its data carries error and message text, an address, one contacts block
 * and a list of machines with their locations.
 */
package com.dralarix.sys.data.bean

class LogisticsBean {
    var code: String = ""
    var msg: String = ""
    var token: String = ""
    var data: DataBean = DataBean()

    class DataBean {
        var error: String = ""
        var message: String = ""
        // track terminal id, a number in a string
        var map: String = ""
        var is_machine: String = ""
        var address: String = ""
        // contacts starts as an empty ContactsBean, so on a new instance name and mobile read as
        // empty strings instead of failing.
        var contacts: ContactsBean = ContactsBean()
        // Each MachineBean has a name and a location list. An empty location list has no index 0
        // or 1, so reading it by index needs a size check first.
        var machine: MutableList<MachineBean> = mutableListOf()

        class ContactsBean {
            var name: String = ""
            var mobile: String = ""
        }

        class MachineBean {
            var name: String = ""
            // [longitude, latitude]
            var location: MutableList<String> = mutableListOf()
        }
    }
}
