// Stands in for androidx.lifecycle's Lifecycle.State under another name, in the same order.
package app.core;

public enum LifecycleState {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
