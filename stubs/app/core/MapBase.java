// Shrunk name of Kotlin's kotlin.collections.AbstractSet, as MapView (the copy of kotlinx.collections.immutable's
// PersistentHashMap entries and keys views) extends it.
package app.core;

public abstract class MapBase extends kotlin.collections.AbstractSet<Object> {
}
