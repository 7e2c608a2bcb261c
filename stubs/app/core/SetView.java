// Shrunk name of kotlinx.collections.immutable's ImmutableSet (kotlinx-collections-immutable-jvm), as MapView
// implements it.
package app.core;

public interface SetView extends kotlinx.collections.immutable.ImmutableSet<Object> {
}
