// Stands in for the source of a load that DeferredRunnable hands to Scheduler.load (no file holds it).
package app.core;

public interface LoadSource {
    void load(LoadParams params, LoadOptions options);
}
