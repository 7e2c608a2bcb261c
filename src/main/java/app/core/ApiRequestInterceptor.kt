package app.core

import okhttp3.Interceptor
import okhttp3.Response
import pixie.ai.network.Configuration
import pixie.ai.network.HttpSupport

/**
 * Adds what every AI server request carries: the app id and version, and the Base64 pixie id
 * that PixieApi.config stored (a header the call sets itself is kept). Each request line goes to
 * the debug log when logBodies is set, to the info log otherwise.
 */
class ApiRequestInterceptor(private val logBodies: Boolean) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        if (request.header("pixie-app-id") == null) builder.header("pixie-app-id", Configuration.APP_ID)
        if (request.header("pixie-app-version") == null) builder.header("pixie-app-version", Configuration.APP_VERSION)
        if (request.header("pixie-id-a") == null && Configuration.pixieida.isNotEmpty()) {
            builder.header("pixie-id-a", Configuration.pixieida)
        }
        val line = "${request.method} ${request.url}"
        if (logBodies) HttpSupport.logDebug(line) else HttpSupport.logInfo(line)
        return chain.proceed(builder.build())
    }
}
