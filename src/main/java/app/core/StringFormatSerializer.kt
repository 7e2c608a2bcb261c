package app.core

import java.lang.reflect.Type
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.serializer
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

/**
 * Reads and writes bodies as text in format (set before first use).
 */
class StringFormatSerializer {

    lateinit var format: StringFormat

    /** The serializer of a reflected type, from the format's serializers module. */
    fun serializer(type: Type): KSerializer<Any> = format.serializersModule.serializer(type)

    fun <T> fromResponseBody(loader: DeserializationStrategy<T>, body: ResponseBody): T =
        format.decodeFromString(loader, body.string())

    fun <T> toRequestBody(contentType: MediaType, saver: SerializationStrategy<T>, value: T): RequestBody =
        format.encodeToString(saver, value).toRequestBody(contentType)
}
