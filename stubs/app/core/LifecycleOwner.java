// Shrunk name of androidx.lifecycle's LifecycleOwner in app.core: the real interface under that name.
package app.core;

public interface LifecycleOwner extends androidx.lifecycle.LifecycleOwner {
}
