// Shrunk name of datatransport's TransportScheduleCallback: onComplete is its onSchedule (the schedule's error,
// or null).
package app.core;

import com.google.android.datatransport.TransportScheduleCallback;

public interface CompletionCallback extends TransportScheduleCallback {
    void onComplete(Exception error);

    @Override
    default void onSchedule(Exception error) {
        onComplete(error);
    }
}
