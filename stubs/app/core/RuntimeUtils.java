// Kotlin's Intrinsics / ResultKt and the Compose runtime's changed-flags helper under the name the
// lowered code calls them by.
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class RuntimeUtils {
    private RuntimeUtils() {}

    /** The user id filled into ad click URLs ({userid}). */
    public static String userId = "";

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
