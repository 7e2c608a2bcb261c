package pixie.clear.todo

import app.core.TaskDatabaseProvider
import app.core.TaskEventRepository

/** What the program keeps for its process and a test's app doesn't outlive. */
object StartedApp {
    /** Closes task.db and forgets it and the repository over it, so the next test's app opens its own. */
    fun release() {
        TaskDatabaseProvider.databases.values.forEach { it.close() }
        TaskDatabaseProvider.databases.clear()
        TaskEventRepository.instance = null
    }
}
