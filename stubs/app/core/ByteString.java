// Shrunk name of protobuf-lite's ByteString as the copied protobuf classes use it (SubByteString extends it): EMPTY,
// the bounds check, and the bytes of a literal byte string with their accessors. protobuf-javalite is in the build,
// but its ByteString can't be subclassed outside com.google.protobuf (package-private constructor) and its bounds
// check is package-private, so this is a small class of its own.
package app.core;

import java.io.Serializable;

public class ByteString implements Serializable {
    public static final ByteString EMPTY = new ByteString();

    protected final byte[] bytes;

    public ByteString() {
        this(new byte[0]);
    }

    public ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public static int checkBounds(int start, int end, int size) {
        int length = end - start;
        if ((start | end | length | (size - end)) < 0) {
            throw new IndexOutOfBoundsException("Bounds " + start + ".." + end + " out of 0.." + size);
        }
        return length;
    }

    public int getOffset() {
        return 0;
    }

    public byte unsafeByteAt(int index) {
        return bytes[index];
    }

    public byte byteAt(int index) {
        return bytes[index];
    }

    public int size() {
        return bytes.length;
    }
}
