// Shrunk name of protobuf-lite's ByteString as the copied protobuf classes use it (SubByteString extends it): EMPTY and
// the bounds check. protobuf-javalite is in the build, but its ByteString can't be subclassed outside com.google.protobuf
// (package-private constructor) and its bounds check is package-private, so this is a small class of its own.
package app.core;

import java.io.Serializable;

public class ByteString implements Serializable {
    public static final ByteString EMPTY = new ByteString();

    public static int checkBounds(int start, int end, int size) {
        int length = end - start;
        if ((start | end | length | (size - end)) < 0) {
            throw new IndexOutOfBoundsException("Bounds " + start + ".." + end + " out of 0.." + size);
        }
        return length;
    }
}
