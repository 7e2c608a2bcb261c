// Stands in for library internals that TaskRunner's merged cases reach and that are package-private in the served
// jars: firebase-components' OptionalProvider (ServiceBinder, its deferred handler ProvideCallback), WorkManager's
// SerialExecutorImpl.scheduleNext (ScopeGuard), Firebase's custom thread factory settings (ThreadConfig),
// datatransport's warm-up of a transport (WarmupTask, RequestHolder, Engine).
package app.core

import android.os.StrictMode
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import com.google.firebase.inject.Provider

class ServiceBinder {
    @JvmField
    var delegate: Any? = NOT_PROVIDED

    @JvmField
    var pendingHandler: ProvideCallback? = null

    companion object {
        @JvmField
        val NOT_PROVIDED = Any()
    }
}

fun interface ProvideCallback {
    fun onProvided(provider: Provider<*>)
}

/** Hands the serial executor on to its next task. */
fun interface ScopeGuard {
    fun release()
}

class ThreadConfig(@JvmField val threadPriority: Int, @JvmField val threadPolicy: StrictMode.ThreadPolicy?)

/** Holds the transport context (request) to send at the highest priority. */
class RequestHolder(@JvmField val request: Any)

class WarmupTask(@JvmField val requestHolder: RequestHolder)

/** The transport runtime as far as scheduling an upload goes. */
class Engine(@JvmField val scheduler: WorkScheduler) {
    companion object {
        @Volatile
        private var instance: Engine? = null

        @JvmStatic
        fun init(scheduler: WorkScheduler) {
            instance = Engine(scheduler)
        }

        @JvmStatic
        fun getInstance(): Engine = instance ?: throw IllegalStateException("Not initialized!")
    }
}
