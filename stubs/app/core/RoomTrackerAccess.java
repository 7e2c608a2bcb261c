// Reaches Room 2.7's internal InvalidationTracker.sync (compiled as sync$room_runtime_release) for the copy of its
// write transaction (CollectRetry.kt, through WriteTransactionParts.kt).
package app.core;

import androidx.room.InvalidationTracker;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RoomTrackerAccess {
    private RoomTrackerAccess() {
    }

    public static Object sync(InvalidationTracker tracker, Continuation<? super Unit> continuation) {
        return tracker.sync$room_runtime_release(continuation);
    }
}
