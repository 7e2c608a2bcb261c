// Stands in for protobuf-lite's MessageInfo under another name (no member of it is read).
package app.core;

public interface SchemaInfo {
}
