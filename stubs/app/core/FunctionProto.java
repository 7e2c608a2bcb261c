// Stands in for kotlin-metadata's ProtoBuf.Function: a function's serialized metadata. kotlin-reflect (in the build)
// holds it as kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Function, kotlin-metadata-jvm (served) as
// kotlin.metadata.internal.metadata.ProtoBuf$Function; both are final classes: FunctionProto, which
// LoadFunctionAdapter casts to and MemberLoader takes, can't be it or extend it, so it stays an empty type.
package app.core;

public interface FunctionProto {
}
