// Stands in for kotlin-metadata's ProtoBuf.Class.Kind under a shrunk name.
package app.core;

public enum ProtoClassKind {
    CLASS,
    INTERFACE,
    ENUM_CLASS,
    ENUM_ENTRY,
    ANNOTATION_CLASS,
    OBJECT,
    COMPANION_OBJECT
}
