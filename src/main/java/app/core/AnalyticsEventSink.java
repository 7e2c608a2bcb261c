/*
 * Contract for an analytics backend: log events and set user properties, query or clear recorded
 * events by name, and add or remove event listeners.
 */
package app.core;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AnalyticsEventSink {
    void clearEvents(String name);

    int getEventCount(String name);

    List getEvents(String name);

    Map getUserProperties(boolean isDebugMode);

    void logEvent(String name, String action, Bundle params);

    Subscription2 addListener(String eventName, Listener listener);

    void removeListener(Listener2 token);

    void setUserProperty(String name, String value);
}
