// ComposeUiNode.Companion's constructor and setters (Compose ui) under the names the lowered pager content reads
// them by; the same objects as NodeSetters'.
package app.core;

public final class UiNodeCompanion {
    public static final NodeFactory nodeFactory = NodeSetters.FACTORY;
    public static final NodeSetter measurePolicySetter = NodeSetters.MEASURE_POLICY;
    public static final NodeSetter localsSetter = NodeSetters.LOCALS;
    public static final NodeSetter hashSetter = NodeSetters.KEY_HASH;
    public static final NodeSetter modifierSetter = NodeSetters.STYLE;

    private UiNodeCompanion() {
    }
}
