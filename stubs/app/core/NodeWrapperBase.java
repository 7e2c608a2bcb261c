// Stands in for Compose ui's inner node wrapper base (LayoutNodeWrapper), which wraps the layout node it is built for.
package app.core;

public abstract class NodeWrapperBase {
    public final LayoutNodeScope layoutNode;

    public NodeWrapperBase(LayoutNodeScope layoutNode) {
        this.layoutNode = layoutNode;
    }
}
