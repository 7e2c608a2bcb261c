// Stands in for Compose ui's LayoutNode as the node wrappers hold it (no member of it is called).
package app.core;

public interface LayoutNodeScope {
}
