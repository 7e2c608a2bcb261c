// Stands in for OkHttp 4's internal Http2Stream (okhttp3.internal.http2.Http2Stream, a final class) under a shrunk
// name, with what the lowered reader task (Http2ReaderTask) uses: its write window (writeLimit, OkHttp's
// writeBytesMaximum, changed under the stream's lock, where writers wait for it) and close.
package app.core;

import java.io.IOException;
import okhttp3.internal.http2.ErrorCode;

public final class StreamHandle {
    public final int id;
    public final Http2Session connection;
    public long writeLimit;
    public ErrorCode errorCode;
    public IOException errorException;

    public StreamHandle(int id, Http2Session connection, long writeLimit) {
        this.id = id;
        this.connection = connection;
        this.writeLimit = writeLimit;
    }

    /**
     * Closes the stream with errorCode (R8's unboxed ErrorCode, its ordinal + 1): keeps the code and cause, wakes
     * its waiters, drops it from its connection and sends RST_STREAM. A stream already closed stays as it is.
     */
    public void close(IOException cause, int errorCode) throws IOException {
        ErrorCode code = ErrorCode.values()[EnumSupport.ordinal(errorCode)];
        synchronized (this) {
            if (this.errorCode != null) {
                return;
            }
            this.errorCode = code;
            this.errorException = cause;
            notifyAll();
        }
        synchronized (connection) {
            connection.streams.remove(id);
        }
        connection.writer.rstStream(id, code);
    }
}
