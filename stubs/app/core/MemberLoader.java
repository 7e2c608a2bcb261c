// The first commit's name for kotlin-reflect's MemberDeserializer as LoadFunctionAdapter calls it: it turns a
// function's metadata into a function. Not the real class: that takes the real ProtoBuf.Function, where the first
// commit passes its own FunctionProto.
package app.core;

public interface MemberLoader {
    Object loadFunction(FunctionProto proto);
}
