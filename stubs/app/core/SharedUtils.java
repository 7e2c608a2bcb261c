// Stands in for kotlin.jvm.internal.Intrinsics' null checks under another name; each hands on to Intrinsics.
// Also: Stands in for kotlin.jvm.internal.Intrinsics under a shrunk name: hands on to the real one.
// Also: Stands in for Kotlin's kotlin.jvm.internal.Intrinsics under the shrunk name the code uses: hands on to it.
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class SharedUtils {
    private SharedUtils() {
    }

    /** Glide's Preconditions.checkNotNull: the value, or a NullPointerException with the message. */
    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** Intrinsics.areEqual: equal values, or both null. */
    public static boolean areEqual(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /** Guava's MoreObjects.toStringHelper: a helper named after the object's class. */
    public static ToStringHelper toStringHelper(Object self) {
        return new ToStringHelper(self.getClass().getSimpleName());
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void requireNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Compose runtime's updateChangedFlags(flags), as the lowered restart lambdas call it. */
    /** Constraints.offset(horizontal, vertical) of packed constraints. */
    public static long createConstraints(int horizontal, int vertical, long constraints) {
        return ConstraintsOffset.offset(horizontal, vertical, constraints);
    }

    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
