// Kotlin's Intrinsics, ResultKt and CollectionsKt helpers (and the app's event log) merged under one
// shrunk name; each member hands on to the real one.
package app.core;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class v90 {
    /** Compose's RectangleShape (background's default shape). */
    public static final androidx.compose.ui.graphics.Shape c_2 = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    private v90() {}

    /** Intrinsics.compare of two ints. */
    public static int w(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    /** ResultKt.throwOnFailure */
    public static void k0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Intrinsics.areEqual */
    public static boolean j(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.checkNotNullExpressionValue */
    public static void t(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.checkNotNullParameter */
    public static void u(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** CollectionsKt.listOf(element) */
    public static <T> List<T> P(T element) {
        return Collections.singletonList(element);
    }

    /** Logs the event [name] with [params] (EventLogger). */
    public static void b0(Map params, String name) {
        EventLogger.logEventWithParams(params, name);
    }

    /** Logs the event [name] with [params] (EventLogger). */
    public static void b0(android.os.Bundle params, String name) {
        EventLogger.logEvent(params, name);
    }

    /** Intrinsics.checkNotNull(value) */
    public static void p(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Intrinsics.throwUninitializedPropertyAccessException(name) */
    public static void l0(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /** Compose's rememberComposableLambda(key, tracked = true, block). */
    public static androidx.compose.runtime.internal.ComposableLambda Z(int key, Object block, androidx.compose.runtime.Composer composer) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    /** Compose geometry's toStringAsFixed(value, 1). */
    public static String p0(float value) {
        return androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(value, 1);
    }

    /** The sized-content composable ComposeCallback replays (SizedContent.box). */
    public static void g(androidx.compose.ui.Modifier modifier, SizedContent.Holder state, ContentSpec content, float width, float height, long duration, kotlin.jvm.functions.Function1 config, androidx.compose.runtime.Composer composer, int changed) {
        SizedContent.box(modifier, state, content, width, height, duration, config, composer, changed);
    }

    /** Compose's updateChangedFlags(flags) (RecomposeScopeImpl). */
    public static int r0(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Compose's Constraints(maxWidth, maxHeight), a bound left unbounded when its bit (2, 8) of mask is set. */
    public static long e(int maxWidth, int maxHeight, int mask) {
        return PackedValues.constraints(maxWidth, maxHeight, mask);
    }

    /** Compose's Constraints.constrainWidth(width). */
    public static int B(int width, long constraints) {
        return PackedValues.constrainWidth(width, constraints);
    }

    /** Compose's Constraints.constrainHeight(height). */
    public static int z(int height, long constraints) {
        return PackedValues.constrainHeight(height, constraints);
    }

    /** Snapshot.currentThreadSnapshot as a StateSnapshot: none stands for a Compose snapshot, so null (reads stay observed). */
    public static StateSnapshot currentSnapshot() {
        return null;
    }

    /** Snapshot.makeCurrentNonObservable: with no StateSnapshot current there is nothing to swap. */
    public static StateSnapshot makeCurrentNonObservable(StateSnapshot snapshot) {
        return snapshot;
    }

    /** Snapshot.restoreNonObservable: undoes makeCurrentNonObservable (nothing was swapped). */
    public static void restoreNonObservable(StateSnapshot previous, StateSnapshot current, RZ readObserver) {
    }

    /** Constraints.constrain(IntSize) on packed values. */
    public static long constrain(long constraints, long size) {
        return ComposeConstraintParts.constrain(constraints, size);
    }

    /** Constraints' maxAllowedForSize: the largest other side the packed constraints can hold beside size. */
    public static int maxHeightFor(int size) {
        return (size < 0x1FFF ? 0x3FFFF : size < 0x7FFF ? 0xFFFF : size < 0xFFFF ? 0x7FFF : 0x1FFF) - 1;
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight). */
    public static long constraintsOf(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return androidx.compose.ui.unit.ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }
}
