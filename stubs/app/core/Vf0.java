// Compose ui's LayoutNode under a shrunk name, as SortComparator kind 8 orders nodes: J.r.J is its z-index (held by
// its layout delegate's measure pass) and u() its place order.
package app.core;

public abstract class Vf0 {
    public final Delegates J = new Delegates();

    public abstract int u();

    public static final class Delegates {
        public final MeasurePass r = new MeasurePass();
    }

    public static final class MeasurePass {
        public float J;
    }

    /** Its depth in the tree. */
    public int w;

    /** Its parent, or null at the root. */
    public Vf0 t() {
        return null;
    }
}
