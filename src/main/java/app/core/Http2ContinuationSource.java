/*
 * Streams an HTTP/2 header block that continues across CONTINUATION frames. read hands out the
 * current frame's remaining payload bytes, never reading past the frame's end. When a frame is
 * used up it skips that frame's padding and stops at END_HEADERS. Otherwise it reads the next
 * 9-byte frame header and requires a CONTINUATION frame on the same stream. The public fields
 * carry the frame state between calls, so the first frame's values must be set before reading
 * starts.
 */
package app.core;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class Http2ContinuationSource
implements ByteSource {
    /**
     * Length of the most recently read frame, while bytesRemaining counts down the part of it not
     * yet handed out.
     */
    public int payloadLength;
    public int flags;
    public int lastStreamId;
    public int bytesRemaining;
    /**
     * Padding bytes after the current payload. They are skipped once and then reset to 0.
     */
    public int padding;
    public final BufferedByteSource source;

    public Http2ContinuationSource(BufferedByteSource bufferedSource) {
        NullChecks.checkNotNullParameter(bufferedSource, "source");
        this.source = bufferedSource;
    }

    @Override
    public void close() {
    }

    @Override
    public long read(SinkBuffer sink, long l) {
        try {
            NullChecks.checkNotNullParameter(sink, "sink");
            int previousStreamId;
            int streamId;
            do {
                int n2 = this.bytesRemaining;
                BufferedByteSource bufferedSource = this.source;
                if (n2 != 0) {
                    // Caps the read at the frame's remaining bytes. For example, a request for
                    // 8192 bytes with 100 remaining reads at most 100.
                    long read = bufferedSource.read(sink, Math.min(l, n2));
                    if (read != -1L) {
                        this.bytesRemaining -= (int)read;
                        return read;
                    }
                    // The underlying source ran out before the frame payload was complete.
                    return -1L;
                }
                bufferedSource.skip(this.padding);
                this.padding = 0;
                // END_HEADERS flag: the header block is complete.
                if ((this.flags & 4) != 0) {
                    return -1L;
                }
                previousStreamId = this.lastStreamId;
                // The first 3 header bytes give the payload length, which becomes both the frame
                // length and the new count of bytes remaining.
                this.payloadLength = this.bytesRemaining = Http2Utils.readMedium(bufferedSource);
                // Masking with 255 turns the signed byte into its unsigned value 0..255.
                int type = bufferedSource.readByte() & 255;
                this.flags = bufferedSource.readByte() & 255;
                Logger logger = Http2Protocol.logger;
                if (logger.isLoggable(Level.FINE)) {
                    logger.fine(Http2Frames.frame(true, this.lastStreamId, this.payloadLength, type, this.flags));
                }
                // Clearing the top bit drops the reserved bit from the stream ID. For example,
                // 0x80000003 becomes stream 3.
                streamId = this.lastStreamId = bufferedSource.readInt() & Integer.MAX_VALUE;
                // Type 9 is CONTINUATION. Any other frame type inside a header block is a protocol
                // error.
                if (type != 9) {
                    throw new IOException(type + " != TYPE_CONTINUATION");
                }
            } while (streamId == previousStreamId);
            throw new IOException("TYPE_CONTINUATION streamId changed");
        }
        catch (Throwable throwable) {
            // Lets IOException and any other Throwable escape unchanged even though read declares
            // no checked exception.
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public TimeoutPolicy timeout() {
        // Uses the timeout of the source that the buffered source wraps.
        return this.source.upstream.timeout();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so the original Throwable is thrown as is.
        // The return type only lets callers write "throw".
        throw (T) thrown;
    }
}
