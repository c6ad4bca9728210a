/*
 * Builds one shared Retrofit client for the account link APIs. The base URL comes from
 * IRetrofitService and responses are parsed with Gson. An interceptor adds aid, channel, device_id
 * and install_id to the URL only for requests whose Retrofit tag is true. SsCallAdapterFactory
 * lets service methods return the com.bytedance Call type by wrapping retrofit2 calls in SsCall.
 * SsCall's enqueue posts each response or failure to the main thread's Handler. getInstance
 * creates the client lazily, and the base URL is read at that moment.
 */
package com.bytedance.ttgame.module.account.link

import android.os.Handler
import android.os.Looper
import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.Callback
import com.bytedance.retrofit2.SsResponse
import com.bytedance.ttgame.library.module_manager.ModuleManager
import com.bytedance.ttgame.main.internal.IMainInternalService
import com.bytedance.ttgame.main.internal.net.IRetrofitService
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Makes the account APIs on the account host. A request tagged true gets the app's ids as common
 * parameters; callbacks arrive on the main thread.
 */
class HttpClient private constructor() {
    /**
     * Built when the instance is constructed. It fails with a null-pointer exception if
     * IRetrofitService has no implementation at that point.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl(ModuleManager.getService(IRetrofitService::class.java)!!.getAccountBsdkUrl())
        .client(OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            val request = chain.request()
            // @Tag Boolean stores the value under the boxed Boolean class. javaObjectType gives
            // that class, whereas Boolean::class.java would be the primitive one and would never
            // match. A missing or false tag sends the request unchanged.
            if (request.tag(Boolean::class.javaObjectType) != true) {
                return@Interceptor chain.proceed(request)
            }
            val main = ModuleManager.getService(IMainInternalService::class.java)!!
            // The ids go into the URL query, even on form POSTs, and the form fields stay in the
            // body. Settings and ids are read per request.
            val url = request.url().newBuilder()
                .addQueryParameter("aid", main.sdkConfig.appId)
                .addQueryParameter("channel", main.sdkConfig.channel)
                .addQueryParameter("device_id", main.deviceId)
                .addQueryParameter("install_id", main.installId)
                .build()
            chain.proceed(request.newBuilder().url(url).build())
        }).build())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(SsCallAdapterFactory)
        .build()

    fun <T> create(service: Class<T>): T = retrofit.create(service)

    private object SsCallAdapterFactory : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            // Returning null for other return types lets Retrofit ask the next adapter factory.
            if (getRawType(returnType) != Call::class.java) return null
            // For a method returning Call<LinkResponse>, bodyType is LinkResponse, which the Gson
            // converter then parses.
            val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
            return object : CallAdapter<Any, Call<Any>> {
                override fun responseType(): Type = bodyType
                override fun adapt(call: retrofit2.Call<Any>): Call<Any> = SsCall(call)
            }
        }
    }

    /**
     * Only enqueue is given a body here; the wrapper adds nothing else of its own.
     */
    private class SsCall<T>(private val call: retrofit2.Call<T>) : Call<T> {
        override fun enqueue(callback: Callback<T>) {
            // A Handler on the main looper, so callbacks run on the UI thread whatever thread
            // OkHttp used.
            val mainHandler = Handler(Looper.getMainLooper())
            call.enqueue(object : retrofit2.Callback<T> {
                override fun onResponse(c: retrofit2.Call<T>, response: Response<T>) {
                    // Retrofit calls onResponse for any HTTP reply, and body() is null for a
                    // non-2xx status, so the callback can get an SsResponse with a null body.
                    mainHandler.post { callback.onResponse(this@SsCall, SsResponse(response.body())) }
                }

                override fun onFailure(c: retrofit2.Call<T>, t: Throwable) {
                    // Network and parsing failures arrive here, with the wrapper in place of the
                    // inner call.
                    mainHandler.post { callback.onFailure(this@SsCall, t) }
                }
            })
        }
    }

    companion object {
        @Volatile
        private var instance: HttpClient? = null

        @JvmStatic
        fun getInstance(): HttpClient = instance ?: synchronized(this) {
            instance ?: HttpClient().also { instance = it }
        }
    }
}
