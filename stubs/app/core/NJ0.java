// Shrunk name of Compose runtime / ui-unit helpers: L = mutableStateOf(value, policy), t = collectAsState(StateFlow),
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
    public static MutableState L(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    /** collectAsState() of a StateFlow, in the composition's context. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static State t(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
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
}
