package app.core

object TimeoutUtil {
    /** Connect, read and write timeout of the AI client: streamed answers may pause a while. */
    fun timeoutMillis(): Int = 60_000
}
