// Compose ui's Alignment constants under the shrunk name the lowered purchase options card reads them by, and
// kotlinx.coroutines' CoroutineExceptionHandler key (EXCEPTION_HANDLER_KEY).
package app.core;

import androidx.compose.ui.Alignment;

public final class Dispatchers2 {
    private Dispatchers2() {
    }

    public static final HorizontalAlign start = Alignments.start;
    /** Alignment.Start (the theme pager page's column). */
    public static final DispatcherType DEFAULT = new DispatcherType(Alignment.Companion.getStart());
    public static final VerticalAlignment centerVertically = new VerticalAlignment(Alignment.Companion.getCenterVertically());

    /** Alignment.TopStart (Box's default), Alignment.TopCenter, Alignment.CenterVertically and Alignment.BottomCenter
     * (the assistant's template pager: its page box, its first page's row, the row's cells and the fading overlay). */
    public static final Alignment contentAlignment = Alignment.Companion.getTopStart();
    public static final Alignment rowAlignment = Alignment.Companion.getTopCenter();
    public static final Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
    public static final Alignment overlayAlignment = Alignment.Companion.getBottomCenter();

    /** Alignment.Start and Alignment.End, the sides a size change grows from (FlowsKt: End is expandHorizontally's default). */
    public static final DispatcherType defaultType = new DispatcherType(Alignment.Companion.getStart());
    public static final DispatcherType alternateType = new DispatcherType(Alignment.Companion.getEnd());
    /** Alignment.CenterStart, CenterEnd and Center: what Start, End and any other side stand for as a box alignment. */
    public static final FlowTarget defaultTarget = new FlowTarget(Alignment.Companion.getCenterStart());
    public static final FlowTarget alternateTarget = new FlowTarget(Alignment.Companion.getCenterEnd());
    public static final FlowTarget fallbackTarget = new FlowTarget(Alignment.Companion.getCenter());

    /** Alignment.TopStart, where the enter-exit node aligns a size change that names no alignment. */
    public static final ContentAlignment defaultAlignment = new ContentAlignment(Alignment.Companion.getTopStart());

    /** Alignment.Center (the assistant's loading box). */
    public static final Alignment r = Alignment.Companion.getCenter();
    /** Alignment.Start (the assistant's task column). */
    public static final Alignment.Horizontal z = Alignment.Companion.getStart();

    /** Alignment.TopStart, Box's default (Material3 Surface's box). */
    public static final Alignment DEFAULT_ALIGNMENT = Alignment.Companion.getTopStart();

    /** CoroutineExceptionHandler's key (ThreadExceptionHandler's). */
    public static final kotlin.coroutines.CoroutineContext.Key<?> EXCEPTION_HANDLER_KEY = kotlinx.coroutines.CoroutineExceptionHandler.Key;

    /** Alignment.TopStart and Alignment.Start (PlannerMonthContent's box and columns). */
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final Alignment BOX_ALIGNMENT = TOP_START;
    public static final HorizontalAlign START = start;
}
