// Stands in for okhttp3.OkHttpClient(Builder) (that constructor is internal in OkHttp 4.12): builds the real client.
package app.core

import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

class HttpClient(builder: HttpClientBuilder) : Call.Factory {
    /**
     * Only the timeouts, connection pool and interceptors carry over, unlike
     * OkHttpClient(Builder), which takes every builder setting.
     */
    val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(builder.connectTimeoutMillis.toLong(), TimeUnit.MILLISECONDS)
        .readTimeout(builder.readTimeoutMillis.toLong(), TimeUnit.MILLISECONDS)
        .writeTimeout(builder.writeTimeoutMillis.toLong(), TimeUnit.MILLISECONDS)
        .connectionPool(builder.connectionPool)
        .apply { builder.interceptors.forEach { addInterceptor(it) } }
        .build()

    override fun newCall(request: Request): Call = client.newCall(request)
}
