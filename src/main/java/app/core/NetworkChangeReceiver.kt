/*
 * Refreshes the user's reward registration with the AI server when connectivity returns.
 * Constructing the receiver registers it for connectivity broadcasts. onReceive ignores broadcasts
 * that report no connectivity and launches registerRewardUser in the app scope. That function
 * loads the user and skips the server call if the last success was under 14,400,000 ms ago.
 * Otherwise it sends the VIP level and stored token, hands the response to UserInfoSyncCoroutine
 * on the main thread, and records the time in the reward_task preferences.
 */
package app.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import pixie.ai.network.data.PixieUserInfo
import pixie.ai.network.PixieApi
import pixie.clear.todo.TodoApp
import java.util.HashSet

/**
 * Broadcast receiver registered for connectivity changes.
 */
class NetworkChangeReceiver(private val app: TodoApp) : BroadcastReceiver() {
    private var listener: JobHandle? = null
    @JvmField
    val receivers: HashSet<UserInfoListener> = HashSet()

    companion object {
        var instance: NetworkChangeReceiver? = null

        suspend fun registerRewardUser(t: NetworkChangeReceiver) {
            val pixiApp = t.app

            // Gets the shared UserIdProvider, creating and storing one under a lock if none exists
            // yet. The second null check stops two callers from both creating one.
            val user = UserIdProvider.instance ?: synchronized("PixieUser") {
                UserIdProvider.instance
                    ?: UserIdProvider().also { UserIdProvider.instance = it }
            }
            user.load()

            val prefs = AppContext.get()
                .getSharedPreferences("reward_task", 0)

            // A missing timestamp reads as 0, so the first call always proceeds.
            val lastUpdate = prefs.getLong("last_update_time", 0)
            // Example: a last success 3,000,000 ms ago is inside the 14,400,000 ms window, so the
            // call returns without contacting the server.
            if (System.currentTimeMillis() - lastUpdate < 14_400_000) {
                AppContext.get()
                    .getSharedPreferences("reward_task", 0)
                    .getLong("last_update_time", 0)
                return
            }

            var token = ""
            try {
                val pixieApi = PixieApi.getInstance(pixiApp)
                val currentUser = UserIdProvider.instance ?: synchronized("PixieUser") {
                    UserIdProvider.instance
                        ?: UserIdProvider().also { UserIdProvider.instance = it }
                }
                val level = currentUser.pixieUserInfo.vipLevel
                // A missing token becomes an empty string and is still sent.
                token = PreferenceStore.getString(AppContext.get(), "gp_token", "") ?: ""

                val resp = pixieApi.register(level.level, token)
                resp.toString()

                // The new info goes to the listeners on the main thread. The timestamp is saved
                // only after a successful response, so failures retry on the next call.
                val info = Ref.ObjectRef<PixieUserInfo>().also { it.element = resp }
                @Suppress("UNCHECKED_CAST")
                withContext(Dispatchers.Main, UserInfoSyncCoroutine(t, info, null) as suspend CoroutineScope.() -> Any?)
                t.app.getSharedPreferences("reward_task", 0).edit {
                    putLong("last_update_time", System.currentTimeMillis())
                }
            } catch (e: Exception) {
                // Any exception, including one from the main-thread handoff, is logged here and
                // not rethrown to the caller.
                logError("Error when app init register!")
                logException(e)
            }
        }
    }

    init {
        // Registration happens in the constructor, so each new instance starts receiving
        // broadcasts at once.
        app.registerReceiver(this, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
    }

    override fun onReceive(context: Context, intent: Intent) {
        // A network is back: the user's registration with the AI server is refreshed (at most every 4 hours).
        if (intent.getBooleanExtra(android.net.ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) return
        CommonUtils.launchCoroutineWithDefaults(AppScope.scope, null, { registerRewardUser(this@NetworkChangeReceiver) }, 3)
    }

}
