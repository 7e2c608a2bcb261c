// Stands in for Firebase in-app messaging's rate limit counter (not served): when it last ran and its version.
package app.core;

public interface TaskRecord {
    long lastRun();

    long version();
}
