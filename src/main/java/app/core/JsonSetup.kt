package app.core

import kotlinx.serialization.json.JsonBuilder

object JsonSetup {
    /** Lenient reading of catalogue entries: unknown keys are skipped. */
    @JvmField
    val config: JsonBuilder.() -> Unit = {
        ignoreUnknownKeys = true
        isLenient = true
    }
}
