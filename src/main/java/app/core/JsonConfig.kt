/*
 * Shared Json instance that ignores input keys that have no matching property when decoding.
 */
package app.core

import kotlinx.serialization.json.Json

object JsonConfig {

    val json = Json { ignoreUnknownKeys = true }
}
