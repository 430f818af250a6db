/*
 * Small app helpers: dp to px conversion, the installed version name read through the application
 * context, and today's date.
 */
package com.dralarix.sys.utils

import android.content.Context
import com.dralarix.sys.manage.MyBuglyApplicationLike
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AppUtils {

    /**
     * Adds 0.5 before truncating so the result rounds. For example, 10dp at density 2.75 gives
     * 27.5 + 0.5, which is 28.
     */
    fun dip2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()

    fun getVersionName(): String {
        val context = MyBuglyApplicationLike.getContext()
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }

    /** Today as yyyy-MM-dd. */
    fun getTodyDate1(): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
}
