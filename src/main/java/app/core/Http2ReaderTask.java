/*
 * Queued task whose type picks one of three jobs on an HTTP/2 connection. Type 0 reports peer
 * settings to the listener. Type 1 hands a new stream to the listener. Any other type applies
 * settings read from the peer. The settings path merges the new settings under the writer and
 * connection locks, queues a type-0 task to report them, and sends them through the writer.
 * Finally it adjusts the write limit of each open stream by the change in size. Every branch
 * returns -1 from runOnce.
 */
package app.core;

import java.io.IOException;

public final class Http2ReaderTask extends QueuedTask {
    public final int type;
    public final Object target;
    public final Object argument;

    public Http2ReaderTask(String str, Object obj, Object obj2, int i) {
        super(str, true);
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final long runOnce() {
        switch (this.type) {
            case 0:
                Http2Session session = (Http2Session) this.target;
                // The settings arrive in an ObjectRef that the settings branch of another task of
                // this class filled.
                session.listener.onSettings(session, (PeerSettings) ((ObjectRef) this.argument).b);
                return -1L;
            case 1:
                try {
                    // Lets the compiler accept the IOException handler.
                    if (false) {
                        throw (IOException) null;
                    }
                    ((Http2Session) this.target).listener.onStream((StreamHandle) this.argument);
                } catch (IOException e) {
                    // A listener failure is logged at level 4 with the connection name. The stream
                    // is then closed with code 2, and an IOException from that close is dropped.
                    LogPlatform platform = LogPlatform.INSTANCE;
                    LogPlatform platform2 = LogPlatform.INSTANCE;
                    StringBuilder sb = new StringBuilder("Http2Connection.Listener failure for ");
                    Http2Session failed = (Http2Session) this.target;
                    sb.append(failed.connectionName);
                    platform2.getClass();
                    LogPlatform.log(4, sb.toString(), e);
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        ((StreamHandle) this.argument).close(e, 2);
                    } catch (IOException ignored) {
                    }
                }
                return -1L;
            default:
                ConnectionReader reader = (ConnectionReader) this.target;
                PeerSettings settings = (PeerSettings) this.argument;
                ObjectRef objectRef = new ObjectRef();
                Http2Session connection = (Http2Session) reader.connection;
                long delta;
                StreamHandle[] streams;
                // Locks are taken writer first, then connection. The settings swap and the report
                // task are both done under both locks, and the write to the peer still happens
                // under the writer lock.
                synchronized (connection.writer) {
                    synchronized (connection) {
                        PeerSettings previous = connection.peerSettings;
                        PeerSettings merged = new PeerSettings();
                        // Merge order is fixed: the previous settings first, then the received
                        // ones.
                        merged.merge(previous);
                        merged.merge(settings);
                        objectRef.b = merged;
                        // delta is the difference in size between the merged and previous
                        // settings; for example, sizes 100 and 150 give 50. Streams are copied
                        // into an array only when delta is non-zero and at least one stream
                        // exists.
                        delta = (long) merged.size() - previous.size();
                        streams = delta != 0L && !connection.streams.isEmpty() ? (StreamHandle[]) connection.streams.values().toArray(new StreamHandle[0]) : null;
                        PeerSettings updated = (PeerSettings) objectRef.b;
                        Intrinsics.u(updated, "<set-?>");
                        connection.peerSettings = updated;
                        connection.taskQueue.schedule(new Http2ReaderTask(connection.connectionName + " onSettings", connection, objectRef, 0), 0L);
                    }
                    try {
                        connection.writer.applySettings((PeerSettings) objectRef.b);
                    } catch (IOException e2) {
                        // A failed settings write fails the connection with codes 2 and 2 instead
                        // of propagating the exception.
                        connection.fail(2, 2, e2);
                    }
                }
                // Stream limits are changed after the connection locks are released, each under
                // its own stream's monitor. Waiting threads are woken only when delta is positive.
                if (streams != null) {
                    int length = streams.length;
                    for (int i = 0; i < length; i++) {
                        StreamHandle stream = streams[i];
                        synchronized (stream) {
                            stream.writeLimit += delta;
                            if (delta > 0) {
                                stream.notifyAll();
                            }
                        }
                    }
                }
                return -1L;
        }
    }
}
