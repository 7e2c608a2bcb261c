/*
 * Callback contract for reporting an integer event id with a Serializable payload.
 */
package app.core;

import java.io.Serializable;

public interface EventReporter {
    void reportEvent(int eventId, Serializable data);
}
