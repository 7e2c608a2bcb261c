// Stands in for Reactive Streams' Subscription (not served) under another name: demand requested, or cancelled.
package app.core;

public interface DemandSubscription {
    void request(long n);

    void cancel();
}
