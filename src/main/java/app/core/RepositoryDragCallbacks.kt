package app.core

// The drag callbacks that ScopedCoroutine binds to its repository (detectDragGestures' onDragStart, onDrag,
// onDragEnd/onDragCancel), by kind. The first commit holds none of their bodies, so no kind changes the repository.

/** onDragStart(offset); kind 0. */
class RepositoryCallback(@JvmField val repository: TaskRepository4, @JvmField val kind: Int) : (Long) -> Unit {
    override fun invoke(offset: Long) {}
}

/** kind 0: onDragEnd(); kind 1: onDragCancel(). */
class RepositoryAction(@JvmField val repository: TaskRepository4, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {}
}

/** onDrag(change, dragAmount); kind 8. */
class RepositoryHandler(@JvmField val repository: TaskRepository4, @JvmField val kind: Int) : (StateKey, Long) -> Unit {
    override fun invoke(change: StateKey, dragAmount: Long) {}
}
