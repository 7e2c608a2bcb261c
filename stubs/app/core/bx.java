// Compose runtime's Composer under the shrunk name that the lowered code casts to, with the shrunk members it
// calls; each hands on to the real Composer's member.
package app.core;

import androidx.compose.runtime.CompositionLocal;

public interface bx extends androidx.compose.runtime.Composer {
    /** consume(key): the current value of a composition local. */
    default Object k(CompositionLocal<?> key) {
        return consume(key);
    }

    /** changed(Float). */
    default boolean c(float value) {
        return changed(value);
    }

    /** rememberedValue(). */
    default Object K() {
        return rememberedValue();
    }

    /** updateRememberedValue(value). */
    default void f0(Object value) {
        updateRememberedValue(value);
    }
}
