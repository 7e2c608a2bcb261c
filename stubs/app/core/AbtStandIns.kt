// Stands in for Firebase A/B testing (firebase-abt, not served) as in-app messaging's headless helper reaches it
// (TaskRunner case 0): the experiment payload, AbtExperimentInfo, FirebaseABTesting and AbtException. Without the
// A/B testing SDK no experiment can be reported: refresh() fails as FirebaseABTesting does without analytics.
package app.core

import android.util.Log
import java.util.Date

/** The running experiment an in-app message belongs to. */
class ExperimentPayload(
    val experimentId: String,
    val variantId: String,
    val triggerEvent: String,
    val startTimeMillis: Long,
    val triggerTimeoutMillis: Long,
    val timeToLiveMillis: Long,
)

/** In-app messaging's A/B testing helper. */
class AbtHandler(@JvmField val connector: AnalyticsConnector)

/** FirebaseABTesting: reports active experiments. */
class AnalyticsConnector {
    /** Checks that experiments can be reported; here they never can. */
    @Throws(AbtException::class)
    fun refresh() {
        throw AbtException("Firebase A/B testing is not available in this build.")
    }

    @Throws(AbtException::class)
    fun addAll(experiments: List<*>) {
        refresh()
    }
}

/** AbtExperimentInfo. */
class ExperimentInfo(
    val experimentId: String,
    val variantId: String,
    val triggerEventName: String,
    val experimentStartTime: Date,
    val triggerTimeoutInMillis: Long,
    val timeToLiveInMillis: Long,
) {
    /** The experiment as the string map A/B testing stores. */
    fun toMap(): HashMap<String, String> = hashMapOf(
        "experimentId" to experimentId,
        "variantId" to variantId,
        "triggerEvent" to triggerEventName,
        "experimentStartTime" to experimentStartTime.time.toString(),
        "triggerTimeoutMillis" to triggerTimeoutInMillis.toString(),
        "timeToLiveMillis" to timeToLiveInMillis.toString(),
    )

    companion object {
        private val REQUIRED = listOf("experimentId", "experimentStartTime", "timeToLiveMillis", "triggerTimeoutMillis", "variantId")

        /** Fails when a required key is missing. */
        @JvmStatic
        @Throws(AbtException::class)
        fun validate(map: Map<*, *>) {
            val missing = REQUIRED.filter { !map.containsKey(it) }
            if (missing.isNotEmpty()) throw AbtException("The following keys are missing from the experiment info map: $missing")
        }

        @JvmStatic
        @Throws(AbtException::class)
        fun fromMap(map: Map<*, *>): ExperimentInfo {
            validate(map)
            return ExperimentInfo(
                map["experimentId"] as String,
                map["variantId"] as String,
                (map["triggerEvent"] as String?) ?: "",
                Date((map["experimentStartTime"] as String).toLong()),
                (map["triggerTimeoutMillis"] as String).toLong(),
                (map["timeToLiveMillis"] as String).toLong(),
            )
        }
    }
}

/** AbtException. */
class AbtException(message: String) : Exception(message)

/**
 * In-app messaging's debug log of the experiment update (its message is not kept), and Kotlin's LazyKt under the
 * same shrunk name (SharedLazy): lazy(mode, initializer) hands on to kotlin.lazy.
 */
object LazyKt {
    @JvmStatic
    fun initialize() {
        if (Log.isLoggable("FIAM.Headless", Log.DEBUG)) Log.d("FIAM.Headless", "Updating running experiment")
    }

    @JvmStatic
    fun lazy(mode: LazyThreadSafetyMode, initializer: () -> Any?): Lazy<Any?> = kotlin.lazy(mode, initializer)
}
