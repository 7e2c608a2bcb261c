/*
 * Passes pre-fling and post-fling velocities from the delegate node up to its nearest parent
 * scroll node. It reports zero consumption when there is no attached delegate or no parent. It
 * also hands out the nested coroutine scope from scopeProvider and throws when none is available.
 */
package app.core

class NestedScrollFlingHelper {
    var delegate: ScrollNode? = null
    var scope: ScopeHandle? = null
    /**
     * Whatever this provider returns is what getNestedScope hands out; a null result makes that
     * call throw.
     */
    var scopeProvider: () -> ScopeHandle? = IndexedLambda(this, 25)

    suspend fun consumePreFling(
        velocityX: Long,
        velocity: Long
    ): FlingVelocity {
        val source = delegate
        var parent: ScrollNode? = null
        // A missing or detached delegate is never searched, so its flings are not passed up.
        if (source != null && source.isAttached) {
            parent = NodeTree.findParent(source) as ScrollNode?
        }
        return if (parent == null) {
            FlingVelocity(0L)
        } else {
            parent.consumePreFling(velocityX, velocity)
        }
    }

    suspend fun consumePostFling(velocityX: Long): FlingVelocity {
        val source = delegate
        var parent: ScrollNode? = null
        if (source != null && source.isAttached) {
            parent = NodeTree.findParent(source) as ScrollNode?
        }
        return if (parent == null) {
            FlingVelocity(0L)
        } else {
            parent.consumePostFling(velocityX)
        }
    }

    fun getNestedScope(): ScopeHandle {
        return scopeProvider.invoke()
            ?: throw IllegalStateException(
                "in order to access nested coroutine scope you " +
                    "need to attach dispatcher to the `Modifier.nestedScroll` first.",
            )
    }
}
