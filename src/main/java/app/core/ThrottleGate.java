package app.core;

import java.util.LinkedHashSet;
import java.util.Timer;

public abstract class ThrottleGate {
    public static final LinkedHashSet shown = new LinkedHashSet();
    public static final long windowMillis = 300000;

    /**
     * Returns true only when the key is not already in the set, then adds it.
     */
    public static boolean tryAcquire(String key) {
        LinkedHashSet linkedHashSet = shown;
        if (linkedHashSet.contains(key)) {
            return false;
        }
        linkedHashSet.add(key);
        // Each call starts a new Timer that runs DedupeTimerTask for this key after 50 ms.
        new Timer().schedule(new DedupeTimerTask(key), 50L);
        return true;
    }
}
