package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Abstract holder of static helpers; it cannot be instantiated directly.
 */
public abstract class Base {
    /** The sentinel a null value is emitted as (kotlinx.coroutines' NULL symbol). */
    public static final Object nullSymbol = new Object();


    /** StateFlowKt.MutableStateFlow(value), as the MutableStateFlowImpl that callers cast to. */
    public static MutableStateFlowImpl stateOf(Object value) {
        return new MutableStateFlowImpl(value);
    }

    /** CoroutineScopeKt.CoroutineScope(context). */
    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** Guava's Objects.equal: both null, or equal. */
    public static boolean equal(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }

    /** Compose foundation's validateMinMaxLines(minLines, maxLines). */
    public static void checkLineRange(int minLines, int maxLines) {
        androidx.compose.foundation.text.HeightInLinesModifierKt.validateMinMaxLines(minLines, maxLines);
    }
}
