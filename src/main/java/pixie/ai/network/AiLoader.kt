/*
 * Loads native ai-lib on first access and exposes two external functions.
 */
package pixie.ai.network

import android.content.Context

object AiLoader {
    init {
        System.loadLibrary("ai-lib")
    }
    external fun checkEnv(context: Context): Boolean
    external fun getCipher(context: Context, id: String) : String?
}
