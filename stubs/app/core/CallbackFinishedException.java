// Stands in for kotlinx.coroutines' flow-abort exception (internal) under another name: the cancellation a
// finished callback ends its collector with.
package app.core;

import java.util.concurrent.CancellationException;

public final class CallbackFinishedException extends CancellationException {
    public CallbackFinishedException() {
        super("Callback finished");
    }
}
