/*
 * Starts a collect loop over flow as a resumable two-state coroutine body, where invoke builds a
 * fresh copy bound to the scope and invokeSuspend runs it. State 0 builds a CollectLoop from the
 * gate, source, aggregator, first and left collectors plus the owner's interactions, and hands it
 * to LoopRunner.runEach. State 1 is the resumption after that call suspended. In either state a
 * CancellationException offers CancelSignal.INSTANCE to the owner's event sink, and the exception
 * is rethrown only when the scope is no longer active.
 */
package app.core

import app.core.DragEndCallback as ResultCollector
import java.util.concurrent.CancellationException

/** Runs the collect loop on [flow]; on cancellation it signals the owner's event sink. */
class CancellableLaunchCoroutine(
    val owner: PlansId,
    val flow: StateFlow2,
    val source: Collector0,
    val left: ResultCollector,
    val first: RefiningCollector,
    val gate: RefiningCollector,
    val aggregator: NonConflatedPurchaseAggregator,
    completion: ContinuationHandle?
) : SuspendBlock(2, completion), TwoArgFunction {
    /**
     * Resume point: 0 before the first run and 1 once the loop has been started; any other value
     * makes invokeSuspend throw.
     */
    var label = 0
    var receiver: Any? = null

    /**
     * Copies every constructor argument into a new instance so each invocation has its own label
     * and receiver; the scope passed as value becomes the receiver.
     */
    override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle {
        val coroutine = CancellableLaunchCoroutine(owner, flow, source, left, first, gate, aggregator, completion)
        coroutine.receiver = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope2?, p2 as ContinuationHandle) as CancellableLaunchCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val state = label
        val unit = UnitValue.INSTANCE
        val owner = this.owner
        val scope: CoroutineScope2
        val cancellation: CancellationException
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            scope = receiver as CoroutineScope2
            try {
                Checks.throwOnFailure(result)
                return unit
            } catch (e: CancellationException) {
                cancellation = e
            }
        } else {
            Checks.throwOnFailure(result)
            scope = receiver as CoroutineScope2
            try {
                val interactions = owner.interactions
                receiver = scope
                // Set before runEach so that, if the loop suspends, the later resume takes the
                // state-1 branch instead of starting a second loop.
                label = 1
                GestureConstants.defaultValue
                val loopState = LoopState()
                val outcome = LoopRunner.runEach(
                    flow,
                    CollectLoop(gate, loopState, interactions, source, aggregator, first, left, null),
                    this
                )
                if ((if (outcome != suspended) unit else outcome) == suspended) {
                    return suspended
                }
                return unit
            } catch (e: CancellationException) {
                cancellation = e
            }
        }
        // Reached only after a CancellationException. The signal is offered even when the
        // exception is then swallowed, so the sink learns of the cancellation while the scope is
        // still active.
        val sink = owner.eventSink
        sink?.offer(CancelSignal.INSTANCE)
        // While the scope is still active the cancellation counts as handled and Unit is returned;
        // otherwise it propagates to the caller.
        if (!ScopeUtils.isActive(scope)) {
            throw cancellation
        }
        return unit
    }
}
