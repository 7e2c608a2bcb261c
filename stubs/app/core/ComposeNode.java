// ComposeUiNode.Companion's constructor and setters (Compose ui) under the names the lowered purchase options
// card reads; it writes the compound key hash through SetCompositionLocalMap and the local map through
// SetResolvedCompositionLocals.
package app.core;

public final class ComposeNode {
    private ComposeNode() {
    }

    public static final NodeFactory Constructor = NodeProperties.constructor;
    public static final NodeSetter SetMeasurePolicy = NodeProperties.setMeasurePolicy;
    public static final NodeSetter SetResolvedCompositionLocals = NodeProperties.setLocalMap;
    public static final NodeSetter SetCompositionLocalMap = NodeProperties.setCompositeKeyHash;
    public static final NodeSetter SetModifier = NodeProperties.setModifier;
}
