// Stands in for Compose foundation's ScrollableState under the name the first commit's DragScrollState (ScrollState)
// implements: scrolling under a priority, the raw delta, and the two can-scroll checks.
package app.core;

import androidx.compose.foundation.MutatePriority;
import kotlin.jvm.functions.Function2;

public interface ScrollController {
    boolean isScrollInProgress();

    Object scroll(MutatePriority priority, Function2 block, ContinuationImpl completion);

    boolean canScrollForward();

    boolean canScrollBackward();

    float dispatchRawDelta(float delta);
}
