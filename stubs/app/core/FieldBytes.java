// kotlin-reflect's (shaded protobuf) ByteString as the list messages keep their unknown fields (field b): e is concat.
package app.core;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;

public final class FieldBytes {
    public static final FieldBytes EMPTY = new FieldBytes(ByteString.EMPTY);
    public final ByteString bytes;

    public FieldBytes(ByteString bytes) {
        this.bytes = bytes;
    }

    public FieldBytes e(FieldBytes other) {
        return new FieldBytes(bytes.concat(other.bytes));
    }
}
