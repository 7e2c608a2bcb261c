package app.core

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import pixie.ai.network.data.PixieUserInfo
import pixie.ai.network.PixieApi
import pixie.clear.todo.TodoApp
import kotlin.coroutines.Continuation

/**
 * Registers the user with the AI server when the saved token is no longer valid, and keeps what
 * the server answers as the user's info. A failure leaves the saved info as it was.
 */
class BackgroundSyncTask(
    val app: TodoApp,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val user = UserIdProvider.instance ?: synchronized("PixieUser") {
            UserIdProvider.instance ?: UserIdProvider().also { UserIdProvider.instance = it }
        }
        if (user.pixieUserInfo.isValid()) {
            return
        }
        try {
            val token = PreferenceStore.getString(app, "gp_token", "") ?: ""
            val info = PixieApi.getInstance(app).register(user.pixieUserInfo.vipLevel.level, token)
            user.pixieUserInfo = info
            PreferenceStore.putString(app, "pix_user_info", Json.encodeToString(PixieUserInfo.serializer(), info))
        } catch (e: Exception) {
            Log.w("BackgroundSync", "Registration failed", e)
        }
    }
}
