// A lowered lambda shared by several call sites, told apart by kind: 25 is NestedScrollDispatcher's default
// nested-scope provider ({ scope } of its NestedScrollFlingHelper).
package app.core

class IndexedLambda(private val owner: Any, private val kind: Int) : () -> ScopeHandle? {
    override fun invoke(): ScopeHandle? = when (kind) {
        25 -> (owner as NestedScrollFlingHelper).scope
        else -> throw IllegalArgumentException("IndexedLambda kind $kind")
    }
}
