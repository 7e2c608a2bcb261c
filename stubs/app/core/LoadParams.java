// Stands in for the parameters of a load that DeferredRunnable hands to Scheduler.load (no member of it is read).
package app.core;

public interface LoadParams {
}
