// Stands in for the listener token that the library copy's AnalyticsEventSink removes (no member of it is read).
package app.core;

public interface Listener2 {
}
