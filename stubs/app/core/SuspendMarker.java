// Kotlin's CoroutineSingletons under the name ResultContinuation2 reads it by: COROUTINE_SUSPENDED is the real marker.
package app.core;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendMarker() {
    }
}
