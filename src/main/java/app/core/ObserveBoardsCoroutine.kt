package app.core

suspend fun observeBoardsCoroutine(highlight: HoverHighlight) {
    // Fresh refs on each call, shared across all collected updates.
    val firstRef = ValueRef()
    val secondRef = ValueRef()
    val jobs = ValueRef()
    val updates = highlight.store.updates
    updates.collect(BoardWidgetTask(firstRef, secondRef, jobs, highlight, 3))
}
