// Stands in for the library's queue of pending startup work that DispatchHandler's runnable drains.
package app.core

import java.util.concurrent.ConcurrentLinkedQueue

object StartupTasks {
    @JvmField
    val pending = ConcurrentLinkedQueue<Runnable>()

    @JvmStatic
    fun runPending() {
        while (true) {
            val task = pending.poll() ?: return
            task.run()
        }
    }
}
