// Stands in for Compose foundation's internal SelectionHandleInfo: the handle, its position (a packed Offset), its
// anchor and whether the position is specified.
package app.core;

public final class HandleInfo {
    public final HandleType handle;
    public final long position;
    public final int anchor;
    public final boolean visible;

    public HandleInfo(HandleType handle, long position, int anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }
}
