/*
 * Describes one order line: product id, price and quantity, all strings.
 */
package com.dralarix.sys.data.bean

class OrderPostBean (var product_id: String, var price: String, var num: String)
