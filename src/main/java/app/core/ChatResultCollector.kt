package app.core

// Waits for pointer events in a loop. When the first change has state 2, event code 4
// launches the callback action in the given scope and event code 5 finishes the callback.
class ChatResultCollector(
    private val launchScope: CoroutineScope2,
    private val callback: ChatCallback,
) {

    private val dispatcher = TriggerPhase.Main

    suspend fun collect(scope: DensityDelegate2) {
        // The loop has no exit of its own; collection ends only when the awaiting call throws.
        while (true) {
            val payload = scope.awaitDispatch(dispatcher)
            // Only the first change is checked; events whose first change is not in state 2 are
            // skipped.
            if ((payload.observers[0] as StateObserver).state == 2) {
                when (payload.code) {
                    4 -> {
                        AssetReader.launchCoroutineWithDefaults(launchScope, null, CollectorAction(callback), 3)
                    }

                    5 -> {
                        callback.onFinished()
                    }
                }
            }
        }
    }
}
