/*
 * Contract for a string-keyed store that checks, reads and writes entries and reports readiness.
 */
package app.core;

public interface KeyValueStore {
    boolean contains(String key);

    StoredEntry getEntry(String key);

    void put(String key, long t, Callback callback);

    boolean isReady();
}
