// kotlin-reflect's metadata ProtoBuf.TypeTable (a function's type table, PixieAdDataMessage's): the real message, held.
package app.core;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class ColorSpec {
    public static final ColorSpec DEFAULT = new ColorSpec(ProtoBuf.TypeTable.getDefaultInstance());
    public final ProtoBuf.TypeTable real;

    public ColorSpec(ProtoBuf.TypeTable real) {
        this.real = real;
    }

    public static ColorSpecBuilder newBuilder(ColorSpec prototype) {
        return new ColorSpecBuilder(ProtoBuf.TypeTable.newBuilder(prototype.real));
    }
}
