/*
 * Pairs a product id with a quantity, both kept as non-null strings.
 */
package com.dralarix.sys.data.bean

class ShPostBean(var product_id: String, var num: String)
