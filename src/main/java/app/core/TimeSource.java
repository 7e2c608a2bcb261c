/*
 * Supplies a long timestamp through its single getTimestamp method.
 */
package app.core;

public interface TimeSource {
    long getTimestamp();
}
