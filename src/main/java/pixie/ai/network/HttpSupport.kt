package pixie.ai.network

import app.core.ConnectionPool
import app.core.HttpLogLevel
import app.core.HttpLogger
import app.core.LogSink
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

internal object HttpSupport {
    val json: Json = Json {
        configureJson(this)
    }

    /**
     * Shared so other Json instances match: unknown keys and lenient syntax never fail decoding.
     */
    fun configureJson(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
        builder.encodeDefaults = true
    }

    fun logDebug(message: String) {
        // Only the tag is read; the message is not written anywhere.
        Configuration.HTTP_TAG
    }

    fun logInfo(message: String) {
        // Only the tag is read; the message is not written anywhere.
        Configuration.HTTP_TAG
    }

    val bodyLogger: HttpLogger = HttpLogger(LogSink { message ->
        logDebug(message)
    }).apply {
        // Both levels are read once, at first use; set Configuration.LOG_LEVEL before then.
        this.level = Configuration.LOG_LEVEL.level
    }

    val headerLogger: HttpLogger = HttpLogger(LogSink { message ->
        logInfo(message)
    }).apply {
        this.level = if (Configuration.LOG_LEVEL is LogLevel.None) HttpLogLevel.NONE else HttpLogLevel.HEADERS
    }

    val connectionPool = ConnectionPool()
}
