package app.core

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Makes the fetched values the active ones, once both stores are read. Nothing changes (false)
 * when there is no fetched set or the active set is the same fetch.
 */
class ConfigActivation(
    val manager: ConfigManager,
    val fetchedTask: Task<*>,
    val activeTask: Task<*>,
    val kind: Int,
) : Continuation<List<Task<*>>, Task<Boolean>> {
    override fun then(task: Task<List<Task<*>>>): Task<Boolean> {
        if (!fetchedTask.isSuccessful || fetchedTask.result == null) {
            return Tasks.forResult(false)
        }
        val fetched = fetchedTask.result as ConfigContainer
        val active = if (activeTask.isSuccessful) activeTask.result as ConfigContainer? else null
        if (active != null && active.fetchTime == fetched.fetchTime) {
            return Tasks.forResult(false)
        }
        return manager.activeStore.put(fetched).continueWith(manager.executor, Continuation { it.isSuccessful })
    }
}
