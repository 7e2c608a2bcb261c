package app.core

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The pointer input scope a gesture detector runs in. */
interface r41

/** The pointer input scope a press detector collects from. */
typealias DispatchHost = r41

/** Optional third slot of a gesture detector lambda. */
interface Ku

/** Receives the positions of a press detector. */
interface StateConsumer : (Any?) -> Any?

/**
 * The press scope of a press detector over [source] (Compose foundation's PressGestureScopeImpl): the detector
 * releases or cancels the press, and [tryAwaitRelease] waits for either.
 */
class uF0(@JvmField val source: r41) : PressScope(source)

/** The press handler that does nothing (the detectors' default); [id] numbers the handler. */
class StateAction(@JvmField val id: Int, completion: OA?, arity: Int) : k41(arity, completion), e00 {
    override fun create(value: Any?, completion: OA): OA = StateAction(id, completion, 3)

    override fun invoke(scope: Any?, offset: Any?, completion: Any?): Any? =
        (create(null, completion as OA) as StateAction).invokeSuspend(bg1.a)

    override fun invokeSuspend(result: Any?): Any? {
        v90.k0(result)
        return bg1.a
    }
}

/** One gesture of a press detector: the block of each gesture that [lm.f] runs on the scope. */
class y51(
    @JvmField val coroutineScope: RB,
    @JvmField val block: e00,
    @JvmField val ku: Ku?,
    @JvmField val onLoaded: RZ?,
    @JvmField val onFailed: RZ?,
    @JvmField val state: uF0,
    completion: OA?
) : k41(2, completion), c00 {
    override fun create(value: Any?, completion: OA): OA =
        y51(coroutineScope, block, ku, onLoaded, onFailed, state, completion)

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as OA) as y51).invokeSuspend(bg1.a)

    override fun invokeSuspend(result: Any?): Any? {
        v90.k0(result)
        return bg1.a
    }
}

/** Runs gesture blocks on a pointer input scope (awaitEachGesture). */
object lm {
    /** Compose runtime's unsupported(): an operation a snapshot doesn't support. */
    @JvmStatic
    fun T(): Nothing = throw UnsupportedOperationException()

    /** A new Compose Paint (LongCaptureLambda). */
    @JvmStatic
    fun b(): A7 = A7(androidx.compose.ui.graphics.Paint())

    /** The scope here delivers no pointer events, so no gesture block is started. */
    @JvmStatic
    fun f(source: r41, block: c00, completion: OA): Any? = bg1.a

    /** Suspends for the given milliseconds (kotlinx.coroutines.delay). */
    @JvmStatic
    suspend fun r(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    /** The same wait as lowered code calls it, with the continuation it resumes. */
    @JvmStatic
    @JvmName("rResuming")
    fun r(timeMillis: Long, completion: OA): Any? =
        suspend { kotlinx.coroutines.delay(timeMillis) }
            .startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)
}
