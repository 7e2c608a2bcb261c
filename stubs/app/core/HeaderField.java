// Stands in for gRPC OkHttp's framed Header (gRPC is not served): a header's name and value as okio ByteStrings.
package app.core;

import okio.ByteString;

public final class HeaderField {
    public static final ByteString SCHEME_NAME = ByteString.encodeUtf8(":scheme");
    public static final ByteString METHOD_NAME = ByteString.encodeUtf8(":method");

    public final ByteString name;
    public final ByteString value;

    public HeaderField(ByteString name, ByteString value) {
        this.name = name;
        this.value = value;
    }

    public HeaderField(ByteString name, String value) {
        this(name, ByteString.encodeUtf8(value));
    }

    public HeaderField(String name, String value) {
        this(ByteString.encodeUtf8(name), ByteString.encodeUtf8(value));
    }
}
