// kotlin-reflect's (shaded protobuf) ByteString under the shrunk name ListMessage2 gives it (ByteBlock under another):
// the unknown fields it keeps.
package app.core;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;

public final class Bytes extends ByteBlock {
    public static final Bytes EMPTY = new Bytes(ByteString.EMPTY);

    public Bytes(ByteString bytes) {
        super(bytes);
    }
}
