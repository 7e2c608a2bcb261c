// Stands in for a byte buffer view (bytes, offset, length) as EmptyBytesHolder makes one (library not identified).
package app.core;

public final class ByteBuffer2 {
    public final byte[] bytes;
    public final int offset;
    public final int length;

    public ByteBuffer2(byte[] bytes, int offset, int length) {
        this.bytes = bytes;
        this.offset = offset;
        this.length = length;
    }
}
