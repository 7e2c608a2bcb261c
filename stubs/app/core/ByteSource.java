// okio's Source under a shrunk name, as the copies implement it (Http2ContinuationSource): reads into a SinkBuffer.
package app.core;

import java.io.IOException;

public interface ByteSource {
    long read(SinkBuffer sink, long byteCount) throws IOException;

    TimeoutPolicy timeout();

    void close() throws IOException;
}
