package app.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pixie.ai.network.PixieApi
import pixie.clear.todo.TodoApp
import java.util.HashSet

/**
 * Broadcast receiver registered for connectivity changes.
 */
class NetworkChangeReceiver(private val app: TodoApp) : BroadcastReceiver() {
    private var listener: JobHandle? = null
    private val receivers: HashSet<Any> = HashSet()

    companion object {
        var instance: NetworkChangeReceiver? = null

        // Refreshes reward status from the server, throttled by the reward_task preferences.
        suspend fun registerRewardUser(t: NetworkChangeReceiver) {
            val pixiApp = t.app

            // Double-checked creation: locking on the interned string literal makes concurrent
            // callers share one instance.
            val user = UserInfoSyncCoroutine.instance ?: synchronized("PixieUser") {
                UserInfoSyncCoroutine.instance
                    ?: UserInfoSyncCoroutine().also { UserInfoSyncCoroutine.instance = it }
            }
            user.load()

            val prefs = appContext()
                .getSharedPreferences("reward_task", 0)

            val lastUpdate = prefs.getLong("last_update_time", 0)
            // 14,400,000 ms is 4 hours; within that window since the last success, no request is
            // made.
            if (System.currentTimeMillis() - lastUpdate < 14_400_000) {
                appContext()
                    .getSharedPreferences("reward_task", 0)
                    .getLong("last_update_time", 0)
                return
            }

            var token = ""
            try {
                val pixieApi = PixieApi.getInstance(pixiApp)
                val currentUser = UserInfoSyncCoroutine.instance ?: synchronized("PixieUser") {
                    UserInfoSyncCoroutine.instance
                        ?: UserInfoSyncCoroutine().also { UserInfoSyncCoroutine.instance = it }
                }
                val level = currentUser.pixieUserInfo.vipLevel
                // A missing token falls back to an empty string rather than null.
                token = appContext().getStringPref("gp_token", "") ?: ""

                val resp = pixieApi.register(level.level, token)
                resp.toString()

                // Results are applied on the main thread. The timestamp is saved only after a
                // successful response, so failures retry on the next call.
                withContext(Dispatchers.Main) {
                    if (resp != null && resp.success()) {
                        val job = LoadingResetJob.instance
                        val statuses = resp.getStatuses()

                        // A non-empty cycle becomes "(cycle) " with a trailing space; an empty one
                        // clears the field.
                        if (statuses.expireCycle.isNotEmpty()) {
                            job.expireCycle = "(" + statuses.expireCycle + ") "
                        } else {
                            job.expireCycle = ""
                        }
                        job.cancelDate = statuses.isCancelDateStatus
                        job.rewardLogExpireCycle = resp.getData().rewardAutoExpireCycle
                        job.subscriptionId = resp.getStatuses().subscriptionId
                        job.remainTicketCount = resp.getData().remainTicketCount
                        job.rewardRemainCount = resp.getData().remainRewardCount

                        t.app.getSharedPreferences("reward_task", 0).edit {
                            putLong("last_update_time", System.currentTimeMillis())
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception is logged and swallowed, leaving last_update_time unchanged.
                logError("Error when app init register!")
                logException(e)
            }
        }
    }

    init {
        // Registers itself on construction, so creating an instance starts delivery of
        // connectivity broadcasts.
        app.registerReceiver(this, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
    }

    override fun onReceive(context: Context, intent: Intent) {
    }

}
