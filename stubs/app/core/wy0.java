// Shrunk name of Room's pooled query factory: k is RoomSQLiteQuery.acquire with the arguments swapped.
package app.core;

import androidx.room.RoomSQLiteQuery;

public final class wy0 {
    private wy0() {
    }

    public static RoomSQLiteQuery k(int argumentCount, String query) {
        return RoomSQLiteQuery.acquire(query, argumentCount);
    }
}
