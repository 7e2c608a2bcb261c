// Stands in for a library marker interface that ObservableTag extends (no members).
package app.core;

public interface BaseTag {
}
