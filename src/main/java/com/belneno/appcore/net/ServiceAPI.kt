/*
 * Describes the service's endpoints and builds the Retrofit client for them. Every answer is
 * wrapped in ApiResult, where code 0 means success. The client adds the stored token as a header
 * to each request, and on a 401 it posts an event on EventBus while still passing the response on.
 * The client is built lazily from baseUrl and rebuilt after baseUrl changes.
 */
package com.belneno.appcore.net

import com.alibaba.fastjson2.support.retrofit.Retrofit2ConverterFactory
import com.belneno.appcore.Core
import com.belneno.appcore.entity.Category
import com.belneno.appcore.entity.EventMsg
import com.belneno.appcore.entity.LoginResult
import com.belneno.appcore.entity.Notice
import com.belneno.appcore.entity.SoldRecord
import com.belneno.appcore.entity.Userinfo
import com.belneno.appcore.entity.VipConfig
import com.belneno.appcore.entity.WPPage
import com.belneno.appcore.entity.WPTag
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The service's answer: code 0 is success. */
class ApiResult<T> {
    var code: Int = 0
    var msg: String? = null
    var data: T? = null
    /**
     * If the answer has no code field, the default 0 stays and counts as success.
     */
    val isSuccess get() = code == 0
}

interface ServiceAPI {
    @GET("user/login")
    suspend fun login(@Query("code") code: String): ApiResult<LoginResult>

    @GET("user/info")
    suspend fun getUserInfo(): ApiResult<Userinfo>

    @GET("user/purchases")
    suspend fun getSoldHistory(@Query("page") page: Int, @Query("size") size: Int): ApiResult<List<SoldRecord>>

    @GET("wallpaper/category")
    suspend fun getWPCategory(): ApiResult<List<Category>>

    @GET("wallpaper/style")
    suspend fun getWallpaperStyle(): ApiResult<List<WPTag>>

    /**
     * A null tagId or feeType is left out of the query; random is always sent.
     */
    @GET("wallpaper/list")
    suspend fun getWPList(
        @Query("categoryId") categoryId: Int,
        @Query("tagId") tagId: Int?,
        @Query("feeType") feeType: String?,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("random") random: Boolean,
    ): ApiResult<WPPage>

    @POST("wallpaper/like")
    suspend fun like(@Query("id") id: String): ApiResult<Int>

    @POST("wallpaper/unlike")
    suspend fun deleteLike(@Query("id") id: String): ApiResult<Int>

    @GET("notice/list")
    suspend fun getNotice(@Query("page") page: Int, @Query("size") size: Int, @Query("type") type: Int): ApiResult<List<Notice>>

    @GET("vip/config")
    suspend fun getVipConfig(): ApiResult<VipConfig>

    @POST("vip/free")
    suspend fun receiveFreeVip(@Query("id") id: String, @Query("phone") phone: String): ApiResult<String>
}

object ServiceClient {
    /** The service address: the one setting, on this machine's loopback unless set. */
    var baseUrl: String = System.getProperty("mywallpaper.service", "http://127.0.0.1:8080/")
        set(value) {
            field = value
            // The next read of api builds a client on the new address; a client already handed out
            // keeps the old one.
            client = null
        }

    private var client: ServiceAPI? = null

    val api: ServiceAPI
        /**
         * Synchronized so that concurrent first reads build only one client.
         */
        @Synchronized get() = client ?: create().also { client = it }

    private fun create(): ServiceAPI {
        val http = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            // Read for each request, so sign-in and sign-out take effect without rebuilding the
            // client; with no token, the header is left off.
            Core.token()?.let { request.header("token", it) }
            val response = chain.proceed(request.build())
            // Posted from the OkHttp thread. The response is still returned, so the suspend call
            // then fails with an HttpException that request reports through onFail.
            if (response.code == 401) EventBus.getDefault().post(EventMsg(EventMsg.MSG_USET_401))
            response
        }.build()
        // Bodies are parsed with fastjson2 into the declared return types.
        return Retrofit.Builder().baseUrl(baseUrl).client(http)
            .addConverterFactory(Retrofit2ConverterFactory()).build()
            .create(ServiceAPI::class.java)
    }
}
