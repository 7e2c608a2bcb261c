// kotlin-reflect's metadata ProtoBuf.TypeTable.Builder: merges type tables as the real builder does.
package app.core;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class ColorSpecBuilder {
    private final ProtoBuf.TypeTable.Builder builder;

    public ColorSpecBuilder(ProtoBuf.TypeTable.Builder builder) {
        this.builder = builder;
    }

    public void mergeFrom(ColorSpec other) {
        builder.mergeFrom(other.real);
    }

    public ColorSpec buildPartial() {
        return new ColorSpec(builder.buildPartial());
    }
}
