// ComposeUiNode.Companion's constructor and setters (Compose ui) under the names the lowered pager content reads
// them by; the same objects as NodeSetters'.
package app.core;

public final class UiNodeCompanion {
    public static final NodeFactory nodeFactory = NodeSetters.FACTORY;
    public static final NodeSetter measurePolicySetter = NodeSetters.MEASURE_POLICY;
    public static final NodeSetter localsSetter = NodeSetters.LOCALS;
    public static final NodeSetter hashSetter = NodeSetters.KEY_HASH;
    public static final NodeSetter modifierSetter = NodeSetters.STYLE;

    /** The same under the names the Crossfade item reads. */
    public static final NodeFactory CONSTRUCTOR = nodeFactory;
    public static final NodeSetter SET_MEASURE_POLICY = measurePolicySetter;
    public static final NodeSetter SET_LOCAL_MAP = localsSetter;
    public static final NodeSetter SET_KEY_HASH = hashSetter;
    public static final NodeSetter SET_MODIFIER = modifierSetter;

    private UiNodeCompanion() {
    }
}
