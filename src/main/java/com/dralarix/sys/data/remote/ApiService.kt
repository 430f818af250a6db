/*
 * Declares the app's HTTP endpoints as a Retrofit interface: Retrofit builds the implementation at
 * runtime, and each method returns an unstarted Call that the caller runs with execute or enqueue.
 * The response body is decoded into the named bean by the converter the Retrofit instance was
 * built with, or left raw where the type is ResponseBody. Requests take one of three shapes: query
 * strings from @QueryMap, form bodies built from a field map plus repeated array fields, or a
 * whole object as @Body or multipart parts. Authentication is not held here but passed on every
 * call, either as a single AUTHORIZATION string or inside a caller-built header map.
 */
package com.dralarix.sys.data.remote

import com.dralarix.sys.data.bean.AboutUsBean
import com.dralarix.sys.data.bean.AdListBean
import com.dralarix.sys.data.bean.AddressBean
import com.dralarix.sys.data.bean.Article_Details_Bean
import com.dralarix.sys.data.bean.BankListBean
import com.dralarix.sys.data.bean.BusinessAutoWithdrawInfoBean
import com.dralarix.sys.data.bean.BusinessDeviceDetailBean
import com.dralarix.sys.data.bean.BusinessDeviceGoodsRankBean
import com.dralarix.sys.data.bean.BusinessDeviceListBean
import com.dralarix.sys.data.bean.BusinessDeviceStockBean
import com.dralarix.sys.data.bean.BusinessDeviceTemplateGoodsBean
import com.dralarix.sys.data.bean.BusinessFinanceChangeBean
import com.dralarix.sys.data.bean.BusinessGoodsClassifyBean2
import com.dralarix.sys.data.bean.BusinessGoodsListBean
import com.dralarix.sys.data.bean.BusinessGoodsListBean2
import com.dralarix.sys.data.bean.BusinessHomeBean
import com.dralarix.sys.data.bean.BusinessHomeChartData
import com.dralarix.sys.data.bean.BusinessListBean
import com.dralarix.sys.data.bean.BusinessMachineListBean
import com.dralarix.sys.data.bean.BusinessMachineShListBean
import com.dralarix.sys.data.bean.BusinessOrderDetailBean
import com.dralarix.sys.data.bean.BusinessOrderList2Bean
import com.dralarix.sys.data.bean.BusinessOrderList3Bean
import com.dralarix.sys.data.bean.BusinessOrderListBean
import com.dralarix.sys.data.bean.BusinessOrderManageBean
import com.dralarix.sys.data.bean.BusinessRepairListBean
import com.dralarix.sys.data.bean.BusinessShProductBean
import com.dralarix.sys.data.bean.BusinessStockListBean
import com.dralarix.sys.data.bean.BusinessStockOrderRecordBean
import com.dralarix.sys.data.bean.BusinessStoreListBean
import com.dralarix.sys.data.bean.BusinessTemplateSearchGoodsBean
import com.dralarix.sys.data.bean.BusinessUserInfoBean
import com.dralarix.sys.data.bean.BusinessUserInfoBean2
import com.dralarix.sys.data.bean.BusinessUserListBean
import com.dralarix.sys.data.bean.BusinessWithdrawRecordBean
import com.dralarix.sys.data.bean.CargoOperationRecordBean
import com.dralarix.sys.data.bean.CargoOperationVideoBean
import com.dralarix.sys.data.bean.ClassifyGoodsBean
import com.dralarix.sys.data.bean.ClassifyListBean
import com.dralarix.sys.data.bean.CodeInfoBean
import com.dralarix.sys.data.bean.CommonBean
import com.dralarix.sys.data.bean.Common_Pay_Bean
import com.dralarix.sys.data.bean.CouponAddInfoBean
import com.dralarix.sys.data.bean.DealerRanksBean
import com.dralarix.sys.data.bean.DefaultsBean
import com.dralarix.sys.data.bean.DeviceStockBean
import com.dralarix.sys.data.bean.DeviceTemplateGoodsBean
import com.dralarix.sys.data.bean.DeviceTemplateListBean
import com.dralarix.sys.data.bean.EventManageBean
import com.dralarix.sys.data.bean.FinanceBean
import com.dralarix.sys.data.bean.GoodsInfoPageBean
import com.dralarix.sys.data.bean.HomeBannerBean
import com.dralarix.sys.data.bean.HomeHotGoodsBean
import com.dralarix.sys.data.bean.LoginBean
import com.dralarix.sys.data.bean.LogisticsBean
import com.dralarix.sys.data.bean.MessageBean
import com.dralarix.sys.data.bean.MyBillBean
import com.dralarix.sys.data.bean.MyCollectBean
import com.dralarix.sys.data.bean.MyMachineBean
import com.dralarix.sys.data.bean.MyOrderBean
import com.dralarix.sys.data.bean.MyStockBean
import com.dralarix.sys.data.bean.OrderAbnormalGoodsBean
import com.dralarix.sys.data.bean.OrderDetailVideoBean
import com.dralarix.sys.data.bean.OrderPostBean1
import com.dralarix.sys.data.bean.OrderRefundDetailBean
import com.dralarix.sys.data.bean.PersonListBean
import com.dralarix.sys.data.bean.QueryDeviceBean
import com.dralarix.sys.data.bean.QueryLogBean
import com.dralarix.sys.data.bean.RefundRecordBean
import com.dralarix.sys.data.bean.RepairRecordBean
import com.dralarix.sys.data.bean.ShPostBean1
import com.dralarix.sys.data.bean.ShoppingListBean
import com.dralarix.sys.data.bean.StatisticsBean
import com.dralarix.sys.data.bean.StockDetailBean
import com.dralarix.sys.data.bean.StockThresholdBean
import com.dralarix.sys.data.bean.StockWarningBean
import com.dralarix.sys.data.bean.StoreDeviceQueryBean
import com.dralarix.sys.data.bean.TemplateAddGoodsBean
import com.dralarix.sys.data.bean.TemplateBindDeviceListBean
import com.dralarix.sys.data.bean.TemplateBindGoodsListBean
import com.dralarix.sys.data.bean.TemplateDeviceSelectBean
import com.dralarix.sys.data.bean.TemplateGoodsBean
import com.dralarix.sys.data.bean.UserInfoBean
import com.dralarix.sys.data.bean.User_Edit_Bean
import com.dralarix.sys.data.bean.WalletRecordBean
import com.dralarix.sys.data.bean.WithDrawBankBean
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Keeps no state, so calls can be made in any order. Every header, page number and filter comes
 * from the arguments each caller assembles. A Call object can be executed only once, and a second
 * execute or enqueue throws, so a retry must use clone(). Several pairs of methods target the same
 * path and send identical requests when given the same arguments; they differ only in parameter or
 * result types.
 */
interface ApiService {

    /**
     * Headers come from map1 and the form body from map. Retrofit rejects a null key or null value
     * in either map with IllegalArgumentException when the request is built, so callers must drop
     * absent entries rather than pass null.
     */
    @FormUrlEncoded
    @POST("user/info/edit")
    fun editUserInfo(@HeaderMap map1: Map<String, String>,@FieldMap map: Map<String, String>): Call<User_Edit_Bean>

    /**
     * Sends a GET with headers only. The path has no leading slash, so it resolves under the base
     * URL's own path instead of replacing it.
     */
    @GET("home/app/info")
    fun view(@HeaderMap map: Map<String, String>): Call<DefaultsBean>

    /**
     * This is the only method in the interface with no parameters. Its request carries no per-call
     * header or query and holds only what the shared client adds.
     */
    @GET("defaults/get-key")
    fun getKey(): Call<AboutUsBean>


    /**
     * The id replaces {id} and is URL-encoded, so an id "a/b" is sent as "a%2Fb" and stays a
     * single segment. The map goes into the query string, not the body, so this PUT sends an empty
     * body. Each Any? value is turned into a string by the converter's string conversion, toString
     * by default, and a null value throws.
     */
    @PUT("/device/operatedevice/{id}")
    fun putEditDevice(@Path("id") path: String,@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Call<CodeInfoBean>

    /**
     * The leading slash makes Retrofit resolve from the host root and drop any path on the base
     * URL. With a base path of /api/, this call goes to /device/operatedevice, while a relative
     * name such as home/app/info goes to /api/home/app/info.
     */
    @GET("/device/operatedevice")
    fun getDeviceList(@QueryMap map: Map<String, String>): Call<BusinessDeviceListBean>

    //首页轮播图
    @POST("home/banner")
    fun getHomeBanner(@HeaderMap map: Map<String, String>): Call<HomeBannerBean>

    @GET("/client/user")
    fun getBusinessUser(@QueryMap map: Map<String, String>): Call<BusinessUserListBean>

    @GET("/user/getUserInfo")
    fun getHahaUserInfo(@QueryMap map: Map<String, String>): Call<BusinessUserInfoBean>

    /**
     * Posts to the same path as getStockList. With the same map the two send identical requests;
     * this one decodes the reply into StockWarningBean instead of DeviceStockBean.
     */
    @FormUrlEncoded
    @POST("/device_stock/getStockList")
    fun postHahaStock(@FieldMap map: Map<String, String>): Call<StockWarningBean>

    /**
     * Sent as a GET with the map in the query string. getStockThreshold hits the same path and
     * decodes the reply into AboutUsBean instead.
     */
    @GET("/device_stock/getClientThreshold")
    fun postHahaStockThreshold(@QueryMap map: Map<String, String>): Call<StockThresholdBean>

    @GET("/device/getDeviceListByType")
    fun getTemplateBindDevice(@QueryMap map: Map<String, String>): Call<TemplateBindDeviceListBean>

    @GET("/device/getDeviceStickernumType")
    fun getTemplateDevice(@QueryMap map: Map<String, String>): Call<TemplateDeviceSelectBean>

    @GET("/statistic/getClientTodayData")
    fun getHahaHomeTodayData(@QueryMap map: Map<String, String>): Call<BusinessHomeBean>

    /**
     * The whole form body comes from the map. An empty map still yields a valid request with an
     * empty form body.
     */
    @FormUrlEncoded
    @POST("/statistic/getLineChartData")
    fun postStatisticsData(@FieldMap map: Map<String, String>): Call<StatisticsBean>

    //获取优惠券列表
    @GET("/promotion")
    fun getCouponList(@QueryMap map: Map<String, String>): Call<ResponseBody>

    //商圈门店
    @GET("/lines/getLinesSearchList")
    fun postHahaStoreList(@QueryMap map: Map<String, String>): Call<BusinessStoreListBean>

    /**
     * getStoreBindDevice decodes into the same StoreDeviceQueryBean but posts to a different path,
     * so one screen model can show results from either call.
     */
    @FormUrlEncoded
    @POST("/lines/getLinesDeviceList")
    fun getStoreDeviceQuery(@FieldMap map: Map<String, String>): Call<StoreDeviceQueryBean>

    @FormUrlEncoded
    @POST("/lines/getBindDevice")
    fun getStoreBindDevice(@FieldMap map: Map<String, String>): Call<StoreDeviceQueryBean>

    /**
     * Fields are written in parameter order: all map entries first, then one device_ids[] field
     * per list element. For example, ["3","9"] appends device_ids%5B%5D=3&device_ids%5B%5D=9,
     * because the brackets are percent-encoded in the form body. An empty list adds no device_ids
     * field at all. The value type is declared String? but a null value still throws.
     */
    @FormUrlEncoded
    @POST("/lines/bindDevices")
    fun postStoreBindDevice(@FieldMap map: Map<String, @JvmSuppressWildcards String?>, @Field("device_ids[]") device_ids: List<String>): Call<CodeInfoBean>

    @FormUrlEncoded
    @POST("/lines/addLinesInfo")
    fun postAddStore(@FieldMap map: Map<String, String>): Call<CodeInfoBean>

    @FormUrlEncoded
    @POST("/lines/updateLinesInfo")
    fun postEditStoreInfo(@FieldMap map: Map<String, String>): Call<CodeInfoBean>

    //优惠券新增信息
    @GET("/device/getLineDeviceProduct")
    fun getStoreDeviceProduct(@QueryMap map: Map<String, String>): Call<CouponAddInfoBean>

    //优惠券新增提交
    @FormUrlEncoded
    @POST("/promotion")
    fun postAddCoupon(@FieldMap map: Map<String, String>,
                      @Field("upto[]") upto: List<String>,
                      @Field("cutprice[]") cutprice: List<String>,
                      @Field("select_goods") select_goods: String?
    ): Call<CodeInfoBean>

    @GET("/balance/balanceCollectList")
    fun getFinanceDtx(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Call<FinanceBean>

    //获取提现账单列表
    @GET("/withdraw/withdrawList")
    fun getFinanceYtx(@QueryMap map: Map<String, String>): Call<FinanceBean>

    /**
     * Posts a form built only from the map. The reply is checked through CodeInfoBean, like the
     * other slash-rooted write calls here.
     */
    @FormUrlEncoded
    @POST("/withdraw/applyWithdraw")
    fun postWithDraw(@FieldMap map: Map<String, String>): Call<CodeInfoBean>

    /**
     * Despite the name, this is sent as a GET. The id fills the {id} segment and the map becomes
     * the query string. postStopCoupon below has the same shape and a different path.
     */
    @GET("/promotion/startPromotion/{id}")
    fun postStartCoupon(@Path("id") id: String, @QueryMap map: Map<String, String>): Call<CodeInfoBean>

    @GET("/promotion/closePromotion/{id}")
    fun postStopCoupon(@Path("id") id: String, @QueryMap map: Map<String, String>): Call<CodeInfoBean>

    /**
     * This relative path is distinct from home/order/reminders used by postReminderPay. The two
     * target different routes even though both remind about orders.
     */
    @FormUrlEncoded
    @POST("order/reminder")
    fun postNotifyOrder(
            @HeaderMap headerMap: Map<String, String>,
            @FieldMap map: Map<String, @JvmSuppressWildcards Any?>
    ): Call<AboutUsBean>

    /**
     * Same path and request as getFinanceYtx. Only the bean the reply is decoded into differs.
     */
    @GET("/withdraw/withdrawList")
    fun getWithDrawBank(@QueryMap map: Map<String, String>): Call<WithDrawBankBean>

    @GET("/zuse/getInfoByActivityId")
    fun postOrderFragment1DetailVideo(@QueryMap map: Map<String, String>): Call<OrderDetailVideoBean>

    /**
     * The map is declared with nullable values to suit callers, but Retrofit throws on any null
     * value. Optional filters must be left out of the map, not set to null.
     */
    @FormUrlEncoded
    @POST("/order/getOrdersList")
    fun postOrderFragment1(@FieldMap map: Map<String, @JvmSuppressWildcards String?>): Call<BusinessOrderListBean>

    /**
     * Returns the raw body with no conversion. The caller must read it and close it, for example
     * with string() or use, or the connection is not released.
     */
    @FormUrlEncoded
    @POST("/order/getOrderInfo")
    fun postOrderFragment1Detail(@FieldMap map: Map<String, String>): Call<ResponseBody>

    @FormUrlEncoded
    @POST("/buy_expent/index")
    fun postOrderFragment2(@FieldMap map: Map<String, @JvmSuppressWildcards String?>): Call<BusinessOrderList2Bean>

    @FormUrlEncoded
    @POST("/buy_expent/getProductsInfo")
    fun postOrderAbnormalGoods(@FieldMap map: Map<String, String>): Call<OrderAbnormalGoodsBean>

    /**
     * Same nullable-value rule as the other order list calls. The after-sale list is decoded into
     * BusinessOrderList3Bean.
     */
    @FormUrlEncoded
    @POST("/after_manager/getAfterSaleOrderList")
    fun postOrderFragment3(@FieldMap map: Map<String, @JvmSuppressWildcards String?>): Call<BusinessOrderList3Bean>

    @FormUrlEncoded
    @POST("/after_manager/applyInfo")
    fun postOrderRefundDetail(@FieldMap map: Map<String, String>): Call<OrderRefundDetailBean>

    @FormUrlEncoded
    @POST("/admin_feedback/getClientSuggestionList")
    fun postRepairRecord(@FieldMap map: Map<String, @JvmSuppressWildcards String?>): Call<RepairRecordBean>

    //登录
    @FormUrlEncoded
    @POST("user/clientLogin")
    fun postLoginHaHa(
            @FieldMap map: Map<String, String>
    ): Call<AboutUsBean>


    /**
     * A GET whose only input is the header map. Whatever identifies the user must therefore be in
     * those headers.
     */
    @GET("user/store/login")
    fun getDealerToken(@HeaderMap map: Map<String, String>): Call<AboutUsBean>

    /**
     * This multi-segment path has no leading slash, so all of it is appended under the base URL's
     * path.
     */
    @GET("daily-fresh/appapi/mall/device/nearby-device")
    fun getDeviceLocation(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Call<QueryDeviceBean>

    /**
     * Authenticates with a header literally named token, not AUTHORIZATION. getOneArticleDetails
     * reads article data with no header at all.
     */
    @GET("news/view")
    fun getArticleContent(@Header("token") token: String, @QueryMap map: Map<String, String>): Call<Article_Details_Bean>

    /**
     * The token is sent verbatim as the AUTHORIZATION header value. Any scheme prefix must already
     * be part of the string the caller passes.
     */
    @FormUrlEncoded
    @POST("finance/bank/card/post")
    fun postAddEditBankCard(@Header("AUTHORIZATION") token: String, @FieldMap map: Map<String, String>): Call<CommonBean>

    @FormUrlEncoded
    @POST("machine/template/product/post")
    fun postAddEditTemplateGoods(@Header("AUTHORIZATION") token: String, @FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Call<AboutUsBean>

    @FormUrlEncoded
    @POST("machine/template")
    fun getMachineTemplateGoods(@Header("AUTHORIZATION") token: String, @FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Call<BusinessDeviceTemplateGoodsBean>

    @FormUrlEncoded
    @POST("home/product/search")
    fun getTemplateSearchGoods(@Header("AUTHORIZATION") token: String, @FieldMap map: Map<String, String>): Call<BusinessTemplateSearchGoodsBean>

    /**
     * Map entries are written first, then one product_id[] field per id in list order. With an
     * empty list the form carries only the map entries.
     */
    @FormUrlEncoded
    @POST("machine/template/product/update")
    fun postUpdateMachineTemplate(
            @Header("AUTHORIZATION") token: String,
            @FieldMap map: Map<String, @JvmSuppressWildcards Any?>,
            @Field("product_id[]") product_id: List<String>
    ): Call<AboutUsBean>

    @FormUrlEncoded
    @POST("machine/voice/set")
    fun postEditVolume(@Header("AUTHORIZATION") token: String, @FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Call<AboutUsBean>

    /**
     * postOpenTheDoor2 posts to the same path. The two differ only in whether map values are typed
     * Any? or String, and the form body is the same either way.
     */
    @FormUrlEncoded
    @POST("machine/replenish/open/door")
    fun postOpenTheDoor(@Header("AUTHORIZATION") token: String, @FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Call<AboutUsBean>

    @FormUrlEncoded
    @POST("machine/replenish/open/door")
    fun postOpenTheDoor2(@Header("AUTHORIZATION") token: String, @FieldMap map: Map<String, String>): Call<AboutUsBean>

    @FormUrlEncoded
    @POST("machine/remark/save")
    fun postDeviceRemark(@Header("AUTHORIZATION") token: String, @FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Call<AboutUsBean>

    @FormUrlEncoded
    @POST("machine/replenish/product")
    fun getSubmitGoods(@Header("AUTHORIZATION") token: String, @FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Call<BusinessShProductBean>

    @FormUrlEncoded
    @POST("machine/share/set")
    fun postSetShare(@Header("AUTHORIZATION") token: String, @FieldMap map: Map<String, String>): Call<AboutUsBean>

    /**
     * No form annotation here. The whole ShPostBean1 object becomes the request body, serialized
     * by the configured converter, so its field names define the wire format.
     */
    @POST("machine/replenish/submit")
    fun postBusinessSubmit(@Header("AUTHORIZATION") token: String, @Body orderPost: ShPostBean1): Call<AboutUsBean>

    /**
     * Works like postBusinessSubmit: the OrderPostBean1 object is the entire body.
     */
    @POST("home/order/edit")
    fun postOrderEdit(@Header("AUTHORIZATION") token: String, @Body orderPost: OrderPostBean1): Call<AboutUsBean>

    @FormUrlEncoded
    @POST("home/repairs/dispose")
    fun postConfirmRepair(@Header("AUTHORIZATION") token: String, @FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Call<AboutUsBean>

    /**
     * The page number is sent as a single form field. For example, page "2" produces the body
     * page=2.
     */
    @FormUrlEncoded
    @POST("home/repairs")
    fun getRepairList(@Header("AUTHORIZATION") token: String, @Field("page") page: String): Call<BusinessRepairListBean>

    /**
     * Recharge shares Common_Pay_Bean with the order and bill payment calls, so one payment flow
     * can consume any of their replies.
     */
    @FormUrlEncoded
    @POST("user/recharge")
    fun postChargeBalance(@HeaderMap headerMap: Map<String, String>, @FieldMap map: Map<String, String>): Call<Common_Pay_Bean>

    @FormUrlEncoded
    @POST("user/balance/record")
    fun getBalanceRecord(@HeaderMap headerMap: Map<String, String>, @FieldMap map: Map<String, String>): Call<WalletRecordBean>

    @GET("news/detail")
    fun getOneArticleDetails(@QueryMap map: Map<String, String>): Call<AboutUsBean>

    @FormUrlEncoded
    @POST("order/cancel")
    fun postCancelOrder(@HeaderMap headerMap: Map<String, String>, @FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Call<AboutUsBean>

    @FormUrlEncoded
    @POST("user/favorite/add")
    fun postGoodsToCollect(@HeaderMap headerMap: Map<String, String>, @FieldMap map: Map<String, String>): Call<AboutUsBean>

    /**
     * Same path and parameter types as postGoodsToCollect, so both send identical requests.
     */
    @FormUrlEncoded
    @POST("user/favorite/add")
    fun postGoodsToCollect1(@HeaderMap headerMap: Map<String, String>, @FieldMap map: Map<String, String>): Call<AboutUsBean>

    @FormUrlEncoded
    @POST("user/favorite/del")
    fun postDeleteCollect(@HeaderMap headerMap: Map<String, String>, @FieldMap map: Map<String, String>): Call<AboutUsBean>

    @FormUrlEncoded
    @POST("user/favorite/del")
    fun postDeleteCollect1(@HeaderMap headerMap: Map<String, String>, @FieldMap map: Map<String, String>): Call<AboutUsBean>

    @FormUrlEncoded
    @POST("product/car/oper")
    fun postCarNum(@HeaderMap headerMap: Map<String, String>, @FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Call<AboutUsBean>

    /**
     * The car_id[] list is the only form content. An empty list produces an empty form body.
     */
    @FormUrlEncoded
    @POST("product/car/delete")
    fun postDeleteCarGoods(@HeaderMap map: Map<String, String>, @Field("car_id[]") car_id: List<String>): Call<AboutUsBean>

    @Multipart
    @POST("user/upload/file")
    fun upLoadAdImg(@Header("AUTHORIZATION") token: String, @Part file: List<MultipartBody.Part>): Call<AboutUsBean>

    @FormUrlEncoded
    @POST("home/advertising/post")
    fun upLoadAd(@Header("AUTHORIZATION") token: String, @FieldMap map: Map<String, String>): Call<AboutUsBean>

    @Multipart
    @POST("user/upload")
    fun updateTx(@HeaderMap map: Map<String, String>, @Part file: List<MultipartBody.Part>): Call<User_Edit_Bean>

    /**
     * The city[] fields come first, one per element in list order, and the map's fields follow.
     * For example, ["A","B","C"] yields three city[] fields before any map entry.
     */
    @FormUrlEncoded
    @POST("user/address/add")
    fun postAddAddress(@HeaderMap headerMap: Map<String, String>, @Field("city[]") city: List<String>, @FieldMap map: Map<String, String>): Call<AboutUsBean>

    @FormUrlEncoded
    @POST("user/address/del")
    fun postDelAddress(@HeaderMap headerMap: Map<String, String>, @FieldMap map: Map<String, String>): Call<AboutUsBean>

    /**
     * A POST with no body parameters. Retrofit sends an empty request body, and only the headers
     * carry input.
     */
    @POST("user/address")
    fun getAddressList(@HeaderMap map: Map<String, String>): Call<AddressBean>

    @FormUrlEncoded
    @POST("user/wechat/bind")
    fun postBindPhone(@HeaderMap headerMap: Map<String, String>, @FieldMap map: Map<String, String>): Call<LoginBean>

    /**
     * A GET with only the AUTHORIZATION header, so the account is identified entirely by the
     * token.
     */
    @GET("finance/bank/card")
    fun getBankCardList(@Header("AUTHORIZATION") token: String): Call<BankListBean>

    @FormUrlEncoded
    @POST("finance/bank/card/delete")
    fun postDeleteBankCard(@Header("AUTHORIZATION") token: String, @FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Call<CommonBean>

    @FormUrlEncoded
    @POST("finance/withdraw")
    fun postWithdrawWxZfb(@Header("AUTHORIZATION") token: String, @FieldMap map: Map<String, String>): Call<AboutUsBean>

    @FormUrlEncoded
    @POST("finance/alipay/bind")
    fun getBindZfb(@Header("AUTHORIZATION") token: String, @FieldMap map: Map<String, String>): Call<AboutUsBean>

    /**
     * A POST with no body; the token alone selects the account.
     */
    @POST("finance/wechat/qcode")
    fun getBindWxQR(@Header("AUTHORIZATION") token: String): Call<AboutUsBean>

    @FormUrlEncoded
    @POST("finance/balance/change")
    fun getBalanceDetail(@Header("AUTHORIZATION") token: String, @FieldMap map: Map<String, String>): Call<BusinessFinanceChangeBean>

    @FormUrlEncoded
    @POST("finance/withdraw/record")
    fun getWithdrawRecord(@Header("AUTHORIZATION") token: String, @FieldMap map: Map<String, String>): Call<BusinessWithdrawRecordBean>

    //商品搜索
    @FormUrlEncoded
    @POST("product/search")
    fun getSearchResult(@HeaderMap headerMap: Map<String, String>, @FieldMap map: Map<String, String>): Call<ClassifyGoodsBean>

    //根据商品类型获取商品
    @FormUrlEncoded
    @POST("product/list")
    fun getClassifyGoods(@HeaderMap headerMap: Map<String, String>, @FieldMap map: Map<String, String>): Call<ClassifyGoodsBean>

    //商品分类获取列表
    @POST("product/class")
    fun getClassifyList(@HeaderMap map: Map<String, String>): Call<ClassifyListBean>

    //首页热销商品
    @POST("home/product/hot")
    fun getHomeHotGoods(@HeaderMap map: Map<String, String>): Call<HomeHotGoodsBean>

    @GET("home/product/class")
    fun getBusinessGoodsClassify(@Header("AUTHORIZATION") token: String): Call<BusinessGoodsClassifyBean2>

    //商品详情
    @FormUrlEncoded
    @POST("product/info")
    fun getGoodsInfo(@HeaderMap headerMap: Map<String, String>, @FieldMap map: Map<String, String>): Call<GoodsInfoPageBean>

    /**
     * The data field is written after the map's fields. If the map also holds a key named data,
     * both are sent, because form bodies allow repeated names. The reply comes back as a raw
     * ResponseBody that the caller must close.
     */
    @FormUrlEncoded
    @POST("home/account/api")
    fun postRiRiApi(@HeaderMap headerMap: Map<String, String>, @FieldMap map: Map<String, String>, @Field("data") data: String): Call<ResponseBody>

    @FormUrlEncoded
    @POST("order/logistics")
    fun getLogisticsInfo(@HeaderMap headerMap: Map<String, String>, @FieldMap map: Map<String, String>): Call<LogisticsBean>

    //消息列表
    @POST("user/message")
    fun getMessageList(@HeaderMap map: Map<String, String>): Call<MessageBean>

    @FormUrlEncoded
    @POST("user/send/code")
    fun postSendLoginCode(@HeaderMap headerMap: Map<String, String>, @FieldMap map: Map<String, String>): Call<CommonBean>

    /**
     * Login by code and by WeChat both decode into LoginBean, as does postBindPhone, so one
     * handler can process their replies.
     */
    @FormUrlEncoded
    @POST("user/login/code")
    fun postLoginMsg(@HeaderMap headerMap: Map<String, String>, @FieldMap map: Map<String, String>): Call<LoginBean>

    @FormUrlEncoded
    @POST("user/login/wechat")
    fun postLoginWx(@HeaderMap headerMap: Map<String, String>, @FieldMap map: Map<String, String>): Call<LoginBean>

    @FormUrlEncoded
    @POST("api/app/socket/login")
    fun postSocketLogin(@HeaderMap headerMap: Map<String, String>, @FieldMap map: Map<String, String>): Call<AboutUsBean>

    @FormUrlEncoded
    @POST("api/app/socket/to/user/msg")
    fun postSocketMessage(@HeaderMap headerMap: Map<String, String>, @FieldMap map: Map<String, String>): Call<AboutUsBean>

    @FormUrlEncoded
    @POST("home/order/create")
    fun postCreateDealerOrder(@Header("AUTHORIZATION") token: String, @FieldMap map: Map<String, String>): Call<Common_Pay_Bean>

    //购物车支付
    @FormUrlEncoded
    @POST("product/order/car")
    fun postPayCarOrder(@HeaderMap headerMap: Map<String, String>, @Field("machine_id[]") machine_id: List<String>, @Field("car_id[]") car_id: List<String>, @FieldMap map: Map<String, String>): Call<Common_Pay_Bean>

    /**
     * One machine_id[] field is written per element, followed by the map. Unlike the cart variant,
     * no car_id[] list is sent.
     */
    @FormUrlEncoded
    @POST("product/order")
    fun postPayDetailOrder(@HeaderMap headerMap: Map<String, String>, @Field("machine_id[]") machine_id: List<String>, @FieldMap map: Map<String, String>): Call<Common_Pay_Bean>

    //获取广告列表
    @FormUrlEncoded
    @POST("home/advertising")
    fun getAdList(@Header("AUTHORIZATION") token: String, @FieldMap map: Map<String, String>): Call<AdListBean>

    @FormUrlEncoded
    @POST("home/advertising/delete")
    fun postDeleteAd(@Header("AUTHORIZATION") token: String, @FieldMap map: Map<String, String>): Call<AboutUsBean>

    /**
     * Uses the same path as getHomeBanner, but sends a form body and an AUTHORIZATION token
     * instead of a header map with no body.
     */
    @FormUrlEncoded
    @POST("home/banner")
    fun getBannerList(@Header("AUTHORIZATION") token: String, @FieldMap map: Map<String, String>): Call<AdListBean>

    @FormUrlEncoded
    @POST("home/banner/post")
    fun upLoadBanner(@Header("AUTHORIZATION") token: String, @FieldMap map: Map<String, String>): Call<AboutUsBean>

    @FormUrlEncoded
    @POST("home/banner/delete")
    fun postDeleteBanner(@Header("AUTHORIZATION") token: String, @FieldMap map: Map<String, String>): Call<AboutUsBean>

    /**
     * A POST with no body that only reads settings. Changes go through postAutoWithdrawSet with a
     * form.
     */
    @POST("finance/auto/withdraw")
    fun getAutoWithdraw(@Header("AUTHORIZATION") token: String): Call<BusinessAutoWithdrawInfoBean>

    @POST("/stock_user/getPersonList")
    @FormUrlEncoded
    fun getPersonList(@FieldMap map: Map<String, String>): Call<PersonListBean>

    @GET("/device_stock/getClientThreshold")
    fun getStockThreshold(@QueryMap map: Map<String, String>): Call<AboutUsBean>

    /**
     * A POST whose parameters travel in the query string. The body is empty.
     */
    @POST("/stock_user/delPerson")
    fun postDeletePerson(@QueryMap map: Map<String, String>): Call<CodeInfoBean>

    @FormUrlEncoded
    @POST("/device_stock/getStockLogDetail")
    fun getStockLog(@FieldMap map: Map<String, String>): Call<QueryLogBean>

    //活动管理列表
    @GET("/buy/getManageActivityList")
    fun getCargoOperationRecordVideoDetail(@QueryMap map: Map<String, String>): Call<EventManageBean>


    /**
     * Cargo operation records come from a GET. The per-record video and product detail come from
     * the two {id} calls below.
     */
    @GET("/device/trans")
    fun getCargoOperationRecord(@QueryMap map: Map<String, String>): Call<CargoOperationRecordBean>

    /**
     * Overloads the one-argument getCargoOperationRecordVideoDetail above, which fetches the
     * activity list. Kotlin picks between them only by whether a path id is passed first.
     */
    @GET("/device/getTranDetailVideo/{id}")
    fun getCargoOperationRecordVideoDetail(@Path("id") path: String, @QueryMap map: Map<String, String>): Call<CargoOperationVideoBean>

    /**
     * The id is URL-encoded into the path, and the reply stays raw, so the caller parses and
     * closes the ResponseBody itself.
     */
    @GET("/device/getTranProductDetail/{id}")
    fun getCargoOperationRecordDetail(@Path("id") path: String, @QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @FormUrlEncoded
    @POST("machine/template/product")
    fun getBusinessDeviceTemplateGoods(@Header("AUTHORIZATION") token: String, @FieldMap map: Map<String, String>): Call<BusinessDeviceTemplateGoodsBean>

    @FormUrlEncoded
    @POST("user/chart")
    fun getBusinessHomeChart(@Header("AUTHORIZATION") token: String, @FieldMap map: Map<String, String>): Call<BusinessHomeChartData>

    @FormUrlEncoded
    @POST("hapi/account/info")
    fun getBusinessInfo(@HeaderMap headerMap: Map<String, String>, @FieldMap map: Map<String, String>): Call<AboutUsBean>

    @POST("hapi/account")
    fun getBusinessAccount(@HeaderMap map: Map<String, String>): Call<BusinessListBean>

    @FormUrlEncoded
    @POST("hapi/account/add")
    fun postAccountAdd(@HeaderMap headerMap: Map<String, String>, @FieldMap map: Map<String, String>): Call<AboutUsBean>

    @FormUrlEncoded
    @POST("hapi/account/delete")
    fun postAccountDelete(@HeaderMap headerMap: Map<String, String>, @FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Call<AboutUsBean>

    /**
     * getUserInfo below posts to the same path. This one sends only an AUTHORIZATION token and
     * reads BusinessUserInfoBean2; that one sends a header map and reads UserInfoBean.
     */
    @POST("user/info")
    fun getBusinessUserInfo(@Header("AUTHORIZATION") token: String): Call<BusinessUserInfoBean2>

    @POST("user/info")
    fun getUserInfo(@HeaderMap map: Map<String, String>): Call<UserInfoBean>

    @FormUrlEncoded
    @POST("home/order/info")
    fun getOrderDetail(@Header("AUTHORIZATION") token: String, @FieldMap map: Map<String, String>): Call<BusinessOrderDetailBean>

    @FormUrlEncoded
    @POST("home/order/list")
    fun getOrderManage(@Header("AUTHORIZATION") token: String, @FieldMap map: Map<String, String>): Call<BusinessOrderManageBean>

    @FormUrlEncoded
    @POST("home/order/refund/info")
    fun getRefundList(@Header("AUTHORIZATION") token: String, @FieldMap map: Map<String, String>): Call<RefundRecordBean>

    @FormUrlEncoded
    @POST("home/product")
    fun getBusinessGoods(@Header("AUTHORIZATION") token: String, @FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Call<BusinessGoodsListBean2>

    @FormUrlEncoded
    @POST("machine/chart")
    fun getDeviceRank(@Header("AUTHORIZATION") token: String, @FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Call<BusinessDeviceGoodsRankBean>

    @FormUrlEncoded
    @POST("machine/stock")
    fun getDeviceStock(@Header("AUTHORIZATION") token: String, @FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Call<BusinessDeviceStockBean>

    @FormUrlEncoded
    @POST("finance/auto/withdraw/post")
    fun postAutoWithdrawSet(@Header("AUTHORIZATION") token: String, @FieldMap map: Map<String, String>): Call<AboutUsBean>


    @POST("machine/template/other/sync")
    @FormUrlEncoded
    fun postSyncOtherMachineTemplate(@Header("AUTHORIZATION") token: String, @FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Call<AboutUsBean>

    @FormUrlEncoded
    @POST("home/store/ranking")
    fun getDealerRanks(@Header("AUTHORIZATION") token: String, @FieldMap map: Map<String, String>): Call<DealerRanksBean>

    @FormUrlEncoded
    @POST("user/replenish/record")
    fun getMachineShList(@Header("AUTHORIZATION") token: String, @FieldMap map: Map<String, String>): Call<BusinessMachineShListBean>

    @FormUrlEncoded
    @POST("user/machine")
    fun getBusinessMachineList(@Header("AUTHORIZATION") token: String, @FieldMap map: Map<String, String>): Call<BusinessMachineListBean>

    @FormUrlEncoded
    @POST("machine/info")
    fun getMachineDetail(@Header("AUTHORIZATION") token: String, @FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Call<BusinessDeviceDetailBean>

    @POST("dealer/machine")
    fun getMyMachine(@HeaderMap map: Map<String, String>): Call<MyMachineBean>

    /**
     * Like getRepairList, this takes one page form field and the token.
     */
    @FormUrlEncoded
    @POST("user/order/record")
    fun getStockOrderRecord(@Header("AUTHORIZATION") token: String, @Field("page") page: String): Call<BusinessStockOrderRecordBean>

    @POST("user/stock")
    fun getStockManageList(@Header("AUTHORIZATION") token: String): Call<BusinessStockListBean>

    @POST("dealer/bill")
    fun getMyBill(@HeaderMap map: Map<String, String>): Call<MyBillBean>

    /**
     * One bill_id[] field is written per bill in list order, then a single pay_type field. For
     * example, ids ["11","12"] give bill_id[]=11, bill_id[]=12, pay_type=<type>.
     */
    @FormUrlEncoded
    @POST("dealer/bill/pay")
    fun postPayBill(@HeaderMap map: Map<String, String>, @Field("bill_id[]") billId: List<String>, @Field("pay_type") type: String): Call<Common_Pay_Bean>

    @FormUrlEncoded
    @POST("dealer/inventory")
    fun getMyStock(@HeaderMap headerMap: Map<String, String>, @FieldMap map: Map<String, String>): Call<MyStockBean>

    @FormUrlEncoded
    @POST("user/favorite")
    fun getMyCollect(@HeaderMap headerMap: Map<String, String>, @FieldMap map: Map<String, String>): Call<MyCollectBean>

    @FormUrlEncoded
    @POST("product/car")
    fun getProductCar(@HeaderMap headerMap: Map<String, String>, @FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Call<ShoppingListBean>

    /**
     * Same path and request shape as getProductCar. The only difference is that map values are
     * typed String instead of Any?.
     */
    @FormUrlEncoded
    @POST("product/car")
    fun getProductCar1(@HeaderMap headerMap: Map<String, String>, @FieldMap map: Map<String, String>): Call<ShoppingListBean>

    @FormUrlEncoded
    @POST("product/car/add")
    fun postAddCar(@HeaderMap headerMap: Map<String, String>, @FieldMap map: Map<String, String>): Call<AboutUsBean>

    /**
     * Same path and fields as postAddCar, so the two send identical requests.
     */
    @FormUrlEncoded
    @POST("product/car/add")
    fun postAddCar1(@HeaderMap headerMap: Map<String, String>, @FieldMap map: Map<String, String>): Call<AboutUsBean>

    @FormUrlEncoded
    @POST("home/order/punish")
    fun postFine(@Header("AUTHORIZATION") token: String, @FieldMap map: Map<String, String>): Call<AboutUsBean>

    @FormUrlEncoded
    @POST("home/order/refund")
    fun postRefund(@Header("AUTHORIZATION") token: String, @FieldMap map: Map<String, String>): Call<AboutUsBean>

    @FormUrlEncoded
    @POST("home/order/reminders")
    fun postReminderPay(@Header("AUTHORIZATION") token: String, @FieldMap map: Map<String, String>): Call<AboutUsBean>

    /**
     * Map values are Any? and converted to strings one by one. A null value throws before anything
     * is sent.
     */
    @FormUrlEncoded
    @POST("order/pay")
    fun postPayOrderInfo(@HeaderMap headerMap: Map<String, String>, @FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Call<Common_Pay_Bean>

    /**
     * A null orderType omits status[] entirely, and so does an empty list. For example, ["1","3"]
     * writes status[]=1 and status[]=3 ahead of the map's fields.
     */
    @FormUrlEncoded
    @POST("order/list")
    fun getMyOrder(@HeaderMap headerMap: Map<String, String>, @Field("status[]") orderType: List<String>?, @FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Call<MyOrderBean>

    @POST("user/logout")
    fun postLogout(@HeaderMap map: Map<String, String>): Call<AboutUsBean>

    /**
     * Field order is device_id[] elements, then pro_codes[] elements, then map entries.
     * postTemplateEdit3 sends the same shape to the update path.
     */
    @FormUrlEncoded
    @POST("/types/addTypesInfo")
    fun postTemplateAdd3(
            @Field("device_id[]") device_id: List<String>,
            @Field("pro_codes[]") pro_codes: List<String>,
            @FieldMap map: Map<String, String>
    ): Call<CodeInfoBean>

    @FormUrlEncoded
    @POST("/types/updateTypesInfo")
    fun postTemplateEdit3(
            @Field("device_id[]") device_id: List<String>,
            @Field("pro_codes[]") pro_codes: List<String>,
            @FieldMap map: Map<String, String>
    ): Call<CodeInfoBean>

    /**
     * Only pro_codes[] plus the map are sent. The outcome is read through CodeInfoBean.
     */
    @FormUrlEncoded
    @POST("/types/checkIsMutexGoods")
    fun postTemplateEdit1(@Field("pro_codes[]") pro_codes: List<String>, @FieldMap map: Map<String, String>): Call<CodeInfoBean>

    /**
     * Sends the list under codes[], not pro_codes[] as the other template calls do.
     */
    @FormUrlEncoded
    @POST("/types/checkChangePrice")
    fun postTemplateEdit2(@Field("codes[]") codes: List<String>, @FieldMap map: Map<String, String>): Call<CodeInfoBean>

    @GET("/goods/getListByDeviceId")
    fun getDeviceTemplateGoods(@QueryMap map: Map<String, String>): Call<DeviceTemplateGoodsBean>

    //模版管理
    @GET("/types/getTypesList")
    fun getGoodsTemplate(@QueryMap map: Map<String, String>): Call<DeviceTemplateListBean>

    @GET("/types/getClientGoods")
    fun getTemplateAddGoods(@QueryMap map: Map<String, String>): Call<TemplateAddGoodsBean>

    //查看模版详情
    @GET("/types/getTypesInfo")
    fun getTemplateGoods(@QueryMap map: Map<String, String>): Call<TemplateGoodsBean>

    @GET("/types/getGoodsListByType")
    fun getTemplateGoodsList(@QueryMap map: Map<String, String>): Call<TemplateBindGoodsListBean>

    /**
     * Nullable map values are accepted by the type but rejected by Retrofit at request time, so
     * absent filters must be removed from the map.
     */
    @FormUrlEncoded
    @POST("/clientgoods/getClientGoodsList")
    fun getMyGoodsList(@FieldMap map: Map<String, @JvmSuppressWildcards String?>): Call<BusinessGoodsListBean>

    //修改价格
    @POST("/clientgoods/changePrice")
    @FormUrlEncoded
    fun postChangeGoodsPrice(@FieldMap map: Map<String, String>): Call<CodeInfoBean>

    //添加商品
    @POST("/clientgoods/insertClientGoods")
    @FormUrlEncoded
    fun postAddGoodsToMe(@FieldMap map: Map<String, String>): Call<CodeInfoBean>

    //删除商品
    @POST("/clientgoods/rmClientGoods")
    @FormUrlEncoded
    fun postDelGoodsToMe(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Call<CodeInfoBean>

    //修改成本价
    @FormUrlEncoded
    @POST("/clientgoods/changeCostPrice")
    fun postChangeGoodsCostPrice(@FieldMap map: Map<String, String>): Call<CodeInfoBean>

    @FormUrlEncoded
    @POST("/device_stock/getStockList")
    fun getStockList(@FieldMap map: Map<String, String>): Call<DeviceStockBean>

    @FormUrlEncoded
    @POST("/device_stock/getStockDetail")
    fun getStockDetail(@FieldMap map: Map<String, String>): Call<StockDetailBean>

    /**
     * Posts the map to save a stock standard. getStockDetail and getStockList above share the same
     * /device_stock prefix.
     */
    @FormUrlEncoded
    @POST("/device_stock/saveStandard")
    fun postStockStandard(@FieldMap map: Map<String, String>): Call<CodeInfoBean>

}
