// Stands in for a shrunk facade over library checks: kotlin.jvm.internal.Intrinsics, kotlin.Result,
// RxJava's ObjectHelper, Compose's updateChangedFlags, the app's Analytics.logEvent; each member hands on to the real one where it is served.
package app.core;

import android.os.Bundle;

import java.util.List;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Most members pass their arguments unchanged to one Kotlin runtime, Compose or app call, so they
 * throw and return as that call does; requireNonNull, requirePositive and throwIllegalArgument
 * build and throw their exceptions here, using the message or parameter name given.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** RxJava's ObjectHelper.requireNonNull. */
    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** RxJava's ObjectHelper.requireNonNull, as the shrunk build names it in one place. */
    public static <T> T verifyNotNull(T value, String message) {
        return requireNonNull(value, message);
    }

    /** RxJava's ObjectHelper.verifyPositive. */
    public static int requirePositive(int value, String paramName) {
        if (value <= 0) {
            throw new IllegalArgumentException(paramName + " > 0 required but it was " + value);
        }
        return value;
    }

    /** The app's analytics event (Analytics.logEvent). */
    public static void logEvent(Bundle params, String name) {
        Analytics.logEvent(params, name);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Ends kotlin's buildList. */
    public static List build(List builder) {
        return CollectionsKt.build(builder);
    }
}
