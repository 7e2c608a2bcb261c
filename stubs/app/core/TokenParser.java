// Shrunk name of gRPC's Metadata.Key as the copied metadata helper builds it: a header name, whether it is a
// pseudo-header (":name"), and its marshaller. grpc-api (in the build) gives Metadata.Key no public constructor.
package app.core;

public final class TokenParser {
    public final String name;
    public final boolean pseudo;
    public final Token marshaller;

    public TokenParser(String name, boolean pseudo, Token marshaller) {
        this.name = name;
        this.pseudo = pseudo;
        this.marshaller = marshaller;
    }
}
