/*
 * Holds one AMapTrackClient, built from the application context when the object is first accessed.
 */
package com.dralarix.sys.utils

import com.amap.api.track.AMapTrackClient
import com.dralarix.sys.manage.MyBuglyApplicationLike

/**
 * 高德轨迹
 */
object AMapTrackUtils {

    //初始化AMapTrackClient
    val aMapTrackClient = AMapTrackClient(MyBuglyApplicationLike.getContext()).apply {
        setInterval(20, 140)
    }


}
