/*
 * Abstract base for nodes that accept visitors and expose start and end builders and a depth.
 */
package app.core;

public abstract class BaseNode implements Node {

    public BaseNode() {}

    public BaseNode(int i) {}

    public abstract void apply(Visitor visitor);

    public abstract AbstractBuilder getStart();

    public abstract AbstractBuilder getEnd();

    public abstract int getDepth();
}
