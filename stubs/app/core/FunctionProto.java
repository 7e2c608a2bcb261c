// Stands in for kotlin-metadata's ProtoBuf.Function (not served): a function's serialized metadata.
package app.core;

public interface FunctionProto {
}
