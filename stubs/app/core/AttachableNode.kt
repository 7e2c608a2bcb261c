// Compose ui's Modifier.Node as the first-commit nodes extend it: shouldAutoInvalidate as a function, handed on to
// the node's property.
package app.core

import androidx.compose.ui.Modifier

abstract class AttachableNode : Modifier.Node() {
    open fun shouldAutoInvalidate(): Boolean = true

    override val shouldAutoInvalidate: Boolean
        get() = shouldAutoInvalidate()
}
