package app.core

import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * The converters ApiBuilder puts first (kind 0): a raw ApiResponse body (read into memory unless
 * the method is Streaming), Unit (body discarded), and request bodies that are OkHttp
 * RequestBody already.
 */
class StandardConverters(private val kind: Int) : ConverterFactory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        client: ApiClient
    ): Converter<ResponseBody, *>? {
        if (type == ApiResponse::class.java) {
            return if (annotations.any { it is Streaming }) {
                Converter<ResponseBody, ApiResponse> { ApiResponse(it) }
            } else {
                Converter<ResponseBody, ApiResponse> { body ->
                    body.use { ApiResponse(it.bytes().toResponseBody(it.contentType())) }
                }
            }
        }
        if (type == Unit::class.java || type == Void::class.java) {
            return Converter<ResponseBody, Unit> { it.close() }
        }
        return null
    }

    override fun requestBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        client: ApiClient
    ): Converter<*, RequestBody>? {
        if (type is Class<*> && RequestBody::class.java.isAssignableFrom(type)) {
            return Converter<RequestBody, RequestBody> { it }
        }
        return null
    }
}
