// Stands in for kotlinx.coroutines' BuildersKt.launch$default and small helpers under a shrunk name, and Compose
// animation-core's AnimationState.animateDecay.
package app.core

import androidx.compose.animation.core.animateDecay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.json.JSONArray
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object CoroutineBuilders {
    /** Logs an error with the ad slot it concerns. */
    @JvmStatic
    fun logError(message: String, slot: Any?) {
        android.util.Log.e("CoroutineBuilders", "$message ($slot)")
    }

    /** RxJava's Functions.EMPTY_ACTION and emptyConsumer(), as in-app messaging's chains (PurchaseHandler) take them. */
    @JvmField
    val EMPTY_ACTION: CompletionAction = CompletionAction { }

    @JvmField
    val EMPTY_CALLBACK: EventCallback = EventCallback { }

    /** withContext(context) { block() }, called with the caller's continuation: the result, or COROUTINE_SUSPENDED. */
    @JvmStatic
    fun runWithContext(context: CoroutineContext, block: suspend () -> Any?, completion: kotlin.coroutines.Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { kotlinx.coroutines.withContext(context) { block() } }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    /** Guava's Preconditions.checkState under this shrunk name (RunnableTask): hands on to it. */
    @JvmStatic
    fun checkState(condition: Boolean, message: String) {
        com.google.common.base.Preconditions.checkState(condition, message)
    }

    /** state.animateDecay(spec, sequentialAnimation, block): runs the decay from the state, block on every frame. */
    suspend fun animate(
        state: androidx.compose.animation.core.AnimationState<Float, androidx.compose.animation.core.AnimationVector1D>,
        spec: androidx.compose.animation.core.DecayAnimationSpec<Float>,
        sequentialAnimation: Boolean,
        block: androidx.compose.animation.core.AnimationScope<Float, androidx.compose.animation.core.AnimationVector1D>.() -> Unit
    ) = state.animateDecay(spec, sequentialAnimation, block)

    /** AnimationState.animateDecay under the name FlingScrollAction calls. */
    suspend fun animateDecay(
        state: androidx.compose.animation.core.AnimationState<Float, androidx.compose.animation.core.AnimationVector1D>,
        spec: androidx.compose.animation.core.DecayAnimationSpec<Float>,
        sequentialAnimation: Boolean,
        block: androidx.compose.animation.core.AnimationScope<Float, androidx.compose.animation.core.AnimationVector1D>.() -> Unit
    ) = animate(state, spec, sequentialAnimation, block)

    /** Logs an error that the caller goes on from, under tag. */
    @JvmStatic
    fun report(error: Throwable, tag: String) {
        android.util.Log.w(tag, error)
    }

    /** launch(scope, context, start, block) with the default start; mask bit 1 leaves the context default. */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int
    ): Job = CommonUtils.launchCoroutineWithDefaults(scope, context, block, mask)

    /** A new board id, as BoardDatabaseProvider makes them. */
    @JvmStatic
    fun newId(): String = BoardDatabaseProvider.newId()

    /** The elements of a JSON array, in order. */
    @JvmStatic
    fun asIterable(array: JSONArray): Iterable<Any> = (0 until array.length()).map { array.get(it) }

    /** Box(modifier, contentAlignment, content) of Compose foundation-layout, lowered (mask bit 1: default alignment). */
    @JvmStatic
    fun container(
        modifier: androidx.compose.ui.Modifier,
        alignment: androidx.compose.ui.Alignment?,
        content: Any,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        mask: Int
    ) = Containers.box(modifier, alignment, content, composer, changed, mask)

    /** Color(argb), packed as the lowered code holds colors. */
    @JvmStatic
    fun color(argb: Long): Long = PremiumComposeBridges.packArgb(argb)

    /** Color(argb int), packed as the lowered code holds colors. */
    @JvmStatic
    fun toColor(argb: Int): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()

    /** The ARGB int of a packed Compose color. */
    @JvmStatic
    fun toArgb(color: Long): Int = PremiumComposeBridges.toArgb(color)

    /** Kotlin's check(value) { message }: an IllegalStateException with the message when value is false. */
    @JvmStatic
    fun check(value: Boolean, message: String) {
        if (!value) throw IllegalStateException(message)
    }

    /** Guava's Preconditions.checkArgument(expression, message), as gRPC's copied picker calls it. */
    @JvmStatic
    fun checkArgument(expression: Boolean, message: String) {
        com.google.common.base.Preconditions.checkArgument(expression, message)
    }

    /** Logs a debug message (the ad loaders' failures). */
    @JvmStatic
    fun log(message: String) {
        android.util.Log.d("app", message)
    }

    /** The suspending call whose state frame is SuspendCallState (SuspendCalls holds its body). */
    @JvmStatic
    fun runSuspending(
        flow: FlowHandle?,
        source: SourceHandle?,
        delayMillis: Long,
        block: Any?,
        completion: kotlin.coroutines.Continuation<Any?>
    ): Any? = SuspendCalls.runSuspending(flow, source, delayMillis, block, completion)
}
