// Stands in for kotlin-reflect's MemberDeserializer (not served): it turns a function's metadata into a function.
package app.core;

public interface MemberLoader {
    Object loadFunction(FunctionProto proto);
}
