/*
 * Lets listeners be added to and removed from trim-memory notifications.
 */
package app.core;

public interface TrimMemoryRegistry {
    void addOnTrimMemoryListener(ValueConsumer listener);

    void removeOnTrimMemoryListener(ValueConsumer other);
}
