// Compose runtime's Composer under the shrunk name the lowered repeat-option list casts it to (ChainInvoker).
package app.core;

public interface UiComposer extends androidx.compose.runtime.Composer {

    /** end(isNode): endNode() for a node group, else endReplaceGroup() (SelectorContent). */
    default void end(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    /** getCurrentCompositionLocalMap(). */
    default androidx.compose.runtime.CompositionLocalMap currentLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    default boolean isSkipping() {
        return getSkipping();
    }

    /** changed(int). */
    default boolean changedInt(int value) {
        return changed(value);
    }
}
