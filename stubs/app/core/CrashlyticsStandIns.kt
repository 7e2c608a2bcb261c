// Stands in for Crashlytics internals (firebase-crashlytics is served, but these are package-private there):
// CrashlyticsCore (CrashController), CrashlyticsController (ReportManager), the uncaught-exception handler
// (OpenSession), SessionReportingCoordinator (EventWriter), UserMetadata (CacheEntry/CrashData/CacheWriter/
// MutableCache), MetaDataStore (Store), the background worker (TaskExecutor), KeysMap.sanitizeString (Truncator).
// Only what TaskRunner and TaskRunnable reach; the app reports through the public FirebaseCrashlytics.
package app.core

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

abstract class CrashController(@JvmField val reportManager: ReportManager)

abstract class ReportManager(@JvmField val crashData: CrashData, @JvmField val eventWriter: EventWriter) {
    @JvmField
    var activeSession: OpenSession? = null

    abstract fun getCurrentSessionId(): String?

    abstract fun handleSession(sessionId: String, isCrash: Boolean?)
}

class OpenSession {
    @JvmField
    val isHandling = AtomicBoolean(false)
}

abstract class EventWriter {
    abstract fun persistEvent(event: Throwable, thread: Thread, sessionId: String, type: String, timestamp: Long, includeAllThreads: Boolean)
}

/** MetaDataStore. */
abstract class Store {
    abstract fun put(sessionId: String, userId: String?)

    abstract fun putAll(sessionId: String, keys: Map<*, *>, isInternal: Boolean)
}

/** The user id of UserMetadata: its value (marked while unwritten), store and session. */
open class CacheEntry(
    @JvmField val pendingValue: AtomicMarkableReference<String?>,
    @JvmField val store: Store,
    @JvmField val key: String,
)

/** UserMetadata as setUserId sees it: the user id and the background worker (record.executor). */
class CrashData(pendingValue: AtomicMarkableReference<String?>, store: Store, key: String, @JvmField val record: Any) :
    CacheEntry(pendingValue, store, key) {
    @JvmField
    val valueRef: AtomicMarkableReference<String?> = pendingValue
}

/** A custom-keys map of UserMetadata. */
class MutableCache {
    @JvmField
    val values: MutableMap<String, String> = HashMap()
}

/** The serializer of a custom-keys map. */
class CacheWriter(
    @JvmField val entry: CacheEntry,
    @JvmField val values: AtomicMarkableReference<MutableCache>,
    @JvmField val flag: Boolean,
) {
    @JvmField
    val key = AtomicReference<Runnable?>(null)
}

/** CrashlyticsBackgroundWorker. */
fun interface TaskExecutor {
    fun submit(task: Runnable)
}

/** KeysMap.sanitizeString: trimmed and cut to maxLength. */
object Truncator {
    @JvmStatic
    fun truncate(maxLength: Int, value: String?): String? {
        val trimmed = value?.trim() ?: return null
        return if (trimmed.length > maxLength) trimmed.substring(0, maxLength) else trimmed
    }
}
