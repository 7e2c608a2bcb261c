/*
 * Suspends while a RepeatObserver, built from the start and cancel events for minState, watches
 * the lifecycle. However the suspension ends, the finally block cancels any job the observer
 * launched and removes the observer.
 */
package app.core

import kotlinx.coroutines.suspendCancellableCoroutine

class RepeatOnLifecycleCoroutine(
    private val lifecycle: LifecycleSource,
    private val minState: LifecycleState,
    private val scope: WorkScope,
    private val block: suspend WorkScope.() -> Unit,
) {

	suspend fun run() {
		// A destroyed lifecycle returns at once, before any observer is registered.
		if ((lifecycle as TrackedLifecycle).currentState == LifecycleState.DESTROYED) {
			return
		}
		val launchedJob = ValueRef()
		val observerRef = ValueRef()
		try {
			suspendCancellableCoroutine<Unit> { cont ->
                val startEvent: LifecycleEvent? = when (minState.ordinal) {
                    2 -> LifecycleEvent.ON_CREATE
                    3 -> LifecycleEvent.ON_START
                    4 -> LifecycleEvent.ON_RESUME
                    else -> null
                }
				val cancelEvent = LifecycleEvent.downFrom(minState)
				val mutex = Locks.create()
				val observer = RepeatObserver(startEvent, launchedJob, scope, cancelEvent, cont, mutex, block)
				observerRef.value = observer
				lifecycle.addObserver(observer)
			}
		}
		finally {
			(launchedJob.value as WorkJob?)?.cancel(null)
			(observerRef.value as LifecycleWatcher?)?.let {
				lifecycle.removeObserver(it)
			}
		}
	}

}
