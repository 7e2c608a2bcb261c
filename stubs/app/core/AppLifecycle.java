// androidx.lifecycle's Lifecycle under a shrunk name (the type ProcessLifecycleOwner.getLifecycle gives).
package app.core;

import androidx.lifecycle.Lifecycle;

public abstract class AppLifecycle extends Lifecycle {
}
