// Compose ui's SemanticsPropertyReceiver under another name: the semantics properties a node sets.
package app.core;

public interface PropertyReceiver {
}
