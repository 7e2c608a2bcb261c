// Stands in for WorkManager's periodic request internals (PeriodicWorkRequest.Builder, WorkSpec, Constraints,
// BackoffPolicy, CancelWorkRunnable.forTag) under their shrunk names; build() hands on to androidx.work.
package app.core

import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.CancelTagInline
import java.util.concurrent.TimeUnit
import androidx.work.BackoffPolicy as WorkBackoffPolicy
import androidx.work.Constraints as WorkConstraintsReal

/** BackoffPolicy.EXPONENTIAL with WorkManager's default 30 s first delay. */
class BackoffPolicy {
    @JvmField
    val policy: WorkBackoffPolicy = WorkBackoffPolicy.EXPONENTIAL

    @JvmField
    val delayMillis: Long = 30_000L
}

/** Constraints with the enums kept as ordinal + 1: networkType 1 = NOT_REQUIRED, 2 = CONNECTED. */
open class Constraints(@Suppress("UNUSED_PARAMETER") unused: Int) {
    companion object {
        /** Compose's Constraints.minWidth of packed constraints. */
        @JvmStatic
        fun getMinWidth(constraints: Long): Int = ComposeConstraintParts.minWidth(constraints)

        /** Compose's Constraints.minHeight of packed constraints. */
        @JvmStatic
        fun getMinHeight(constraints: Long): Int = ComposeConstraintParts.minHeight(constraints)

        /** Compose's Constraints.maxWidth of packed constraints. */
        @JvmStatic
        fun getMaxWidth(constraints: Long): Int = ComposeConstraintParts.maxWidth(constraints)

        /** Compose's Constraints.maxHeight of packed constraints. */
        @JvmStatic
        fun getMaxHeight(constraints: Long): Int = ComposeConstraintParts.maxHeight(constraints)
    }

    @JvmField var networkType: Int = 1
    @JvmField var requiresCharging: Boolean = false
    @JvmField var requiresDeviceIdle: Boolean = false
    @JvmField var requiresBatteryNotLow: Boolean = false
    @JvmField var requiresStorageNotLow: Boolean = false
    @JvmField var contentUpdateDelay: Long = -1L
    @JvmField var maxContentDelay: Long = -1L
    @JvmField var backoffPolicy: BackoffPolicy? = null

    fun toConstraints(): WorkConstraintsReal = WorkConstraintsReal.Builder()
        .setRequiredNetworkType(NetworkType.entries[networkType - 1])
        .setRequiresCharging(requiresCharging)
        .setRequiresDeviceIdle(requiresDeviceIdle)
        .setRequiresBatteryNotLow(requiresBatteryNotLow)
        .setRequiresStorageNotLow(requiresStorageNotLow)
        .build()
}

/** WorkSpec of a periodic request: its interval, flex period and constraints. */
class WorkSpec {
    @JvmField var intervalDuration: Long = PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS
    @JvmField var flexDuration: Long = PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS
    @JvmField var constraints: Constraints? = null

    companion object {
        @JvmField
        val TAG: String = "WM-WorkSpec"
    }
}

/** PeriodicWorkRequest.Builder. */
class PeriodicRequestBuilder(@JvmField val workerClass: Class<out ListenableWorker>) {
    @JvmField
    val workSpec: WorkSpec = WorkSpec()

    @JvmField
    val tags: HashSet<String> = HashSet()

    @JvmField
    var initialDelayMillis: Long = 0L

    fun setInitialDelay(duration: Long, unit: TimeUnit): PeriodicRequestBuilder {
        initialDelayMillis = unit.toMillis(duration)
        return this
    }

    fun build(): PeriodicRequest {
        val builder = PeriodicWorkRequest.Builder(
            workerClass,
            workSpec.intervalDuration, TimeUnit.MILLISECONDS,
            workSpec.flexDuration, TimeUnit.MILLISECONDS,
        ).setInitialDelay(initialDelayMillis, TimeUnit.MILLISECONDS)
        workSpec.constraints?.let { constraints ->
            builder.setConstraints(constraints.toConstraints())
            constraints.backoffPolicy?.let { builder.setBackoffCriteria(it.policy, it.delayMillis, TimeUnit.MILLISECONDS) }
        }
        for (tag in tags) {
            builder.addTag(tag)
        }
        return PeriodicRequest(builder.build())
    }
}

/** PeriodicWorkRequest. */
class PeriodicRequest(@JvmField val request: PeriodicWorkRequest)

/** CancelWorkRunnable.forTag: cancels every work with the tag, in its turn on the task executor (before later requests). */
class WorkManagerTask(
    private val workManager: WorkManagerInstance,
    private val tag: String,
    @Suppress("UNUSED_PARAMETER") mode: Int,
) : Runnable {
    override fun run() {
        CancelTagInline.run(tag, workManager.manager as WorkManagerImpl)
    }
}
