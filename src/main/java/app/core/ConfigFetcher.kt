package app.core

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor

/**
 * Fetches remote-config values from the server named by the setting (system property)
 * "remote_config_url" (none when it is not set), with the default headers.
 */
class ConfigFetcher(val context: Context, val manager: ConfigManager) {
    val executor: Executor = manager.executor
    val defaultHeaders: Map<String, String> = mapOf("X-Android-Package" to context.packageName)
    val client = Client()

    /** The server address; empty when none is set. */
    fun endpoint(): String = System.getProperty("remote_config_url", "")

    /** The first step of a fetch: the id of this installation, sent with the request. */
    inner class Client {
        fun fetchTask(): Task<String> = Tasks.call(executor) {
            val userProvider = UserIdProvider.instance ?: synchronized("PixieUser") {
                UserIdProvider.instance ?: UserIdProvider().also { UserIdProvider.instance = it }
            }
            userProvider.getUserId()
        }
    }

    companion object {
        /** Minutes to wait after a failed fetch, by the number of failures in a row. */
        @JvmField
        val fetchIntervals: IntArray = intArrayOf(2, 4, 8, 16, 32, 64, 128, 256)
    }
}
