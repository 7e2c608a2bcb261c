// Stands in for a shrunk grab-bag name of app.core: Kotlin's Intrinsics checks, kotlin.collections' listOf, and
// the app's own logEvent (EventLogger), handing each on; only the members called.
package app.core;

import android.os.Bundle;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    public static void logEvent(Bundle params, String name) {
        EventLogger.logEvent(params, name);
    }
}
