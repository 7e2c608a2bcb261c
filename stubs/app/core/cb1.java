// Shrunk name of openai-kotlin's ToolCall.Function (final; Java can't reach its constructors, which take the tool id
// unboxed): a is the tool id, b the function call. As the generated constructor does, a missing field throws.
package app.core;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class cb1 {
    public final String a;
    public final q00 b;

    public cb1(int mask, String id, q00 function) {
        if ((mask & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, FunctionSerializer.descriptor);
        }
        this.a = id;
        this.b = function;
    }
}
