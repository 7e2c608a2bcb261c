// Shrunk name of gRPC's GrpcUtil as Http2Headers reads it: CONTENT_TYPE_KEY, the "content-type" metadata key with the
// ASCII string marshaller, built the way the copied metadata helper (HttpTokenUtil) builds keys.
package app.core;

public final class GrpcConstants {
    public static final TokenParser CONTENT_TYPE_KEY = HttpTokenUtil.parseToken("content-type", AsciiToken.INSTANCE);

    private GrpcConstants() {
    }
}
