// Stands in for kotlin.jvm.internal.Intrinsics as the app.core code names it without an import; each member hands
// on to the real Intrinsics.
// Also: Stands in for kotlin.jvm.internal.Intrinsics as the app.core code names it without an import (some members
// under shrunk names: j, t, u); each hands on to the real Intrinsics (throwOnFailure to kotlin.ResultKt).
// Also: Stands in for a shrunk grab-bag name of app.core: Kotlin's Intrinsics checks, kotlin.collections' listOf, and
// the app's own logEvent (EventLogger, or Tracker for a map of params, as the theme gallery's click calls it),
// handing each on; only the members called.
package app.core;

import android.os.Bundle;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;

public final class Intrinsics {
    private Intrinsics() {
    }

    /** Compose's Constraints.constrain(IntSize) on packed values. */
    public static long constrain(long constraints, long size) {
        return ComposeConstraintParts.constrain(constraints, size);
    }

    /** Compose's Constraints(minWidth, maxWidth, minHeight, maxHeight). */
    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return androidx.compose.ui.unit.ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** areEqual. */
    public static boolean j(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /** checkNotNull(value) under its shrunk name. */
    public static void p(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /** compare(first, second) under its shrunk name. */
    public static int w(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNullParameter. */
    public static void u(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNullExpressionValue. */
    public static void t(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedProperty(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** kotlin.ResultKt.throwOnFailure: rethrows the failure a resumed Result carries. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    public static void logEvent(Bundle params, String name) {
        EventLogger.logEvent(params, name);
    }

    /** Logs the event [name] with [params] (Tracker). */
    public static void logEvent(Map params, String name) {
        Tracker.logEvent(params, name);
    }

    /** Compose runtime's updateChangedFlags(flags), as the lowered restart lambdas call it. */
    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Compose's remembered composable lambda (ComposableLambdaKt.composableLambda, tracked). */
    public static androidx.compose.runtime.internal.ComposableLambda composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return RuntimeHelpers.composableLambda(key, block, composer);
    }
}
