// Shrunk name of the flexible adapter's AbstractFlexibleItem: o = draggable, n = selectable.
// eu.davidea:flexible-adapter 5.1.0 is served, but as Java 21 class files (version 65), which this Java 17 build
// can't compile against or load. Nor could V extend it: the first commit reads o and n as public fields, where the
// real class keeps the protected mDraggable and mSelectable.
package app.core;

public abstract class V {
    public boolean o;
    public boolean n;
}
