// Stands in for kotlinx.coroutines' cancel handler base (internal): what runs when a job is cancelled.
package app.core;

public abstract class CancelHandlerBase {
    public abstract void onCancelled();
}
