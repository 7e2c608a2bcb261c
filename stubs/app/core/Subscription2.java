// Stands in for the registration handle that Firebase's AnalyticsConnector-like AnalyticsEventSink gives back.
package app.core;

public interface Subscription2 {
}
