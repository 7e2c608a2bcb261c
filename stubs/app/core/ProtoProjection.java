// Stands in for kotlin-metadata's ProtoBuf.Type.Argument.Projection under a shrunk name.
package app.core;

public enum ProtoProjection {
    IN,
    OUT,
    INV,
    STAR
}
