/*
 * Links an order id to the list of OrderPostBean lines it contains.
 */
package com.dralarix.sys.data.bean

class OrderPostBean1 (var order_id: String, var product: List<OrderPostBean>)
