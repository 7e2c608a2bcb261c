// Stands in for kotlin.coroutines.jvm.internal.CoroutineStackFrame (the frame that called a continuation) under a shrunk name.
package app.core;

public interface CallerFrame {
    /** The caller's frame, or null. */
    CallerFrame getCallerFrame();
}
