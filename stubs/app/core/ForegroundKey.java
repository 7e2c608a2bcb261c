// Stands in for Firebase in-app messaging's rate limit key (not served): selects its record.
package app.core;

public interface ForegroundKey {
    TaskRecord select(Object source);
}
