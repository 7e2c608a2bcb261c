// gRPC's Metadata.ASCII_STRING_MARSHALLER as the copied metadata helper's marshaller type (Token): hands on to it.
package app.core;

import io.grpc.Metadata;

public final class AsciiToken implements Token, Metadata.AsciiMarshaller<String> {
    public static final AsciiToken INSTANCE = new AsciiToken();

    private AsciiToken() {
    }

    @Override
    public String toAsciiString(String value) {
        return Metadata.ASCII_STRING_MARSHALLER.toAsciiString(value);
    }

    @Override
    public String parseAsciiString(String serialized) {
        return Metadata.ASCII_STRING_MARSHALLER.parseAsciiString(serialized);
    }
}
