// Shrunk name of kotlin.jvm.internal.markers.KMappedMarker: marks Java collections and iterators that Kotlin sees as read-only.
package app.core;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ParentTag extends KMappedMarker {
}
