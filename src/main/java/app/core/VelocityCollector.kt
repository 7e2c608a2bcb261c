/*
 * Launches the swipe start with the timestamp's value, waits for the loader's result, and then
 * launches the swipe end with that result, so the end block is only launched once the result
 * exists.
 */
package app.core

class VelocityCollector(
    private val scope: LaunchScope,
    private val onSwipe: GestureState
) {
    suspend fun collect(flow: Loader, timestamp: Timestamp2) {
        val velocity = timestamp.value
        CommonUtils.launchCoroutineWithDefaults(scope,
            null,
            GestureStartBlock(
                onSwipe,
                velocity,
                null
            ),
            3
        )

        val booleanValue = flow.awaitResult()
        CommonUtils.launchCoroutineWithDefaults(scope,
            null,
            GestureEndBlock(
                onSwipe,
                booleanValue,
                null
            ),
            3
        )
    }
}
