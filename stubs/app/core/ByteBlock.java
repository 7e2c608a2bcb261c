// kotlin-reflect's (shaded protobuf) ByteString under a shrunk name, as ListMessage and SettingsMessage keep their
// unknown fields: holds the real one (Bytes is ListMessage2's name for it).
package app.core;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;

public class ByteBlock {
    public static final ByteBlock EMPTY = new ByteBlock(ByteString.EMPTY);
    public final ByteString bytes;

    public ByteBlock(ByteString bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.size();
    }

    public ByteBlock concat(ByteBlock other) {
        return new ByteBlock(bytes.concat(other.bytes));
    }

    /** MessageBuilder2's name for concat. */
    public ByteBlock merge(ByteBlock other) {
        return concat(other);
    }
}
