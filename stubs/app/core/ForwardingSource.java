// Stands in for OkHttp's Http1ExchangeCodec.AbstractSource under another name: a response body source that reads
// through the source it wraps; closed is set by its subclass, and completeSource() marks the body as read to its end
// (responseBodyComplete).
package app.core;

public abstract class ForwardingSource implements Source2 {
    public final Source2 source;
    public boolean closed;
    public boolean complete;

    public ForwardingSource(Source2 source) {
        this.source = source;
    }

    @Override
    public long read(Buffer2 sink, long byteCount) {
        return this.source.read(sink, byteCount);
    }

    public final void completeSource() {
        this.complete = true;
    }
}
