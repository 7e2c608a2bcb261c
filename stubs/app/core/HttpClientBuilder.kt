// Stands in for okhttp3.OkHttpClient.Builder's fields (internal in OkHttp 4.12); HttpClient builds the real client.
package app.core

import okhttp3.Interceptor

class HttpClientBuilder {
    var connectTimeoutMillis: Int = 10_000
    var readTimeoutMillis: Int = 10_000
    var writeTimeoutMillis: Int = 10_000
    var connectionPool: ConnectionPool = ConnectionPool()
    val interceptors: MutableList<Interceptor> = ArrayList()
}
