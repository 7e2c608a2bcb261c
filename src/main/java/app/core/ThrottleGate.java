package app.core;

import java.util.LinkedHashSet;
import java.util.Timer;

public abstract class ThrottleGate {
    public static final LinkedHashSet shown = new LinkedHashSet();
    public static final long windowMillis = 300000;
    private static final Timer dedupeTimer = new Timer(true);

    /**
     * Returns true only when the key is not already in the set, then adds it.
     */
    public static boolean tryAcquire(String key) {
        LinkedHashSet linkedHashSet = shown;
        if (linkedHashSet.contains(key)) {
            return false;
        }
        linkedHashSet.add(key);
        // Each call schedules DedupeTimerTask for this key on the shared Timer after 50 ms.
        dedupeTimer.schedule(new DedupeTimerTask(key), 50L);
        return true;
    }
}
