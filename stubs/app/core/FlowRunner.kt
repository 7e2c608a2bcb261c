// The block that ScopeRunContinuation (a two-argument suspend lambda) runs, under the copy's name: it is given the
// lambda as its continuation and answers COROUTINE_SUSPENDED when it suspends.
package app.core

interface FlowRunner {
    fun run(continuation: Continuation2): Any?
}
