/*
 * Pairs a product identifier with a quantity, both kept as strings.
 */
package com.dralarix.sys.data.bean

class BusinessCreateOrderBean (var product_id:String, var num: String)
