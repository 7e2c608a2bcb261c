/*
 * Seeds the monitor's connected flag from whether there is an active network. It then keeps the
 * flag updated from default-network callbacks, and suspends until the coroutine is cancelled.
 */
package app.core

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlin.coroutines.Continuation

/** Follows the default network into the monitor until the job is cancelled. */
class ConnectivityWatchTask(
    val monitor: NetworkMonitor,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without a ConnectivityManager the flag is left untouched and the task ends at once.
        val manager = monitor.context.getSystemService(ConnectivityManager::class.java) ?: return
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                monitor.connected.value = true
            }

            override fun onLost(network: Network) {
                monitor.connected.value = false
            }
        }
        monitor.connected.value = manager.activeNetwork != null
        manager.registerDefaultNetworkCallback(callback)
        try {
            awaitCancellation()
        } finally {
            // Runs on cancellation as well, so callbacks stop writing to the monitor once the job
            // ends.
            manager.unregisterNetworkCallback(callback)
        }
    }
}
