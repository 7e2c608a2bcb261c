package app.core

import kotlinx.coroutines.CoroutineScope

suspend fun observeBoardsCoroutine(highlight: HoverHighlight) {
    // Fresh refs on each call, shared across all collected updates.
    val firstRef = ValueRef()
    val secondRef = ValueRef()
    val jobs = ValueRef()
    val updates = highlight.store.updates
    updates.collect(BoardWidgetTask(firstRef, secondRef, jobs, highlight, 3))
}

/** The coroutine HoverHighlight launches when attached: observeBoardsCoroutine over its interactions. */
class ObserveBoardsCoroutine(private val highlight: HoverHighlight, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = observeBoardsCoroutine(highlight)
}

/** The interactions of HoverHighlight's source (store, read through getStore: Modifier.Node has a private scope too). */
private val SuspendAction.updates get() = flow
