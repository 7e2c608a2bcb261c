// Compose's MeasureScope (a Density with a layout direction) under another name: createLayout is layout(width,
// height, alignmentLines, placementBlock).
package app.core;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface LayoutDirectionProvider extends Density {
    LayoutDirection getLayoutDirection();

    ParagraphLayout createLayout(int width, int height, Map alignmentLines, Function1 placementBlock);

    /** layout(width, height, alignmentLines, placementBlock) as a layout modifier calls it. */
    default LayoutResult layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return createLayout(width, height, alignmentLines, placementBlock);
    }
}
