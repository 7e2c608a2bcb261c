// Compose's MeasureScope (an IntrinsicMeasureScope: a Density with a layout direction) under another name: createLayout is layout(width,
// height, alignmentLines, placementBlock).
package app.core;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface LayoutDirectionProvider extends IntrinsicMeasureScope {
    LayoutDirection getLayoutDirection();

    ParagraphLayout createLayout(int width, int height, Map alignmentLines, Function1 placementBlock);

    /** MeasureScope.layout, as a measure policy and a layout modifier call it: the same as createLayout. */
    default ParagraphLayout layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return createLayout(width, height, alignmentLines, placementBlock);
    }
}
