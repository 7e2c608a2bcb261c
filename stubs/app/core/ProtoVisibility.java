// Stands in for kotlin-metadata's ProtoBuf.Visibility under a shrunk name.
package app.core;

public enum ProtoVisibility {
    INTERNAL,
    PRIVATE,
    PROTECTED,
    PUBLIC,
    PRIVATE_TO_THIS,
    LOCAL
}
