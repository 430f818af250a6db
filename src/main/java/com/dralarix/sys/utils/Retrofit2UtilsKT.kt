/*
 * Builds one OkHttpClient with 30-second timeouts, a Chuck interceptor and a trust manager that
 * forwards checks to the platform default. Six Retrofit instances share this client, each with its
 * own base URL and Gson conversion, and each is exposed as a homeData ApiService. The header and
 * parameter maps are rebuilt on every call from values stored through KlodUtils. Properties
 * initialise from top to bottom, so the trust managers must stay above the client that uses them.
 */
package com.dralarix.sys.utils

import android.os.Build
import com.dralarix.sys.data.remote.ApiService
import com.dralarix.sys.manage.MyBuglyApplicationLike
import com.dralarix.sys.manage.SSL
import com.readystatesoftware.chuck.ChuckInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.security.KeyStore
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object Retrofit2UtilsKT {

    // 系统默认的证书校验
    private val systemTrustManager: X509TrustManager =
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).run {
            // A null KeyStore makes the factory load the platform's default trusted certificates.
            // The call to first throws NoSuchElementException if no X509 manager is returned.
            init(null as KeyStore?)
            trustManagers.first { it is X509TrustManager } as X509TrustManager
        }

    /**
     * Every check is forwarded to systemTrustManager, so certificate validation follows the
     * platform defaults. This object is what both SSL and the builder receive.
     */
    val trustAllCert = object : X509TrustManager {
        override fun getAcceptedIssuers(): Array<X509Certificate> =
            systemTrustManager.acceptedIssuers

        override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
            systemTrustManager.checkServerTrusted(chain, authType)
        }

        override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {
            systemTrustManager.checkClientTrusted(chain, authType)
        }
    }

    private val client: OkHttpClient =
        OkHttpClient().newBuilder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .sslSocketFactory(
                SSL(trustAllCert),
                trustAllCert
            )
            .addInterceptor(ChuckInterceptor(MyBuglyApplicationLike.getContext()))  // 用于抓包
            .build()


    // -Ddralarix.backend=http://127.0.0.1:PORT/ maps each base URL onto that host, keeping host and path as the path
    private fun base(url: String) = System.getProperty("dralarix.backend")?.let { it + url.substringAfter("://").removeSuffix("/") + "/" } ?: url

    //初始化 retrofit
    private val retrofit = Retrofit.Builder()
        .client(client)//设置网络请求框架OkHttp
        .baseUrl(base("https://app.shop-service.example/api/app/"))//服务器路径
        .addConverterFactory(GsonConverterFactory.create())//设置使用Gson解析
        .build()

    /**
     * Uses the same client and converter as retrofit; only the base path differs, with store in
     * place of app.
     */
    private val retrofitDealer = Retrofit.Builder()
        .client(client)//设置网络请求框架OkHttp
        .baseUrl(base("https://app.shop-service.example/api/store/"))//服务器路径
        .addConverterFactory(GsonConverterFactory.create())//设置使用Gson解析
        .build()

    /**
     * Targets the admin-service host; retrofitSocket below uses the same host on an explicit port.
     */
    private val retrofitTest = Retrofit.Builder()
        .client(client)//设置网络请求框架OkHttp
        .baseUrl(base("https://app.admin-service.example/api/admin/"))//服务器路径
        .addConverterFactory(GsonConverterFactory.create())//设置使用Gson解析
        .build()

    /**
     * With the dralarix.backend property unset, the URL is used as given. With it set to P, the
     * URL becomes P + "mapi.partner-service.example/", and the trailing slash is added because
     * this base has no path.
     */
    private val retrofitHaHa = Retrofit.Builder()
        .client(client)//设置网络请求框架OkHttp
        .baseUrl(base("https://mapi.partner-service.example"))//服务器路径
        .addConverterFactory(GsonConverterFactory.create())//设置使用Gson解析
        .build()

    private val retrofitDevice = Retrofit.Builder()
        .client(client)//设置网络请求框架OkHttp
        .baseUrl(base("https://api.device-service.example/"))//服务器路径
        .addConverterFactory(GsonConverterFactory.create())//设置使用Gson解析
        .build()

    private val retrofitSocket = Retrofit.Builder()
        .client(client)//设置网络请求框架OkHttp
        .baseUrl(base("https://app.admin-service.example:1215/"))//服务器路径
        .addConverterFactory(GsonConverterFactory.create())//设置使用Gson解析
        .build()


    /**
     * 获取ApiService 的实现类
     */
    val homeData: ApiService = retrofit.create(ApiService::class.java)
    /**
     * Each create call returns a proxy bound to its own Retrofit instance, so which host a request
     * reaches depends only on which property the caller uses.
     */
    val homeDataDealer: ApiService = retrofitDealer.create(ApiService::class.java)
    val homeDataTest: ApiService = retrofitTest.create(ApiService::class.java)
    val homeDataHaHa: ApiService = retrofitHaHa.create(ApiService::class.java)
    val homeDataDevice: ApiService = retrofitDevice.create(ApiService::class.java)
    val homeDataSocket: ApiService = retrofitSocket.create(ApiService::class.java)
    @JvmName("homeDataF") fun getHomeData() = homeData
    @JvmName("homeDataDealerF") fun getHomeDataDealer() = homeDataDealer
    @JvmName("homeDataHaHaF") fun getHomeDataHaHa() = homeDataHaHa
    /**
     * HomeData's getter would also be named getHomeData, hence homeDataU; it returns the same
     * instance as homeData.
     */
    val HomeData @JvmName("homeDataU") get() = homeData
    /**
     * These getters call the builder functions on every access, so each read returns a new map
     * holding the currently stored values.
     */
    val headerMap @JvmName("headerMapP") get() = getHeaderMap()
    val headerMap6 @JvmName("headerMap6P") get() = getHeaderMap6()
    val haHaIdMap2 @JvmName("haHaIdMap2P") get() = getHaHaIdMap2()
    val haHaIdMap3 @JvmName("haHaIdMap3P") get() = getHaHaIdMap3()
    val haHaIdMap4 @JvmName("haHaIdMap4P") get() = getHaHaIdMap4()

    //登录通用
    fun getHeaderMapLogin(): MutableMap<String, String> {
        // Each call also stores "12" under JG_DEVICENO, matching the device header. Unlike
        // getHeaderMap, this map adds storage_id.
        KlodUtils.saveMMKVString("JG_DEVICENO","12")
        return mutableMapOf(
            "Authorization" to "bearer" + KlodUtils.getMMKVString("token", ""),
            "api-version" to "v1",
            "role" to "user",
            "app-version" to "v1.0",
            "device" to "12",
            "equipment" to "android / ${Build.MODEL}",
            "storage_id" to "1"
        )
    }

    //通用
    fun getHeaderMap(): MutableMap<String, String> {
        // The token is read fresh on each call and appended directly after "bearer"; getHeaderMap6
        // builds an identical map.
        return mutableMapOf(
            "Authorization" to "bearer" + KlodUtils.getMMKVString("token", ""),
            "api-version" to "v1",
            "role" to "user",
            "app-version" to "v1.0",
            "device" to "12",
            "equipment" to "android / ${Build.MODEL}"
        )
    }

    //经销商
    fun getHeaderDealerMap(): MutableMap<String, String> {
        // Has the same fields as getHeaderMap except that role is dealer.
        return mutableMapOf(
            "Authorization" to "bearer" + KlodUtils.getMMKVString("token", ""),
            "api-version" to "v1",
            "role" to "dealer",
            "app-version" to "v1.0",
            "device" to "12",
            "equipment" to "android / ${Build.MODEL}"
        )
    }

    //通用
    fun getHeaderMap6(): MutableMap<String, String> {
        return mutableMapOf(
            "Authorization" to "bearer" + KlodUtils.getMMKVString("token", ""),
            "api-version" to "v1",
            "role" to "user",
            "app-version" to "v1.0",
            "device" to "12",
            "equipment" to "android / ${Build.MODEL}"
        )
    }

    //business
    fun getBusinessMap(type: String, path: String): MutableMap<String, String> {
        // account_id falls back to "0" when no BusinessID is stored.
        return mutableMapOf(
            "account_id" to KlodUtils.getMMKVString("BusinessID", "0"),
            "method" to type,
            "url" to path,
            "storage_id" to "1"
        )
    }

    //business test
    fun getBusinessMap(method: String, url: String, test: String): MutableMap<String, String> {
        // Overload with an extra test entry; the argument order is method, url, test.
        return mutableMapOf(
            "account_id" to KlodUtils.getMMKVString("BusinessID", "0"),
            "method" to method,
            "url" to url,
            "test" to test,
            "storage_id" to "1"
        )
    }

    //合作方业务头
    fun getHaHaIdMap3(): MutableMap<String, String> {
        // operator_uid carries the stored hahaToken, and both values default to empty.
        return mutableMapOf(
            "client_id" to KlodUtils.getMMKVString("hahaClientId", ""),
            "operator_uid" to KlodUtils.getMMKVString("hahaToken", "")
        )
    }

    //合作方业务头key不同
    fun getHaHaIdMap2(): MutableMap<String, String> {
        // Uses the same values as getHaHaIdMap3, but the token goes under user_id.
        return mutableMapOf(
            "client_id" to KlodUtils.getMMKVString("hahaClientId", ""),
            "user_id" to KlodUtils.getMMKVString("hahaToken", "")
        )
    }

    //合作方业务头 plus
    fun getHaHaIdMap4(): MutableMap<String, String> {
        // Here hahaClientId is sent under the token key and hahaToken under user_id.
        return mutableMapOf(
            "token" to KlodUtils.getMMKVString("hahaClientId", ""),
            "user_id" to KlodUtils.getMMKVString("hahaToken", "")
        )
    }


}
