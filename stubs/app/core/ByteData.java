// kotlin-reflect's (shaded protobuf) ByteString under the shrunk name ProtoMessage3 gives it (ByteBlock under
// another): the unknown fields it keeps.
package app.core;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;

public final class ByteData extends ByteBlock {
    public static final ByteData EMPTY = new ByteData(ByteString.EMPTY);

    public ByteData(ByteString bytes) {
        super(bytes);
    }
}
