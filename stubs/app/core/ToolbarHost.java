// Compose ui's TextToolbar under a shrunk name; its copy (ActionModeController) implements none of its calls yet.
package app.core;

public interface ToolbarHost {
}
