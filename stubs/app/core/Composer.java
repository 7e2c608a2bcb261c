// Compose runtime's Composer (ComposerImpl) as the lowered code names it, with the shrunk members that code calls;
// each hands on to the real Composer's member.
package app.core;

public interface Composer extends ComposeContext {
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

    /** consume(key): the current value of a composition local. */
    default Object k(androidx.compose.runtime.CompositionLocal<?> key) {
        return consume(key);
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

    /** end(isNode), as the lowered Surface body names it. */
    default void end(boolean isNode) {
        p(isNode);
    }

    /** createNode(factory) for a node constructor held as a Node. */
    default void createNode(Node factory) {
        createNode((kotlin.jvm.functions.Function0<?>) factory);
    }

    /** rememberedValue(). */
    default Object K() {
        return rememberedValue();
    }

    /** updateRememberedValue(value). */
    default void f0(Object value) {
        updateRememberedValue(value);
    }

    /** getCurrentCompositionLocalMap(). */
    default androidx.compose.runtime.CompositionLocalMap currentLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    /** changed(value) for a long. */
    default boolean changedLong(long value) {
        return changed(value);
    }

    /** startReusableNode(). */
    default void Z() {
        startReusableNode();
    }

    /** useNode(). */
    default void i0() {
        useNode();
    }

    /** createNode(factory). */
    default void l(kotlin.jvm.functions.Function0<?> factory) {
        createNode(factory);
    }

    /** getCurrentCompositionLocalMap(). */
    default androidx.compose.runtime.CompositionLocalMap m() {
        return getCurrentCompositionLocalMap();
    }
}
