// Stands in for Compose ui's semantics AccessibilityAction under a shrunk name: an action's label and the action it runs.
package app.core;

public final class ActionLabel {
    public final String label;
    public final kotlin.Function<?> action;

    public ActionLabel(String label, kotlin.Function<?> action) {
        this.label = label;
        this.action = action;
    }
}
