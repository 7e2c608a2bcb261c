// Stands in for WorkManager's request-building internals (Data.Builder, WorkRequest.Builder, WorkSpec,
// Constraints, OneTimeWorkRequest) under their shrunk names; build() hands on to androidx.work.
package app.core

import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import java.util.concurrent.TimeUnit

/** Data.Builder: collects the key/value pairs of a work input. */
class KeyValueBuilder(capacity: Int, @Suppress("UNUSED_PARAMETER") unused: Byte) {
    @JvmField
    val values: HashMap<String, Any?> = HashMap(capacity)

    fun putAll(map: Map<String, Any?>) {
        values.putAll(map)
    }
}

/** Data: the work input built from the collected pairs. */
class InputData(values: Map<String, Any?>) {
    @JvmField
    val data: Data = Data.Builder().putAll(values).build()

    companion object {
        /** Serializes the input as WorkManager does, failing when it is too large. */
        @JvmStatic
        fun encode(inputData: InputData): ByteArray = inputData.data.toByteArray()
    }
}

/** ContentUriTriggers: the content URIs a work waits on (none here). */
class ContentTriggers {
    @JvmField
    val triggers: LinkedHashSet<Any> = LinkedHashSet()
}

/** Constraints as one-time requests set them, with the content delay and triggers under these names. */
class WorkConstraints(unused: Int) : Constraints(unused) {
    @JvmField var contentMaxDelay: Long = -1L
    @JvmField var contentTriggers: ContentTriggers? = null
}

/** WorkSpec: the input and constraints of the request being built. */
class RequestSpec {
    @JvmField var input: InputData? = null
    @JvmField var constraints: WorkConstraints? = null
}

/** WorkRequest.Builder. */
abstract class RequestBuilder(@JvmField val workerClass: Class<out ListenableWorker>) {
    @JvmField
    val spec: RequestSpec = RequestSpec()

    @JvmField
    val tags: HashSet<String> = HashSet()

    @JvmField
    var initialDelayMillis: Long = 0L

    fun setInitialDelay(duration: Long, unit: TimeUnit): RequestBuilder {
        initialDelayMillis = unit.toMillis(duration)
        return this
    }

    abstract fun build(): Any
}

/** OneTimeWorkRequest.Builder. */
class OneShotRequestBuilder(workerClass: Class<out ListenableWorker>) : RequestBuilder(workerClass) {
    override fun build(): OneShotRequest {
        val builder = OneTimeWorkRequest.Builder(workerClass)
            .setInitialDelay(initialDelayMillis, TimeUnit.MILLISECONDS)
        spec.input?.let { builder.setInputData(it.data) }
        spec.constraints?.let { builder.setConstraints(it.toConstraints()) }
        for (tag in tags) {
            builder.addTag(tag)
        }
        return OneShotRequest(builder.build())
    }
}

/** OneTimeWorkRequest. */
class OneShotRequest(@JvmField val request: OneTimeWorkRequest)
