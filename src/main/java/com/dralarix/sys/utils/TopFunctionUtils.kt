/*
 * Extension helpers for resource lookups, Gson conversion, page counts, view visibility and
 * margins, and Retrofit calls turned into suspending functions. Every await variant follows one
 * path: enqueue the call, wait for Retrofit's callback, then resume the coroutine with the result
 * or an exception. The ResponseBody variants read the raw text, optionally rewrite it, and parse
 * it with Gson into the requested class. The functions at the end repeat several helpers as plain
 * calls that take the receiver first.
 */
package com.dralarix.sys.utils

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.dralarix.sys.data.bean.CommonDataBean
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

fun String.parseColor(): Int {
    return Color.parseColor(this)
}

fun Int.parseColor(context: Context): Int {
    return ContextCompat.getColor(context, this)
}

fun Int.parseDrawable(context: Context): Drawable? {
    return ContextCompat.getDrawable(context, this)
}

fun Int.parseString(context: Context): String {
    return context.resources.getString(this)
}

/**
 * True only for a string of exactly 11 characters; which characters they are is not checked.
 */
fun String.is11() = !TextUtils.isEmpty(this) && length == 11

/**
 * Builds a new Gson for each call; malformed JSON makes Gson throw, which the await helpers below
 * catch.
 */
fun <T> String.fromJson(bean: Class<T>): T = Gson().fromJson(this, bean)

fun Any.toJson(): String = Gson().toJson(this)

/**
 * Rounds the item count up to whole pages of 10: 25 gives 2 + 1 = 3, 30 gives exactly 3, and 0
 * gives 0.
 */
fun Int.getTotalPager(): Int {
    val totalPage = if (this % 10 != 0) {
        this / 10 + 1
    } else {
        this / 10
    }
    return totalPage
}

/**
 * Same rounding with pages of 20: 41 gives 3 and 40 gives 2.
 */
fun Int.getTotalPager20(): Int {
    val totalPage = if (this % 20 != 0) {
        this / 20 + 1
    } else {
        this / 20
    }
    return totalPage
}

fun View.visibleView() {
    visibility = View.VISIBLE
}

fun View.invisibleView() {
    visibility = View.INVISIBLE
}

fun View.goneView() {
    visibility = View.GONE
}

/**
 * True makes the view VISIBLE and false makes it GONE; this overload never sets INVISIBLE.
 */
fun View.goneView(flag: Boolean) {
    visibility = if (flag) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

/**
 * Copies each entry into a new CommonDataBean in the map's iteration order; an empty map yields an
 * empty list.
 */
fun Map<String, String>.toMutableList(): MutableList<CommonDataBean> {
    val list = mutableListOf<CommonDataBean>()
    for (key in this) {
        val k = key.key
        val v = key.value
        val commonDataBean = CommonDataBean()
        commonDataBean.key = k
        commonDataBean.value = v
        list.add(commonDataBean)
    }
    return list
}

/**
 * Starts activity class T with an Intent that block can fill in first, for example with extras;
 * reified T lets callers name the class without passing it.
 */
inline fun <reified T> Context.startA(block: Intent.() -> Unit = {}) {
    startActivity(Intent(this, T::class.java).apply(block))
}

/**
 * Sets the top margin to the height from StatusBarTextUtils.getStatusBarHeight plus 10, for the
 * three listed layout param types only; any other parent leaves the view unchanged.
 */
fun View.setMarginTopStatusBarHeight() {
    val layoutParams = this.layoutParams
    when (layoutParams) {
        is ConstraintLayout.LayoutParams -> {
            layoutParams.topMargin = StatusBarTextUtils.getStatusBarHeight(context) + 10
            // Assigning the params back makes the view request a new layout with the changed
            // margin.
            this.layoutParams = layoutParams
        }
        is LinearLayout.LayoutParams -> {
            layoutParams.topMargin = StatusBarTextUtils.getStatusBarHeight(context) + 10
            this.layoutParams = layoutParams
        }
        is RelativeLayout.LayoutParams -> {
            layoutParams.topMargin = StatusBarTextUtils.getStatusBarHeight(context) + 10
            this.layoutParams = layoutParams
        }
    }
}

/**
 * Resumes exactly once, from whichever Retrofit callback fires: with the body on a response, or
 * with the callback's Throwable on failure.
 */
public suspend fun <T : Any> Call<T>.await(): T {
    return suspendCoroutine { continuation ->
        enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // Retrofit leaves body() null for non-2xx responses, so HTTP errors also end in
                // the "Response Body Is NULL" exception, without their status code.
                val body = response.body()
                if (body == null) {
                    continuation.resumeWithException(
                        RuntimeException("Response Body Is NULL")
                    )
                } else {
                    continuation.resume(body)
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                continuation.resumeWithException(t)
            }
        })
    }
}

/**
 * Same flow as await, but it reads the raw body text and parses it into bean with Gson instead of
 * using the call's converter.
 */
public suspend fun <T : Any> Call<ResponseBody>.awaitRiRiXian(bean: Class<T>): T {
    return suspendCoroutine { continuation ->
        enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // string() reads the whole body into memory and closes it, so it can be read only
                // once.
                val body = response.body()?.string()
                if (body == null) {
                    continuation.resumeWithException(
                        RuntimeException("Response Body Is NULL")
                    )
                } else {
                    try {
                        continuation.resume(body.fromJson(bean))
                    } catch (exception: Exception) {
                        continuation.resumeWithException(
                            RuntimeException("Response Body Is ERROR")
                        )
                    }

                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                continuation.resumeWithException(t)
            }
        })
    }
}

/**
 * Parses like awaitRiRiXian after the key renaming below, so a reply keyed value/label/children
 * can fill a class with id/name/list fields.
 */
public suspend fun <T : Any> Call<ResponseBody>.awaitRiRiXianCity(bean: Class<T>): T {
    return suspendCoroutine { continuation ->
        enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val body = response.body()?.string()
                if (body == null) {
                    continuation.resumeWithException(
                        RuntimeException("Response Body Is NULL")
                    )
                } else {
                    try {
                        // Rename the value/label/children keys to id/name/list before parsing
                        val replace = body.replace("value", "id")
                            .replace("label", "name")
                            .replace("children", "list")
                        continuation.resume(replace.fromJson(bean))
                    } catch (exception: Exception) {
                        continuation.resumeWithException(
                            RuntimeException("Response Body Is ERROR")
                        )
                    }

                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                continuation.resumeWithException(t)
            }
        })
    }
}

public suspend fun <T : Any> Call<ResponseBody>.awaitHaHaFuck(bean: Class<T>): T {
    return suspendCoroutine { continuation ->
        enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val body = response.body()?.string()
                if (body == null) {
                    continuation.resumeWithException(
                        RuntimeException("Response Body Is NULL")
                    )
                } else {
                    try {
                        // Drop empty "info" arrays and turn an empty "data" array into an object
                        val replace = body.replace(",\"info\":[]", "")
                            .replace(",\"data\":[]", ",\"data\":{}")
                        // Example: {"code":0,"data":[],"info":[]} becomes {"code":0,"data":[]} and
                        // then {"code":0,"data":{}}. Only exact matches with a leading comma and
                        // no spaces are changed.
                        continuation.resume(replace.fromJson(bean))
                    } catch (exception: Exception) {
                        continuation.resumeWithException(
                            RuntimeException("Response Body Is ERROR")
                        )
                    }

                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                continuation.resumeWithException(t)
            }
        })
    }
}

// The same helpers in the call form (receiver as first argument) that some screens use.
@JvmName("parseColorOf") fun parseColor(color: Int, context: Context) = color.parseColor(context)
@JvmName("parseDrawableOf") fun parseDrawable(drawable: Int, context: Context) = drawable.parseDrawable(context)
@JvmName("visibleViewOf") fun visibleView(view: View) = view.visibleView()
@JvmName("setMarginTopStatusBarHeightOf") fun setMarginTopStatusBarHeight(view: View) = view.setMarginTopStatusBarHeight()
@JvmName("awaitOf") suspend fun <T : Any> await(call: Call<T>): T = call.await()
@JvmName("parseColorOfString") fun parseColor(color: String) = color.parseColor()
@JvmName("goneViewOf") fun goneView(view: View) = view.goneView()
@JvmName("fromJsonOf") fun <T> fromJson(json: String, bean: Class<T>): T = json.fromJson(bean)
@JvmName("toJsonOf") fun toJson(any: Any): String = any.toJson()
@JvmName("parseStringOf") fun parseString(string: Int, context: Context) = string.parseString(context)
@JvmName("getTotalPagerOf") fun getTotalPager(total: Int) = total.getTotalPager()
@JvmName("goneViewOfFlag") fun goneView(view: View, flag: Boolean) = view.goneView(flag)
@JvmName("awaitHaHaFuckOf") suspend fun <T : Any> awaitHaHaFuck(call: Call<ResponseBody>, bean: Class<T>): T = call.awaitHaHaFuck(bean)
