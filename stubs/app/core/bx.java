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

    /** startRestartGroup(key). */
    default androidx.compose.runtime.Composer X(int key) {
        return startRestartGroup(key);
    }

    /** changed(value). */
    default boolean h(Object value) {
        return changed(value);
    }

    /** getSkipping(). */
    default boolean B() {
        return getSkipping();
    }

    /** startReplaceGroup(key). */
    default void V(int key) {
        startReplaceGroup(key);
    }

    /** end(isNode): endNode() for a node group, else endReplaceGroup(). */
    default void p(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    /** skipToGroupEnd(). */
    default void P() {
        skipToGroupEnd();
    }

    /** endRestartGroup(): the scope whose updateScope sets the restart block, or null. */
    default FK0 t() {
        androidx.compose.runtime.ScopeUpdateScope scope = endRestartGroup();
        return scope == null ? null : scope::updateScope;
    }

    /** changed(value). */
    default boolean f(Object value) {
        return changed(value);
    }

    /** getCurrentCompositionLocalMap() */
    default androidx.compose.runtime.CompositionLocalMap m() {
        return getCurrentCompositionLocalMap();
    }

    /** startReusableNode() */
    default void Z() {
        startReusableNode();
    }

    /** useNode() */
    default void i0() {
        useNode();
    }

    /** createNode(factory) */
    default void l(kotlin.jvm.functions.Function0 factory) {
        createNode(factory);
    }
}
