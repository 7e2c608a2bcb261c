/*
 * Builds one AiAgent shared by a callback, a sink, a handler and two sources indexed 0 and 1, then
 * runs them through ParallelLaunch inside coroutineScope, so run returns only after every child
 * coroutine launched there has finished.
 */
package app.core

import kotlinx.coroutines.coroutineScope

class ParallelLoader(
    private val owner: FlowHolder,
) {
    suspend fun run(scope: StateFlow2): Unit {
        val agent = AiAgent()

        val parallelCallback = ParallelCallback(2, owner, agent)
        val parallelSink = ParallelSink(17, agent, owner)
        val firstSource = ParallelSource(owner, 0)
        val secondSource = ParallelSource(owner, 1)
        val parallelHandler = ParallelHandler(11, agent, owner)

        coroutineScope {
            ParallelLaunch(
                owner,
                scope,
                parallelCallback,
                parallelSink,
                firstSource,
                secondSource,
                parallelHandler,
            ).run(this)
        }
    }
}
