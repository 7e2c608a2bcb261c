// Stands in for kotlinx.coroutines' Dispatchers.Default under a shrunk name, which the lowered popup code reads into
// an unused local typed Dispatcher. That shrunk name is a node coordinator in the built code (VariantHolderParts), which
// no coroutine dispatcher is, so the field holds none; the popups launch on MainDispatchers.main.
package app.core;

public final class DispatcherPool {
    public static final Dispatcher defaultDispatcher = null;

    private DispatcherPool() {
    }
}
