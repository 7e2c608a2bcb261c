// Kotlin's SuspendLambda under another shrunk name (the stdlib's is internal): the app's suspend-lambda base k41,
// as a class that Java and Kotlin subclasses can both name. A lambda with a receiver overrides create(value,
// completion), one without overrides create(completion); as in the stdlib, the other one is left unsupported.
package app.core

import kotlin.coroutines.Continuation

abstract class SuspendLambda2(arity: Int, completion: Continuation<Any?>?) : k41(arity, completion) {
    override fun create(completion: Continuation<Any?>): Continuation<Any?> =
        throw UnsupportedOperationException("create(Continuation) has not been overridden")

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
}
