// Stands in for OkHttp 4's internal Http2Connection (okhttp3.internal.http2.Http2Connection, a final class built over
// a socket) under a shrunk name, with the members the lowered reader task (Http2ReaderTask) reads: its listener, name,
// frame writer (over OkHttp's Http2Writer), the peer's settings, its open streams and the queue that runs its tasks
// (OkHttp's TaskQueue).
package app.core;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Writer;

public final class Http2Session {
    public final Listener listener;
    public final String connectionName;
    public final FrameWriter writer;
    public PeerSettings peerSettings = new PeerSettings();
    public final Map<Integer, StreamHandle> streams = new LinkedHashMap<>();
    public final TaskQueue taskQueue = TaskRunner.INSTANCE.newQueue();

    public Http2Session(String connectionName, Listener listener, Http2Writer writer) {
        this.connectionName = connectionName;
        this.listener = listener;
        this.writer = new FrameWriter(writer);
    }

    /**
     * Fails the connection (codes are R8's unboxed ErrorCode, its ordinal + 1): every open stream is closed with
     * streamCode and cause, then the writer is closed and the queue shut down. connectionCode is the code of
     * OkHttp's GOAWAY frame, which this session does not send (it keeps no last good stream id).
     */
    public void fail(int connectionCode, int streamCode, IOException cause) {
        StreamHandle[] open;
        synchronized (this) {
            open = streams.values().toArray(new StreamHandle[0]);
            streams.clear();
        }
        for (StreamHandle stream : open) {
            try {
                stream.close(cause, streamCode);
            } catch (IOException ignored) {
            }
        }
        try {
            writer.frames.close();
        } catch (IOException ignored) {
        }
        taskQueue.shutdown();
    }

    /** OkHttp's Http2Connection.Listener: told of each new stream and of the peer's settings. */
    public abstract static class Listener {
        public abstract void onStream(StreamHandle stream) throws IOException;

        public void onSettings(Http2Session session, PeerSettings settings) {
        }
    }

    /** The connection's frame writer: OkHttp's Http2Writer. */
    public static final class FrameWriter {
        final Http2Writer frames;

        public FrameWriter(Http2Writer frames) {
            this.frames = frames;
        }

        /** Applies the peer's settings to the writer and acknowledges them. */
        public void applySettings(PeerSettings settings) throws IOException {
            frames.applyAndAckSettings(settings.settings);
        }

        void rstStream(int streamId, ErrorCode code) throws IOException {
            frames.rstStream(streamId, code);
        }
    }
}
