// Shrunk name of Compose foundation's ScrollKt: H = rememberScrollState(), R = Modifier.verticalScroll(state); and of
// Kotlin's IntrinsicsKt: D = intercepted(continuation).
package app.core;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class u90 {
    private u90() {
    }

    public static ScrollState H(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static Modifier R(Modifier modifier, ScrollState state) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }

    /** IntrinsicsKt.intercepted(continuation). */
    public static kotlin.coroutines.Continuation<Object> D(kotlin.coroutines.Continuation<Object> continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    /** Compose runtime's currentThreadId(). */
    public static long v() {
        return Thread.currentThread().getId();
    }
}
