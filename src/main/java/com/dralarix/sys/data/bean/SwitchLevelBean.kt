/*
 * Bundles a role with its roleTv and desc texts and a mutable isSelect flag.
 */
package com.dralarix.sys.data.bean

class SwitchLevelBean(var role: String, var isSelect: Boolean, var roleTv: String, var desc: String)
