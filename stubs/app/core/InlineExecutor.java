// firebase-messaging's Runnable::run executor under the name EnhancedIntentService gives it: DirectExecutor's.
package app.core;

public final class InlineExecutor extends DirectExecutor {
    public InlineExecutor(int kind) {
        super(kind);
    }
}
