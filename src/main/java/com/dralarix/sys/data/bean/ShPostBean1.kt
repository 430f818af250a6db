/*
 * Groups a machine id with a mutable list of product-and-quantity pairs.
 */
package com.dralarix.sys.data.bean

class ShPostBean1(var machine_id: String, var product: MutableList<ShPostBean>)
