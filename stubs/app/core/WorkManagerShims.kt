// Stands in for WorkManagerImpl, WorkContinuationImpl and CancelWorkRunnable under their shrunk
// names; hands on to androidx.work.WorkManager.
package app.core

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import java.util.concurrent.Executor

/** WorkManagerImpl: the app's WorkManager and its task executor. */
class WorkManagerInstance(@JvmField val manager: WorkManager) {
    /** Runs on WorkManager's serial task executor. */
    @JvmField
    val executor: Executor = (manager as WorkManagerImpl).workTaskExecutor.serialTaskExecutor

    /** Same as [executor]. */
    @JvmField
    val workTaskExecutor: Executor = executor

    /** Enqueues a periodic request. */
    fun enqueue(request: PeriodicRequest) {
        manager.enqueue(request.request)
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): WorkManagerInstance = WorkManagerInstance(WorkManager.getInstance(context))
    }
}

/** WorkContinuationImpl for unique work; policy is ExistingWorkPolicy's ordinal + 1 (1 = REPLACE). */
class UniqueWorkChain(
    private val workManager: WorkManagerInstance,
    private val name: String,
    private val policy: Int,
    private val requests: List<OneShotRequest>
) {
    fun enqueue() {
        workManager.manager.enqueueUniqueWork(name, ExistingWorkPolicy.entries[policy - 1], requests.map { it.request })
    }
}

/** CancelWorkRunnable.forName: cancels the unique work of that name. */
class NamedWorkCanceller(
    private val workManager: WorkManagerInstance,
    private val name: String,
    @Suppress("UNUSED_PARAMETER") allowReschedule: Boolean
) : Runnable {
    override fun run() {
        workManager.manager.cancelUniqueWork(name)
    }
}
