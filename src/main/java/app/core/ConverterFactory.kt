package app.core

import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * Offers converters for the types it handles and null for the rest; ApiClient asks each factory
 * in order and takes the first converter offered.
 */
abstract class ConverterFactory {

    /** annotations are the service method's. */
    open fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        client: ApiClient
    ): Converter<ResponseBody, *>? = null

    /** annotations are the parameter's. */
    open fun requestBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        client: ApiClient
    ): Converter<*, RequestBody>? = null
}
