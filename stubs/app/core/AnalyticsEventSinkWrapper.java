// Firebase in-app messaging's AnalyticsEventsManager (not served): holds the analytics sink whose events the
// campaign triggers listen to.
package app.core;

public final class AnalyticsEventSinkWrapper {
    public final AnalyticsEventSink sink;

    public AnalyticsEventSinkWrapper(AnalyticsEventSink sink) {
        this.sink = sink;
    }
}
