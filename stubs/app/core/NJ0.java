// Shrunk name of Compose runtime / ui-unit helpers: L = mutableStateOf(value, policy), y/z = derivedStateOf, t = collectAsState(StateFlow),
// G = n.em, H = n.sp (packed, as the lowered code holds font sizes).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.StateFlow;

public final class NJ0 {
    private NJ0() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static androidx.compose.runtime.ParcelableSnapshotMutableState L(Object value, SnapshotMutationPolicy policy) {
        return (androidx.compose.runtime.ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(value, policy);
    }

    /** derivedStateOf(calculation). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static State y(kotlin.jvm.functions.Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    /** derivedStateOf(policy, calculation). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static State z(kotlin.jvm.functions.Function0 calculation, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.derivedStateOf(policy, calculation);
    }

    /** collectAsState() of a StateFlow, in the composition's context. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static State t(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
    }

    /** snapshotFlow(block). */
    public static kotlinx.coroutines.flow.Flow<Object> X(kotlin.jvm.functions.Function0<Object> block) {
        return SnapshotStateKt.snapshotFlow(block);
    }

    /** n.em (packed). */
    public static long G(double value) {
        return TextUnits.em(value);
    }

    public static long H(int value) {
        return PremiumComposeBridges.packSp(value);
    }

    /** The paywall's feature slides (PaywallSlides.slides). */
    public static void g(java.util.List slides, Composer composer, int changed) {
        PaywallSlides.slides(slides, composer, 0);
    }

    /** HorizontalPager(state, modifier, pageSpacing = spacing.dp, pageContent = content); the nulls leave the rest at their defaults. */
    public static void f(float spacing, int changed, int mask, Object a, Object b, kotlin.jvm.functions.Function4 content, Composer composer, Object c, HH state, Object d, androidx.compose.ui.Modifier modifier, Object e, Object f, boolean reverse) {
        BoxWithConstraintsParts.pager(state, modifier, spacing, content, composer, 0);
    }
}
