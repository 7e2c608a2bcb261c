// Stands in for Kotlin's mutable-list marker (kotlin.jvm.internal.markers.KMutableList), under another name.
package app.core;

public interface SizedCollection extends kotlin.jvm.internal.markers.KMutableList {
}
