// Shrunk name of gRPC's metadata marshaller that a metadata key carries (no member of it is called).
package app.core;

public interface Token {
}
