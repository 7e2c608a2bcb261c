package app.core

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The app's remote config: bundled defaults, the last fetched values and the active ones. A value
 * is read from the active set, else the defaults, else it is empty.
 */
class ConfigManager private constructor(context: Context) {
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /** The defaults from R.xml.default_remote_config. */
    val store = ConfigCache(context, "defaults")
    val fetchedStore = ConfigCache(context, "fetched")
    val activeStore = ConfigCache(context, "activate")
    val fetcher = ConfigFetcher(context, this)

    /** Seconds; a fetch within this time of the last one answers with the last fetched values. */
    @Volatile
    var minimumFetchInterval: Long = 3600L

    /** Makes the fetched values active; true when they changed. */
    fun activate(): Task<Boolean> {
        val fetchedTask = fetchedStore.get()
        val activeTask = activeStore.get()
        return Tasks.whenAllComplete(fetchedTask, activeTask)
            .continueWithTask(executor, ConfigActivation(this, fetchedTask, activeTask, 4))
    }

    /** The value's text, or null when neither the active set nor the defaults hold the key. */
    fun getValue(key: String): String? {
        val active = activeStore.current()
        if (active != null && active.configs.has(key)) {
            return active.configs.optString(key)
        }
        val defaults = store.current()
        if (defaults != null && defaults.configs.has(key)) {
            return defaults.configs.optString(key)
        }
        return null
    }

    companion object {
        /** One a process; a test that starts the app again clears it. */
        @Volatile
        @JvmField
        var instance: ConfigManager? = null

        @JvmStatic
        fun get(): ConfigManager = instance ?: synchronized(this) {
            instance ?: ConfigManager(AppContext.get()).also { instance = it }
        }

        @JvmStatic
        fun getInstance(): ConfigManager = get()
    }
}

/** MultiAction's name for the same remote config. */
typealias RemoteConfigClient = ConfigManager
