// Compose runtime's MutableVector under its shrunk name, as the lowered InfiniteTransition (VisibilityState) holds its
// animations: the backing array and the count in use.
package app.core;

public final class Ot0 {
    public Object[] content;
    public int size;

    public Ot0(Object[] content) {
        this.content = content;
        this.size = 0;
    }
}
