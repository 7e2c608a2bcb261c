// Shrunk name of protobuf-lite's MessageInfo, which protobuf-javalite keeps package-private (no member of it is read).
package app.core;

public interface SchemaInfo {
}
