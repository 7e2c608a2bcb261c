// Stands in for Kotlin's mutable map-entry marker (kotlin.jvm.internal.markers.KMutableMap.Entry).
package app.core;

public interface MutableEntryMarker extends kotlin.jvm.internal.markers.KMutableMap.Entry {
}
