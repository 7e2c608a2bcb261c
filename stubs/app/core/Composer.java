// Compose runtime's Composer (ComposerImpl) as the lowered code names it, with the shrunk members that code calls;
// each hands on to the real Composer's member.
package app.core;

public interface Composer extends androidx.compose.runtime.Composer {
    /** changed(value). */
    default boolean f(Object value) {
        return changed(value);
    }

    /** getSkipping(). */
    default boolean B() {
        return getSkipping();
    }

    default boolean isSkipping() {
        return getSkipping();
    }

    /** skipToGroupEnd(). */
    default void P() {
        skipToGroupEnd();
    }
}
