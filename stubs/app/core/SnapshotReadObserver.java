// A Compose snapshot's read observer, as an RZ (Kotlin files can't name the Java RZ beside its typealias).
package app.core;

public interface SnapshotReadObserver extends RZ {
}
