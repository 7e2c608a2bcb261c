// Shrunk name of Kotlin's null checks (kotlin.jvm.internal.Intrinsics) and listOf (CollectionsKt),
// as GoogleDriveHelper and TableObserverSpec call them; and Compose's updateChangedFlags (RecomposeScopeImplKt).
package app.core;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Compose runtime's composeImmediateRuntimeError(message). */
    public static void collectNearbySimulations(String message) {
        throw new IllegalStateException(message);
    }
}
