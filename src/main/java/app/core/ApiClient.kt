/*
 * Finds body converters by asking each converter factory in list order and returning the first
 * non-null converter. If no factory can handle the type, an IllegalArgumentException names it.
 */
package app.core

import java.lang.reflect.Type
import java.util.concurrent.Executor
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * What ApiBuilder.createApi puts together for one service: the HTTP client, the base URL, and the
 * converter factories, asked in order.
 */
class ApiClient(
    val callFactory: Call.Factory,
    val baseUrl: HttpUrl,
    val converterFactories: List<Any?>,
    val callAdapterFactories: List<Any?>,
    val callbackExecutor: Executor?
) {

    /**
     * Each element of converterFactories must be a ConverterFactory, or the cast throws
     * ClassCastException.
     */
    fun responseBodyConverter(type: Type, annotations: Array<Annotation>): Converter<ResponseBody, *> {
        for (factory in converterFactories) {
            val converter = (factory as ConverterFactory).responseBodyConverter(type, annotations, this)
            if (converter != null) return converter
        }
        throw IllegalArgumentException("Could not locate ResponseBody converter for $type")
    }

    /**
     * The converter is cast without a check to accept Any?, so an input that does not match its
     * type fails only when it converts.
     */
    @Suppress("UNCHECKED_CAST")
    fun requestBodyConverter(type: Type, annotations: Array<Annotation>): Converter<Any?, RequestBody> {
        for (factory in converterFactories) {
            val converter = (factory as ConverterFactory).requestBodyConverter(type, annotations, this)
            if (converter != null) return converter as Converter<Any?, RequestBody>
        }
        throw IllegalArgumentException("Could not locate RequestBody converter for $type")
    }
}
