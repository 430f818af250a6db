package com.dralarix.sys.ui.main.viewmodel

import androidx.lifecycle.ViewModel

/**
 * 基础viewmodel 判断token
 */
open class BaseViewModel : ViewModel() {


    /**
     * 判断是否有用户登录信息
     */
    fun judgeUser(map: MutableMap<String, String>) =
        (map.containsKey("token")&&map["token"] == "") or (map.containsKey("userId")&&map["userId"] == "")
}
