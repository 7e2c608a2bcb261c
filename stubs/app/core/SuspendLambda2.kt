// Kotlin's SuspendLambda under the other shrunk name the lowered suspend lambdas extend (ScopeRunContinuation...):
// the app's suspend-lambda base k41, as a class that Java and Kotlin subclasses can both name.
package app.core

import kotlin.coroutines.Continuation

abstract class SuspendLambda2(arity: Int, completion: Continuation<Any?>?) : k41(arity, completion)
