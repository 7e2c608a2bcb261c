// Stands in for Compose runtime's Composer under the name the calendar's lowered composables take it by.
package app.core;

/**
 * The composer as the calendar's lowered composables take it (CalendarSupport): Compose's Composer with the two
 * calls those bodies make in their own form, skipping() and endReplaceableGroup(isNode).
 */
public interface ComposeContext extends androidx.compose.runtime.Composer {
    default boolean skipping() {
        return getSkipping();
    }

    default void endReplaceableGroup(boolean isNode) {
        endReplaceableGroup();
    }

    /** composer itself when it is a ComposeContext, else a ComposeBridge over it. */
    static ComposeContext of(androidx.compose.runtime.Composer composer) {
        return composer instanceof ComposeContext ? (ComposeContext) composer : new ComposeBridge(composer);
    }
}
