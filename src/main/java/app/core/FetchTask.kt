package app.core

import java.util.concurrent.Callable

/** Applies remote-config settings on the manager's executor (kind 2: the fetch interval). */
class FetchTask(val kind: Int, val manager: ConfigManager, val settings: ConfigSettings) : Callable<Void?> {
    override fun call(): Void? {
        if (kind == 2) {
            manager.minimumFetchInterval = settings.minimumFetchInterval
        }
        return null
    }
}
