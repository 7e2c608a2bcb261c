// Stands in for the target a styled content (FragmentExtensions.styledContent) is shown for.
package app.core;

public interface StyleTarget {
}
