/*
 * Sets up a session for a host's view and waits on it, clearing the listener's session when that
 * wait ends on any path. The first step builds a CacheFactory2 and a FixedCache2 session from the
 * view. On API 34 it also launches a BoardCollector coroutine in the receiving scope. It then
 * passes the session to the optional holder, stores it on the listener and calls awaitSession. The
 * second step only handles a resume, and every exit rethrows.
 */
package app.core

import android.view.View

class ViewAttachCoroutine(
    val host: ActionHandler3,
    val holder: MultiCaseCollector?,
    val listener: FlexibleItem,
    val onAttach: ThemedFragment,
    continuation: Continuation2?,
) : SuspendLambda(2, continuation),
    SuspendFunction2<Any?, Any?, Any?> {

    var label: Int = 0

    /**
     * The receiver carries the scope given to create; the first step needs it to launch the API 34
     * collector.
     */
    var receiver: Any? = null

    override fun create(value: Any?, completion: Continuation2?): Continuation2 {
        val coroutine = ViewAttachCoroutine(host, holder, listener, onAttach, completion)
        coroutine.receiver = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        (create(p1 as CoroutineScope2, p2 as Continuation2) as ViewAttachCoroutine).invokeSuspend(Unit)
        // The suspension marker is reported whatever invokeSuspend did, so the caller never gets a
        // direct result from the first step.
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        val sb = CoroutineSingletons.COROUTINE_SUSPENDED
        val i = label
        val listener = this.listener
        val error: Throwable = if (i == 0) {
            Intrinsics.throwOnFailure(result)
            val scope = receiver as CoroutineScope2
            Defaults2.DEFAULT
            val handler = host
            val view: View = handler.view
            val cache = CacheFactory2(view)
            val session = FixedCache2(handler.view, ThemeClickHandler(onAttach), cache)
            if (ApiLevel.isApi34) {
                AssetReader.launchCoroutineWithDefaults(scope, null, BoardCollector(listener, cache, null), 3)
            }
            val holder = this.holder
            if (holder != null) {
                holder.invoke(session)
            }
            listener.session = session
            try {
                // The label is set before awaitSession so that a later resume enters the label 1
                // branch; the step then returns the suspension marker.
                label = 1
                handler.awaitSession(session, this)
                return sb
            } catch (th: Throwable) {
                th
            }
        } else {
            if (i != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // A failed resume rethrows its failure and a normal one throws UnreachableException,
            // so both paths reach the catch and then the clean-up.
            try {
                Intrinsics.throwOnFailure(result)
                throw UnreachableException(7)
            } catch (th: Throwable) {
                th
            }
        }
        // The session is cleared whenever the attached work ends
        listener.session = null
        // Every path that reaches this point rethrows, so the coroutine never completes with a
        // value.
        throw error
    }
}
