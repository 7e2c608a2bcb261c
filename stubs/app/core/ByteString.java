// Stands in for protobuf-lite's ByteString (not served): an immutable run of bytes; EMPTY and the bounds check.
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
