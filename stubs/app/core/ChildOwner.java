// The value ChildHolder provides under ChildKeys.OWNER, under a shrunk name (no member of it is read).
package app.core;

public interface ChildOwner {
}
