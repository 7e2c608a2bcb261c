// Shrunk name of openai-kotlin's FunctionCall (final): wraps the real one, which o00.a reads and writes.
package app.core;

import com.aallam.openai.api.chat.FunctionCall;

public final class q00 {
    public final FunctionCall call;

    public q00(FunctionCall call) {
        this.call = call;
    }
}
