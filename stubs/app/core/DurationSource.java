// A fixed duration (milliseconds) read through getValue; ScaledTimeSource gives its measured one as getDuration.
// Each name reads the other, so a source gives one of them.
package app.core;

public interface DurationSource {
    default long getValue() {
        return getDuration();
    }

    default long getDuration() {
        return getValue();
    }

    /** The same reading under the name the lowered semantics blocks call. */
    default long value() {
        return getValue();
    }

    /** The same reading under the name the popup offset provider (TimeOffsetSource) calls it by. */
    default long current() {
        return getValue();
    }
}
