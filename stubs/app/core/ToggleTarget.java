// Stands in for the target that the library copy ModeToggle serves (no file holds it; the library is unclear): a
// marker type for its three kinds, AttachedItem, SessionTarget and SwitchTarget.
package app.core;

public interface ToggleTarget {
}
