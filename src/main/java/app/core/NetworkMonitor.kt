package app.core

import android.content.Context
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/** Whether a network is available, kept up to date by the one running ConnectivityWatchTask. */
class NetworkMonitor(val context: Context) {
    /** The running watcher; a new one cancels the old first. */
    @JvmField
    var job: Job? = null

    val connected = MutableStateFlow(false)

    companion object {
        @JvmField
        var instance: NetworkMonitor? = null

        @JvmStatic
        fun get(context: Context): NetworkMonitor = instance ?: synchronized(this) {
            instance ?: NetworkMonitor(context.applicationContext).also { instance = it }
        }
    }
}
