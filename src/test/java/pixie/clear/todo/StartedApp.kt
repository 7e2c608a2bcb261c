package pixie.clear.todo

import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import app.core.TaskDatabaseProvider
import app.core.TaskEventRepository
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** What the program keeps for its process and a test's app doesn't outlive. */
object StartedApp {
    /**
     * Android creates androidx.startup's provider at the start of the app's main process (named after the package),
     * and it starts WorkManager; Robolectric creates providers only on demand.
     */
    fun startWorkManager() {
        val app = RuntimeEnvironment.getApplication()
        app.applicationInfo.processName = app.packageName
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
    }

    /** Closes task.db and forgets it, the repository over it and WorkManager, so the next test's app has its own. */
    fun release() {
        WorkManagerImpl.setDelegate(null)
        TaskDatabaseProvider.databases.values.forEach { it.close() }
        TaskDatabaseProvider.databases.clear()
        TaskEventRepository.instance = null
    }
}
