// kotlin-reflect's metadata ProtoBuf.Contract.Builder (built with a kind, 0, and its effect list as entries): merges
// contracts as the real builder does.
package app.core;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class LayoutSpecBuilder {
    public final int kind;
    /** The effects (the real builder keeps its own). */
    public List entries;
    private final ProtoBuf.Contract.Builder builder = ProtoBuf.Contract.newBuilder();

    public LayoutSpecBuilder(int kind) {
        this.kind = kind;
    }

    public void mergeFrom(LayoutSpec other) {
        builder.mergeFrom(other.real);
    }

    public LayoutSpec buildPartial() {
        return new LayoutSpec(builder.buildPartial());
    }
}
