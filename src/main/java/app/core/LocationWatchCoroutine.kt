package app.core

import kotlin.coroutines.coroutineContext

/** Checks on every frame whether the screen location has changed. */
class LocationWatchCoroutine(
    private val watcher: LocationWatcher
) {

    suspend fun watch(scope: WorkScope) {
        while (CoroutineScopes.isActive(scope)) {
            // A frame policy in the context is not supported here.
            if (coroutineContext[FrameContextKeys.animationPolicy] != null) {
                throw ClassCastException()
            }
            // Suspends until the next frame, so the position check runs once per frame while the
            // scope stays active.
            ContinuationUtils.frameClock(coroutineContext)
                .awaitFrame(NoOpFrameCallback.instance)
            // The old coordinates are read before getLocationOnScreen overwrites the same array in
            // place. refresh runs only when x or y actually changed.
            val location = watcher.location
            val oldX = location[0]
            val oldY = location[1]
            watcher.view.getLocationOnScreen(location)
            if (oldX != location[0] || oldY != location[1]) {
                watcher.refresh()
            }
        }
    }
}
