// Stands in for OkHttp 4's internal Http2Connection.ReaderRunnable under a shrunk name: the frame handler of one
// connection (its outer Http2Connection is connection).
package app.core;

public final class ConnectionReader {
    public final Http2Session connection;

    public ConnectionReader(Http2Session connection) {
        this.connection = connection;
    }
}
