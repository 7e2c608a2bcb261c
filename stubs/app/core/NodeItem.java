// Stands in for the node that SwitchInvoker's case 4 orders (by order, then by id); no class of the first commit
// has these members.
package app.core;

public class NodeItem implements Node {
    public final int order;
    public final int id;

    public NodeItem(int order, int id) {
        this.order = order;
        this.id = id;
    }
}
