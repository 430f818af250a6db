/*
 * Groups a province, city and area into one mutable address value.
 */
package com.dralarix.sys.data.bean

class AddressPostBean (var province: String, var city: String, var area: String)
