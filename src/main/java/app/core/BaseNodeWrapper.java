/*
 * Concrete node wrapper that adds nothing and only passes its layout node up to NodeWrapperBase.
 */
package app.core;

public final class BaseNodeWrapper extends NodeWrapperBase {

    public BaseNodeWrapper(LayoutNodeScope layoutNode) {
        super(layoutNode);
    }
}
