/*
 * Pairs a code string with an info string, both required at construction.
 */
package com.dralarix.sys.data.bean

class CodeInfoBean(var code: String, var info: String)
