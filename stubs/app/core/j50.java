// Stands in for OkHttp's Http2Connection under a shrunk name, with the members its tasks and streams use: w is the
// push observer, I the frame writer, K the ids of pushed streams still being read, streams the open streams.
package app.core;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Writer;

public final class j50 {
    public final Y30 w;
    public final Writer I;
    public final Set<Integer> K = new LinkedHashSet<>();
    public final Map<Integer, FramedStream> streams = new LinkedHashMap<>();

    public j50(Http2Writer writer, Y30 pushObserver) {
        this.I = new Writer(writer);
        this.w = pushObserver;
    }

    /** Writes byteCount bytes of buffer (none when null) as data frames of stream id, no frame above the writer's limit. */
    public void writeData(int id, boolean outFinished, Buffer2 buffer, long byteCount) {
        Http2Writer writer = this.I.writer;
        try {
            if (byteCount == 0L) {
                writer.data(outFinished, id, buffer != null ? buffer.okio : null, 0);
                return;
            }
            while (byteCount > 0L) {
                int chunk = (int) Math.min(byteCount, writer.maxDataLength());
                byteCount -= chunk;
                writer.data(outFinished && byteCount == 0L, id, buffer.okio, chunk);
                buffer.size = buffer.okio.size();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void flush() {
        try {
            this.I.writer.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** OkHttp's Http2Writer (final there): q(id, code) resets stream id with ErrorCode's ordinal code - 1. */
    public static final class Writer {
        public final Http2Writer writer;

        public Writer(Http2Writer writer) {
            this.writer = writer;
        }

        public void q(int streamId, int errorCode) throws IOException {
            this.writer.rstStream(streamId, ErrorCode.values()[errorCode - 1]);
        }
    }
}
