package app.core

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/**
 * What Android adds to every ApiClient: callbacks run on the main thread, and the default call
 * adapters and converters, of which there are none (ServiceInvocationHandler answers every
 * suspend method itself).
 */
object RetrofitPlatform {

    val callbackExecutor: Executor = Executor { Handler(Looper.getMainLooper()).post(it) }

    val builtInFactories: BuiltInFactories = BuiltInFactories()

    class BuiltInFactories {
        fun defaultCallAdapterFactories(callbackExecutor: Executor?): List<Any?> = emptyList()

        fun defaultConverterFactories(): List<Any?> = emptyList()
    }
}
