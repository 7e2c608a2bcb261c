// Stands in for kotlin-metadata's ProtoBuf.Modality (a declaration's modality as the metadata stores it) under a shrunk name.
package app.core;

public enum ProtoModality {
    FINAL,
    OPEN,
    ABSTRACT,
    SEALED
}
