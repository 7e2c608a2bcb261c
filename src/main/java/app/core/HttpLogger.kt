/*
 * OkHttp interceptor that writes request and response lines to sink, and by level their headers
 * and bodies, then returns the response unchanged. Transport failures are logged and rethrown.
 */
package app.core

import java.util.concurrent.TimeUnit
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * Logs each exchange to sink as level says: NONE nothing, BASIC the request and response lines,
 * HEADERS their headers too, BODY their bodies too (up to 1 MiB of a response; an event stream's
 * body is left to its reader).
 */
class HttpLogger(private val sink: LogSink) : Interceptor {

    @Volatile
    var level: HttpLogLevel = HttpLogLevel.NONE

    override fun intercept(chain: Interceptor.Chain): Response {
        // Read once, because level is volatile and may change mid-exchange; the >= test below
        // relies on HttpLogLevel's declaration order.
        val level = this.level
        val request = chain.request()
        if (level == HttpLogLevel.NONE) {
            return chain.proceed(request)
        }
        val logHeaders = level >= HttpLogLevel.HEADERS
        val logBody = level == HttpLogLevel.BODY
        val requestBody = request.body
        sink.log("--> ${request.method} ${request.url}" +
            if (!logHeaders && requestBody != null) " (${requestBody.contentLength()}-byte body)" else "")
        if (logHeaders) {
            logHeaderLines(request.headers)
            // Writing a duplex or one-shot body into the buffer would use it up before it is sent,
            // so those bodies are not logged.
            if (logBody && requestBody != null && !requestBody.isDuplex() && !requestBody.isOneShot()) {
                val buffer = Buffer()
                requestBody.writeTo(buffer)
                sink.log("")
                sink.log(buffer.readUtf8())
            }
            sink.log("--> END ${request.method}")
        }

        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            sink.log("<-- HTTP FAILED: $e")
            throw e
        }
        // Example: 250,000,000 ns elapsed is logged as (250ms).
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
        sink.log("<-- ${response.code} ${response.message} ${response.request.url} (${tookMs}ms)")
        if (logHeaders) {
            logHeaderLines(response.headers)
            val contentType = response.body?.contentType()
            if (logBody && response.body != null && contentType?.subtype != "event-stream") {
                sink.log("")
                // peekBody copies up to 1 MiB and leaves the real body unread for the caller; an
                // event stream is skipped because peeking would wait on the open stream.
                sink.log(response.peekBody(1024L * 1024L).string())
            }
            sink.log("<-- END HTTP")
        }
        return response
    }

    private fun logHeaderLines(headers: Headers) {
        for (i in 0 until headers.size) {
            sink.log("${headers.name(i)}: ${headers.value(i)}")
        }
    }
}
