package app.core

import java.lang.reflect.Type
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * Converts any serializable type through serializer: request bodies are sent as contentType.
 * It offers a converter for every type, so it must come after the factories of special types.
 */
class SerializationConverterFactory(
    private val contentType: MediaType,
    private val serializer: StringFormatSerializer
) : ConverterFactory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        client: ApiClient
    ): Converter<ResponseBody, *> {
        val loader = serializer.serializer(type)
        return Converter<ResponseBody, Any> { body -> body.use { serializer.fromResponseBody(loader, it) } }
    }

    override fun requestBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        client: ApiClient
    ): Converter<*, RequestBody> {
        val saver = serializer.serializer(type)
        return Converter<Any, RequestBody> { serializer.toRequestBody(contentType, saver, it) }
    }
}
