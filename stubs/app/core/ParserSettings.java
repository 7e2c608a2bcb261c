// Shrunk name of the ASCII marshaller settings that gRPC's copied metadata helper keeps (no member of it is read).
package app.core;

public final class ParserSettings {
}
