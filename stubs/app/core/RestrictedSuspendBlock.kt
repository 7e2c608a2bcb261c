// Kotlin's RestrictedSuspendLambda (internal to the stdlib) under another name: the base of a lowered restricted
// suspend lambda (a sequence builder's block). It runs as k41 does, in the empty context, as the stdlib's does.
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

abstract class RestrictedSuspendBlock(arity: Int, completion: Continuation<Any?>?) : k41(arity, completion) {
    override val context: CoroutineContext
        get() = EmptyCoroutineContext
}

/** Kotlin's SequenceScope, the receiver of a sequence builder's block, as the lowered block names it. */
typealias YieldScope = SequenceScope<Any?>

object YieldHelpers {
    /** scope.yieldAll(elements), suspending [continuation] until the scope has taken them all. */
    @JvmStatic
    fun yieldAll(scope: YieldScope, elements: Sequence<Any?>, continuation: Continuation<Any?>): Any? {
        val block: suspend YieldScope.() -> Unit = { yieldAll(elements) }
        return block.startCoroutineUninterceptedOrReturn(scope, continuation)
    }
}
