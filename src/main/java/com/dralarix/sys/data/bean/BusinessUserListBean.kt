/*
 * Declares an empty class with no properties.
 */
package com.dralarix.sys.data.bean

class BusinessUserListBean
