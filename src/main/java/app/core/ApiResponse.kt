package app.core

import java.io.Closeable
import okhttp3.ResponseBody

/**
 * A raw response body of the AI server. Read it once, as a string or line by line, then close
 * it. Bodies of calls marked Streaming arrive unread; the others were read into memory.
 */
class ApiResponse(private val body: ResponseBody) : Closeable {

    fun string(): String = body.string()

    fun readString(): String = body.string()

    fun source(): LineReader = LineReader(body.source())

    fun openSource(): LineReader = LineReader(body.source())

    override fun close() {
        body.close()
    }
}
