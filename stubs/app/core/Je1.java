// Shrunk name of Compose foundation's ImageKt (and of ListLoader.kt's repository call r): a = Image(painter, contentDescription, modifier, alignment,
// contentScale, alpha, colorFilter) with its default mask.
package app.core;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

public final class Je1 {
    private Je1() {
    }

    /** invalidateDraw(node). */
    public static void J(androidx.compose.ui.node.DrawModifierNode node) {
        androidx.compose.ui.node.DrawModifierNodeKt.invalidateDraw(node);
    }

    public static void a(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int mask) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, mask);
    }

    /** The PorterDuff mode of a Compose blend mode (toPorterDuffMode). */
    public static android.graphics.PorterDuff.Mode h0(int blendMode) {
        return PaywallBridges.porterDuffMode(blendMode);
    }

    /** Also constraintlayout-core's Grouping under this shrunk name: x is findDependents(widget, orientation, groups, group). */
    public static androidx.constraintlayout.core.widgets.analyzer.WidgetGroup x(kz widget, int orientation, java.util.ArrayList<androidx.constraintlayout.core.widgets.analyzer.WidgetGroup> groups, jl1 group) {
        return androidx.constraintlayout.core.widgets.analyzer.Grouping.findDependents(widget, orientation, groups, group);
    }

    /** ListLoader.kt's call under this shrunk name: repository stores items under keys (a suspend call, given its continuation). */
    public static Object r(C61 repository, java.util.List<?> keys, java.util.List<?> items, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return repository.store(keys, items, continuation);
    }

    /** Whether a focus node may take focus (isEligibleForFocusSearch). */
    public static boolean K(pX node) {
        return node.focusable;
    }

    /** The local day of a date. */
    public static java.time.LocalDate q(java.util.Date date) {
        return DateUtils.toLocalDate(date);
    }
}
