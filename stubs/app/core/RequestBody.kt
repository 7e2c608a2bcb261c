// Stands in for okhttp3.RequestBody under its shrunk name: an OkHttp request body, with OkHttp's String.toRequestBody.
package app.core

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okio.BufferedSink

abstract class RequestBody : okhttp3.RequestBody() {

    companion object {
        /**
         * The text as a body of contentType, encoded in its charset; without a charset, UTF-8 is
         * used and added to the type, as OkHttp does.
         */
        fun String.toRequestBody(contentType: MediaType? = null): RequestBody {
            var charset = Charsets.UTF_8
            var finalContentType = contentType
            if (contentType != null) {
                val resolved = contentType.charset()
                if (resolved == null) {
                    finalContentType = "$contentType; charset=utf-8".toMediaTypeOrNull()
                } else {
                    charset = resolved
                }
            }
            return BytesBody(finalContentType, toByteArray(charset))
        }
    }

    private class BytesBody(private val type: MediaType?, private val bytes: ByteArray) : RequestBody() {
        override fun contentType(): MediaType? = type

        override fun contentLength(): Long = bytes.size.toLong()

        override fun writeTo(sink: BufferedSink) {
            sink.write(bytes)
        }
    }
}
