// Compose foundation's pager constants under a shrunk name: a is DefaultPositionThreshold (56.dp), as a Dp's float.
package app.core;

public final class HA0 {
    public static final float a = 56f;

    private HA0() {
    }
}
