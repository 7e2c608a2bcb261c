// Stands in for gRPC's default metadata marshaller settings.
package app.core;

public final class ParserDefaults {
    public static final ParserSettings settings = new ParserSettings();

    private ParserDefaults() {
    }
}
