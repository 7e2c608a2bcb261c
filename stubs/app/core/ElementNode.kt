// Stands in for Compose ui's BackwardsCompatNode (the node that runs an old-style Modifier.Element) as its
// modifier-local callbacks reach it: the element, a re-read of its modifier locals (update), and the current
// value of a modifier local.
package app.core

import androidx.compose.ui.modifier.ModifierLocal

interface ElementNode {
    val element: Any?

    fun update()

    fun readLocal(key: ModifierLocal<*>): Any?
}

/** An element that consumes a modifier local: the value it last read. */
interface LocalConsumer {
    var value: LocalValue?
}

/** A value provided through a modifier local (no member of it is read). */
interface LocalValue

/** The modifier local that consumers read (Compose ui's ModifierLocal, null until provided). */
object LocalKeys {
    @JvmField
    val key: ModifierLocal<LocalValue?> = androidx.compose.ui.modifier.modifierLocalOf { null }
}
