// Small working stand-ins for the pieces of a registered callback's scope as runScoped (ScopedRunCoroutine.kt)
// names them (kotlinx.coroutines' callbackFlow/awaitClose under shrunk names, no served class of these names):
// the suspend work it runs, the handle registered for it, the scope with its registry and its job.
package app.core

import kotlinx.coroutines.Job

/** The suspend work runScoped runs before it unregisters and releases. */
fun interface SuspendRunner {
    suspend fun run()
}

/** A handle registered in a [RunRegistry] (a callback, a listener). */
interface RunHandle

/** The handles registered for a scope. */
class RunRegistry {
    private val handles = LinkedHashSet<RunHandle>()

    /** Takes [handle] out of the registry; a handle not registered is left alone. */
    fun unregister(handle: RunHandle) {
        synchronized(handles) { handles.remove(handle) }
    }
}

/** A scope whose work registered handles in [registry]; releasing it ends its [job]. */
class RunScope(@JvmField val registry: RunRegistry, @JvmField val job: Job)
