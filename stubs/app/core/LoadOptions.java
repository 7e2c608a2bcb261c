// Stands in for the options of a load that DeferredRunnable hands to Scheduler.load (no member of it is read).
package app.core;

public interface LoadOptions {
}
