/*
 * Per-stream state: an id and a sink fixed at creation. It also holds a mutable, insertion-ordered
 * entry map, a last-access time, a closed flag and a writer slot.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.logging.Logger;

public final class StreamSession {

    public static final Logger LOG = Logger.getLogger(StreamSession.class.getName());
    public final long id;
    public final StreamSink sink;
    public LinkedHashMap entries = new LinkedHashMap();
    public long lastAccess;
    public boolean closed;
    public SuppressibleException writer;

    public StreamSession(long id, StreamSink sink) {
        this.id = id;
        this.sink = sink;
    }

}
