/*
 * Contract pairing an enabled flag with producing a Measurement for a kf0 target.
 */
package app.core;

public interface Toggleable {
    boolean isEnabled();

    Measurement measure(kf0 target);
}
