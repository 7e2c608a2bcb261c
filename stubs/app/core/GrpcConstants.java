// Stands in for gRPC's GrpcUtil constants (gRPC is not served): the content-type metadata key.
package app.core;

public final class GrpcConstants {
    /** gRPC's ASCII string marshaller (no member of it is called). */
    public static final Token ASCII_STRING_MARSHALLER = new Token() {
    };
    public static final TokenParser CONTENT_TYPE_KEY = HttpTokenUtil.parseToken("content-type", ASCII_STRING_MARSHALLER);

    private GrpcConstants() {
    }
}
