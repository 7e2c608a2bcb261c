// Compose ui's MeasureScope as a layout node's measure reads it: whether this is the look-ahead pass, and
// layout(width, height, alignmentLines, placementBlock).
package app.core;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface MeasureContext {
    boolean isLookingAhead();

    MeasureOutcome layout(int width, int height, Map alignmentLines, Function1 placementBlock);
}
