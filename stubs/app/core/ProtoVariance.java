// Stands in for kotlin-metadata's ProtoBuf.TypeParameter.Variance under a shrunk name.
package app.core;

public enum ProtoVariance {
    IN,
    OUT,
    INV
}
