/*
 * Holds one shared zero-length ByteBuffer2 built over an empty byte array.
 */
package app.core;

public abstract class EmptyBytesHolder {
    public static final ByteBuffer2 EMPTY_BYTES = new ByteBuffer2(new byte[0], 0, 0);
}
