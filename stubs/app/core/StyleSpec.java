// kotlin-reflect's metadata ProtoBuf.Type (a function's return or receiver type, PixieAdDataMessage's): the real
// message, held.
package app.core;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class StyleSpec {
    public static final StyleSpec DEFAULT = new StyleSpec(ProtoBuf.Type.getDefaultInstance());
    public final ProtoBuf.Type real;

    public StyleSpec(ProtoBuf.Type real) {
        this.real = real;
    }

    public static StyleSpecBuilder newBuilder(StyleSpec prototype) {
        return new StyleSpecBuilder(ProtoBuf.Type.newBuilder(prototype.real));
    }
}
