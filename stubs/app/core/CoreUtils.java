// Kotlin and Compose runtime helpers under the name the lowered theme gallery calls them by: RectangleShape
// (background's default shape), Intrinsics.areEqual, listOf(element), listOfNotNull(element),
// rememberComposableLambda(key, true, block); Constraints(minWidth, maxWidth, minHeight, maxHeight) and
// constraints.constrain(other) on packed constraints.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CoreUtils {
    public static final Shape defaultShape = RectangleShapeKt.getRectangleShape();

    private CoreUtils() {
    }

    /** Requests focus on a focus target in a direction (7 = Enter): whether it took it, null when it can't decide. */
    public static Boolean tryTarget(TargetNode node, int direction) {
        return node.requestFocus(direction);
    }

    /** Kotlin's !! on a value: throws NullPointerException when it is null. */
    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> listOfNotNull(T element) {
        return CollectionsKt.listOfNotNull(element);
    }

    @SuppressWarnings("unchecked")
    public static Function2<Composer, Integer, Unit> composableLambda(int key, Object block, Composer composer) {
        return (Function2<Composer, Integer, Unit>) (Object) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsOps.create(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** other's ranges coerced into constraints. */
    public static long constrainConstraints(long constraints, long other) {
        return ConstraintsOps.constrain(constraints, other);
    }
}
