/*
 * Global mutable settings for logging, app identity and an internal id.
 */
package pixie.ai.network

object Configuration {

    var LOG_BODY = false

    var APP_ID = ""
    var APP_VERSION = ""

    var HTTP_TAG = "httpTag"
    var LOG_LEVEL: LogLevel = LogLevel.None()

    internal var pixieida: String = ""

}
