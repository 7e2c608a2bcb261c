// Stands in for Kotlin's read-only collection marker (kotlin.jvm.internal.markers.KMappedMarker).
package app.core;

public interface ReadOnlyList extends kotlin.jvm.internal.markers.KMappedMarker {
}
