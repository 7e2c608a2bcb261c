// Stands in for gRPC's ASCII marshaller settings that its metadata helper keeps (no member of it is read).
package app.core;

public final class ParserSettings {
}
