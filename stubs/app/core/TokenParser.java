// Stands in for gRPC's Metadata.Key: a header name, whether it is a pseudo-header (":name"), and its marshaller.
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
