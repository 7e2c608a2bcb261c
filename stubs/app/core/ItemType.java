// Stands in for the companion object of Compose ui's GraphicsLayerImpl (its one instance; no member of it is called).
package app.core;

public final class ItemType {
    public static final ItemType DEFAULT = new ItemType();

    /** kotlin.coroutines.ContinuationInterceptor's key, under the same shrunk name (ScopedContinuation reads it). */
    public static final kotlin.coroutines.CoroutineContext.Key collector = kotlin.coroutines.ContinuationInterceptor.Key;

    private ItemType() {
    }
}
