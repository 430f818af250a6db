/*
 * Holds an integer icon, a title and a count that defaults to zero.
 */
package com.dralarix.sys.data.bean

class BusinessHomeRvBean (var icon: Int, var title: String, var count: Int= 0)
