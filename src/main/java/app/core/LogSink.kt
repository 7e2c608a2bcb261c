package app.core

/** Where HttpLogger writes its lines. */
fun interface LogSink {
    fun log(message: String)
}
