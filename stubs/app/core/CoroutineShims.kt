// Stands in for kotlinx.coroutines' CoroutineScope(context) and Dispatchers under shrunk names.
package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.isActive
import kotlin.coroutines.CoroutineContext

/** CoroutineScope(context). */
object ScopeFactory {
    @JvmStatic
    fun create(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}

/** Dispatchers. */
object DispatcherProvider {
    /** Dispatchers.Default. */
    @JvmField
    val background: CoroutineDispatcher = Dispatchers.Default

    /** Dispatchers.IO. */
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /** Dispatchers.Main. */
    @JvmField
    val main: MainCoroutineDispatcher = Dispatchers.Main
}

/** Dispatchers.Default. */
object BackgroundDispatcher {
    @JvmField
    val instance: CoroutineDispatcher = Dispatchers.Default
}

/** launch(scope, context, start, block) with the default start; mask bit 1 leaves the context default. */
object CoroutineLauncher {
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int
    ): kotlinx.coroutines.Job = CommonUtils.launchCoroutineWithDefaults(scope, context, block, mask)
}

/** CoroutineScope(context). */
object ScopeUtils {
    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** scope.isActive. */
    @JvmStatic
    fun isActive(scope: CoroutineScope): Boolean = scope.isActive
}

/** Dispatchers.Main. */
object MainDispatcherSource {
    @JvmField
    val dispatcher: MainCoroutineDispatcher = Dispatchers.Main
}

/** Dispatchers.Default. */
object DispatcherRegistry {
    @JvmField
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
}
