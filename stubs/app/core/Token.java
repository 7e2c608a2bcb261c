// Stands in for gRPC's Metadata marshaller that a metadata key carries (no member of it is called).
package app.core;

public interface Token {
}
