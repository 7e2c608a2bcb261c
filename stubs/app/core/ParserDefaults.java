// Shrunk name of the default settings of gRPC's metadata marshaller, as the copied metadata helper keeps them.
package app.core;

public final class ParserDefaults {
    public static final ParserSettings settings = new ParserSettings();

    private ParserDefaults() {
    }
}
