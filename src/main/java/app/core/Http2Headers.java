/*
 * Shared header-field constants for gRPC over HTTP/2: scheme and method values, the gRPC content
 * type and te: trailers, each built once when the class loads and then reused.
 */
package app.core;

public abstract class Http2Headers {
    public static final HeaderField SCHEME_HTTPS = new HeaderField(HeaderField.SCHEME_NAME, "https");
    public static final HeaderField SCHEME_HTTP = new HeaderField(HeaderField.SCHEME_NAME, "http");
    public static final HeaderField METHOD_POST = new HeaderField(HeaderField.METHOD_NAME, "POST");
    public static final HeaderField METHOD_GET = new HeaderField(HeaderField.METHOD_NAME, "GET");
    public static final HeaderField CONTENT_TYPE_GRPC = new HeaderField(GrpcConstants.CONTENT_TYPE_KEY.name, "application/grpc");
    public static final HeaderField TE_TRAILERS = new HeaderField("te", "trailers");
}
