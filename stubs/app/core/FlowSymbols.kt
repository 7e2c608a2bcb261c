// Stands in for the symbols of kotlinx.coroutines.flow (NULL in flow.internal, NONE and PENDING in StateFlow.kt),
// which kotlinx-coroutines 1.9.0 keeps internal or private.
package app.core

private class FlowSymbol(private val name: String) {
    override fun toString(): String = "<$name>"
}

internal val NULL: Any = FlowSymbol("NULL")

internal val NONE: Any = FlowSymbol("NONE")

internal val PENDING: Any = FlowSymbol("PENDING")
