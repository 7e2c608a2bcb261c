/*
 * Closed set of two levels, each mapping to an HttpLogLevel.
 */
package pixie.ai.network

import app.core.HttpLogLevel

sealed class LogLevel(val level : HttpLogLevel) {
    class Body : LogLevel(HttpLogLevel.BODY)
    class None : LogLevel(HttpLogLevel.NONE)
}
