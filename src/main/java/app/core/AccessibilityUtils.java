/*
 * Adds a set-progress accessibility action to the node, labelled from the item's SET_PROGRESS
 * config entry, only when the item is enabled and that entry exists.
 */
package app.core;

public abstract class AccessibilityUtils {
    public static final void addSetProgressAction(NodeInfo info, SortItem item) {
        if (BundleUtils.isEnabled(item)) {
            ActionLabel action = (ActionLabel) item.config.values.get(SemanticsActionKeys.SET_PROGRESS);
            if (action != null) {
                info.addAction(new NodeAction(android.R.id.accessibilityActionSetProgress, action.label));
            }
        }
    }
}
