package app.core

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * One stored set of remote-config values (defaults, fetched or active), kept in memory and in
 * the "remote_config" preferences so the last fetched and active values outlive the process.
 */
class ConfigCache(private val context: Context, private val name: String) {
    @Volatile
    private var container: ConfigContainer? = null
    private var loaded = false

    @Synchronized
    fun current(): ConfigContainer? {
        if (!loaded) {
            loaded = true
            val json = context.getSharedPreferences("remote_config", 0).getString(name, null)
            if (json != null) {
                container = try {
                    ConfigContainer.fromJson(json)
                } catch (e: org.json.JSONException) {
                    null
                }
            }
        }
        return container
    }

    fun get(): Task<ConfigContainer?> = Tasks.forResult(current())

    @Synchronized
    fun put(value: ConfigContainer): Task<ConfigContainer> {
        container = value
        loaded = true
        context.getSharedPreferences("remote_config", 0).edit().putString(name, value.toJson()).apply()
        return Tasks.forResult(value)
    }

    /** Defaults are only kept in memory: they are read from the bundled XML on every start. */
    @Synchronized
    fun setDefaults(value: ConfigContainer): Task<Any?> {
        container = value
        loaded = true
        return Tasks.forResult<Any?>(value)
    }
}
