// Shrunk name of the flexible adapter's item (eu.davidea flexible-adapter, not served): o = draggable, n = selectable.
package app.core;

public abstract class V {
    public boolean o;
    public boolean n;
}
