// A fixed duration (milliseconds) read through getValue.
package app.core;

public interface DurationSource {
    long getValue();
}
