// Shrunk name of grpc-okhttp's HTTP/2 header (io.grpc.okhttp.internal.framed.Header; final there), as Http2Headers, the
// copy of grpc-okhttp's Headers constants, builds them: holds the real header. SCHEME_NAME and METHOD_NAME are its
// ":scheme" and ":method" names.
package app.core;

import io.grpc.okhttp.internal.framed.Header;

import okio.ByteString;

public final class HeaderField {
    public static final ByteString SCHEME_NAME = Header.TARGET_SCHEME;
    public static final ByteString METHOD_NAME = Header.TARGET_METHOD;

    public final Header header;

    public HeaderField(ByteString name, String value) {
        this.header = new Header(name, value);
    }

    public HeaderField(String name, String value) {
        this.header = new Header(name, value);
    }
}
