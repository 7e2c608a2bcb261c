package app.core

import android.app.Activity
import android.content.res.Configuration
import androidx.core.view.WindowCompat
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.createCoroutine
import kotlin.coroutines.resume

/**
 * Shared helpers: coroutine waits, pointer scopes and the window style of the app's screens. As a base
 * class it is kotlin-reflect's JVM property signature (MethodAccessor: the accessor methods of a property).
 */
abstract class Accessor {
    abstract fun getName(): String

    companion object {
    /**
     * kotlinx.coroutines' recoverResult: a coroutine's final state as the value a continuation resumes with (a
     * failure for an exceptional completion), in the form Java's resumeWith(Object) takes.
     */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmStatic
    fun recoverResult(state: Any?): Any? =
        if (state is kotlinx.coroutines.CompletedExceptionally) kotlin.createFailure(state.cause) else state

    suspend fun delay(timeMillis: Long) {
        kotlinx.coroutines.delay(timeMillis)
    }

    /**
     * Runs [block] as a pointer event handler of [node]: the handler stays in the node's list
     * until the block ends, and this call resumes with the block's result.
     */
    suspend fun runIn(node: StateFlow2, block: suspend (DensityDelegate2) -> Unit): Any? =
        suspendCancellableCoroutine { cont ->
            val handler = DensityDelegate2(node, cont)
            synchronized(node.handlers) {
                node.handlers.add(handler)
            }
            block.createCoroutine(handler, handler).resume(Unit)
        }

    /** Collects [flow] into [collector] (FlowLauncher2.kt). */
    suspend fun collectWith(flow: kotlinx.coroutines.flow.Flow<Any?>, collector: kotlinx.coroutines.flow.FlowCollector<Any?>) =
        flow.collect(collector)

    /** Collects [flow] into [collector] until the flow ends (RunWithTaskFlow.kt). */
    suspend fun consume(flow: kotlinx.coroutines.flow.Flow<Any?>, collector: kotlinx.coroutines.flow.FlowCollector<Any?>) =
        flow.collect(collector)

    /**
     * Status bar icons dark on the light theme and light on the dark one, so they stay readable
     * over the screen's app bar.
     */
    @JvmStatic
    fun applyWindowStyle(activity: Activity) {
        val night = (activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = !night
    }

    /** The same window style, for the screens that set it up under this name. */
    @JvmStatic
    fun logEvent(activity: Activity) = applyWindowStyle(activity)

    /** The same window style, for the screens that set it up under this name. */
    @JvmStatic
    fun shouldShowInAppReview(activity: Activity) = applyWindowStyle(activity)

    /** A new Compose Paint (androidx.compose.ui.graphics.Paint()), settable from Java (PaintHandle). */
    @JvmStatic
    fun createPaint(): PaintHandle = PaintHandle()

    /** The Lottie composition of [spec] (lottie-compose's rememberLottieComposition; see LottieCalls). */
    @JvmStatic
    fun rememberAnimation(spec: RawResource, composer: androidx.compose.runtime.Composer): androidx.compose.runtime.State<*> =
        LottieCalls.rememberComposition(spec, composer)
}
}
