// kotlin-reflect's metadata ProtoBuf.Type.Builder: merges types as the real builder does.
package app.core;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class StyleSpecBuilder {
    private final ProtoBuf.Type.Builder builder;

    public StyleSpecBuilder(ProtoBuf.Type.Builder builder) {
        this.builder = builder;
    }

    public void mergeFrom(StyleSpec other) {
        builder.mergeFrom(other.real);
    }

    public StyleSpec buildPartial() {
        return new StyleSpec(builder.buildPartial());
    }
}
