package app.core

import android.content.Context
import kotlinx.serialization.json.Json

/**
 * The AI board assistant's access to the AI server: one per process, holding the application
 * context and the Json that reads the server's board answers.
 */
class AiAgent private constructor(val context: Context) {

    /** Unknown keys and lenient syntax in an answer never fail decoding. */
    val json: Json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        coerceInputValues = true
    }

    companion object {
        @Volatile
        private var INSTANCE: AiAgent? = null

        /** The one instance, built on first use; the application context is kept. */
        @JvmStatic
        fun getInstance(context: Context): AiAgent =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: AiAgent(context.applicationContext).also { INSTANCE = it }
            }
    }
}
