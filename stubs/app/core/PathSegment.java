// Compose ui-graphics' PathNode (a vector path command) under another name: the base of the path commands, with
// the default-argument mask of its isCurve and isQuad flags.
package app.core;

public abstract class PathSegment {
    public final boolean isCurve;
    public final boolean isQuad;

    protected PathSegment(int mask) {
        this.isCurve = (mask & 1) == 0;
        this.isQuad = (mask & 2) == 0;
    }
}
